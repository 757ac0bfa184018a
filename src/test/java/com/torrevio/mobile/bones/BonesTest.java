/*
 * Robolectric tests that drive the bones app through its screens. They cover the home menu's
 * targets and its saved ad flag, lessons opening their HTML pages, and the search tabs with the
 * skeleton map and the data list. They also check the card shown for a data row, including its map
 * highlight, rotation, zoom and sound file.
 */
package com.torrevio.mobile.bones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import com.torrevio.mobile.ImageMap;
import com.torrevio.mobile.activities.HtmlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BonesTest {

	/**
	 * Clicks the view, takes the next started intent and resolves it through the manifest to check
	 * which activity would open. Each call consumes one started intent.
	 */
	private static Intent click(Activity activity, View view, Class<?> target) {
		view.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(target.getName(), activity.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		return intent;
	}

	private static View card(int bone) {
		// Tab 0 holds the map, as tabsShowTheMap finds its fragment without switching, so the
		// Index list is tab 1.
		SearchTabsActivity tabs = setupActivity(SearchTabsActivity.class);
		((TabHost) tabs.findViewById(android.R.id.tabhost)).setCurrentTab(1);
		// Runs pending transactions so the Index fragment exists. The click then passes the row
		// index as both position and id; the null view is fine because IndexFragment ignores it.
		tabs.getSupportFragmentManager().executePendingTransactions();
		((ListFragment) tabs.getSupportFragmentManager().findFragmentByTag("Index")).getListView()
				.performItemClick(null, bone, bone);
		// The card is the latest dialog, opened by showCard.
		return ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}

	@Test
	public void startShowsHomeItsActionsAndTheAdOnce() {
		HomeActivity home = setupActivity(HomeActivity.class);
		click(home, home.findViewById(R.id.lessons), LessonsActivity.class);
		// The search menu view is found by the action's name, used as its tag.
		click(home, shadowOf(home).getContentView().findViewWithTag("SHOW_SEARCH"), SearchTabsActivity.class);
		Bundle state = new Bundle();
		home.onSaveInstanceState(state);
		// The second activity restores from the first one's state and saves into a fresh bundle,
		// so the assert reads what the recreated home wrote.
		buildActivity(HomeActivity.class).setup(state).get().onSaveInstanceState(state = new Bundle());
		assertTrue(state.getBoolean("ad-shown"));
	}

	@Test
	public void lessonsShowTheirPages() throws Exception {
		LessonsActivity lessons = setupActivity(LessonsActivity.class);
		Intent intent = click(lessons, shadowOf(lessons).getContentView().findViewWithTag("limbs"), HtmlActivity.class);
		// Throws, failing the test, unless the lessons page exists as an asset.
		lessons.getAssets().open("limbs.html").close();
		// The click's intent carries the page extra that HtmlActivity turns into the URL.
		WebView web = (WebView) shadowOf(buildActivity(HtmlActivity.class, intent).setup().get()).getContentView();
		assertEquals("file:///android_asset/limbs.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void tabsShowTheMap() {
		SearchTabsActivity tabs = setupActivity(SearchTabsActivity.class);
		TabHost host = tabs.findViewById(android.R.id.tabhost);
		assertEquals("Index", shadowOf(shadowOf(host).getSpecByTag("Index")).getIndicatorLabel());
		// The Map tab's fragment view is the ImageMap itself.
		View map = tabs.getSupportFragmentManager().findFragmentByTag("Map").getView();
		assertEquals(R.xml.human_skeleton, ((ImageMap) map).getMapResource());
		// Row 2 is Femur, which card(2) relies on.
		assertEquals("Femur", ((Bones) tabs.getApplication()).getDataSource().get(2).toString());
	}

	/**
	 * Native graphics mode, so drawing into the bitmap yields real pixels for the colour check.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void indexShowsTheCard() {
		View skull = card(0);
		assertEquals(View.GONE, skull.findViewById(R.id.rotate).getVisibility());
		assertEquals(View.INVISIBLE, skull.findViewById(R.id.play).getVisibility());

		View femur = card(2);
		assertEquals("Femur", femur.<TextView>findViewWithTag("name").getText().toString());
		assertEquals("Count: 2", femur.<TextView>findViewWithTag("count").getText().toString());
		TextView wiki = femur.findViewWithTag("wikipedia");
		assertTrue(wiki.getMovementMethod() instanceof LinkMovementMethod);
		assertEquals("https://en.wikipedia.org/wiki/Femur",
				((Spanned) wiki.getText()).getSpans(0, 99, URLSpan.class)[0].getURL());

		View map = femur.findViewById(R.id.map);
		// The map view's tag holds the group currently shown.
		int group = (Integer) map.getTag();
		Bitmap bitmap = Bitmap.createBitmap(120, 300, Bitmap.Config.ARGB_8888);
		map.draw(new Canvas(bitmap));
		// Samples x = 36 × group + 36 at y 247, so group 1 reads x 72. Red above blue means the
		// highlight, not the grey, covers that point.
		int pixel = bitmap.getPixel(36 * group + 36, 247);
		assertTrue((pixel >> 16 & 255) > (pixel & 255));
		femur.findViewById(R.id.rotate).performClick();
		// Rotate maps group g to 3 − g, so 1 becomes 2, and a second click restores it.
		assertEquals(3 - group, map.getTag());
		femur.findViewById(R.id.rotate).performClick();
		assertEquals(group, map.getTag());
		femur.findViewById(R.id.zoom_in).performClick();
		// The zoom buttons scale by 1.5 and then back to 1.
		assertEquals(1.5f, map.getScaleX(), 0);
		femur.findViewById(R.id.zoom_out).performClick();
		assertEquals(1f, map.getScaleX(), 0);

		assertEquals(View.VISIBLE, femur.findViewById(R.id.play).getVisibility());
		// Showing the card copied this row's media into the cache as 3.wav.
		assertTrue(new File(femur.getContext().getCacheDir(), "3.wav").exists());
	}
}
