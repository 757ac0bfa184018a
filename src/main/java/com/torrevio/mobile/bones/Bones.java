/*
 * Sets up the skeleton app and fills each element's card. initApplicationData builds a map
 * resource cache, scaled by a value read from resources, and has it read the human_skeleton map
 * first. onFillCard then wires each card in four steps: it highlights one area of the image map
 * and lets the user cycle through the element's area groups or zoom. It also shows a play button
 * once the element's media is ready, and makes the Wikipedia link clickable. Every
 * ImageMapResourcesCache method passes straight to that cache, so each one needs
 * initApplicationData to have run first.
 */
package com.torrevio.mobile.bones;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.torrevio.mobile.CoreApplication;
import com.torrevio.mobile.ImageMap;
import com.torrevio.mobile.ImageMapResourcesCache;
import com.torrevio.mobile.PaintType;
import com.torrevio.mobile.SimpleResourceCache;
import com.torrevio.mobile.XmlMapParser;
import com.torrevio.mobile.datasource.CommonFields;
import com.torrevio.mobile.datasource.CoreField;
import com.torrevio.mobile.datasource.Element;
import com.torrevio.mobile.media.Media;
import com.torrevio.mobile.media.MediaCallback;
import com.torrevio.mobile.sound.SoundUtil;
import com.torrevio.mobile.strict.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Bones extends CoreApplication<Field> implements ImageMapResourcesCache {

	// semi-transparent red fill used to highlight areas on the map
	protected static final PaintType PAINT_TYPE = new PaintType(Paint.Style.FILL, 0x55ff0000);

	/**
	 * Assigned only in initApplicationData; until then every delegating method below would
	 * dereference null.
	 */
	private ImageMapResourcesCache resourceCache;

	@Override
	protected void initApplicationData() {
		super.initApplicationData();
		// The map_scale resource must parse as a float, or NumberFormatException stops
		// initialisation here.
		float mapScale = Float.parseFloat(getResources().getString(R.string.map_scale));
		resourceCache = new SimpleResourceCache(new XmlMapParser(mapScale));
		// The returned paths are discarded, so this call is made only for its effect on the cache.
		resourceCache.getAreaPaths(this, Utils.getXmlIdentifier(this, "human_skeleton"));
		getDataSource();
	}

	@Override
	public void onFillCard(final View card, final Element element) {
		super.onFillCard(card, element);
		// Runs after super.onFillCard has filled the card's fields, so the map and buttons are
		// wired on an already populated card.
		wireMap(card, element);		
		wirePlay(card, element);
		wireWiki(card);
	}

	protected void wireMap(final View card, Element element) {
		final ImageMap map = card.findViewById(R.id.map);
		final int id = element.getInt(CommonFields.ID);
		// The list must not be empty: Random.nextInt(0) below would throw
		// IllegalArgumentException.
		ArrayList<Integer> groups = getAreaGroups(this, map.getMapResource(), id);
		// pick random selection for initial display
		Integer target = groups.get(Utils.RGEN.nextInt(groups.size()));
		// The tag holds the group on display so the rotate listener can step on from it.
		map.setTag(target);
		map.showArea(getAreaId(this, map.getMapResource(), id, target), PAINT_TYPE);
		
		View rotateView = card.findViewById(R.id.rotate);
		if (groups.size() > 1) {
			rotateView.setOnClickListener(new View.OnClickListener() {
	
				@Override
				public void onClick(View v) {
					ImageMap map = card.findViewById(R.id.map);
					Integer currentTarget = (Integer) map.getTag();
					ArrayList<Integer> areaGroups = getAreaGroups(Bones.this, map.getMapResource(), id);
					// Wraps around the groups, e.g. groups [2, 5, 7] with tag 5 gives index 1 and
					// next 7, and tag 7 gives (2 + 1) % 3 = 0 and next 2. An unknown tag gives -1,
					// so the first group is chosen.
					int index = areaGroups.indexOf(currentTarget);
					int target = areaGroups.get((index + 1) % areaGroups.size());
					map.showArea(getAreaId(Bones.this, map.getMapResource(), id, target), PAINT_TYPE);
					map.setTag(target);
				}
			});
			rotateView.setVisibility(View.VISIBLE);
		} else {
			// With a single group, rotating would redraw the same area, so the button is removed
			// from the layout.
			rotateView.setVisibility(View.GONE);
		}

		View zoomIn = card.findViewById(R.id.zoom_in);
		zoomIn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ImageMap map = card.findViewById(R.id.map);
				map.scaleIn();
			}
		});
		
		View zoomOut = card.findViewById(R.id.zoom_out);
		zoomOut.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ImageMap map = card.findViewById(R.id.map);
				map.scaleOut();
			}
		});		
	}

	private void wirePlay(final View card, Element element) {
		final View play = card.findViewById(R.id.play);
		if (play != null) {
			// INVISIBLE keeps the button's layout space while media loads, so the card does not
			// shift when it appears.
			play.setVisibility(View.INVISIBLE);
			// the play button is shown once the media is available
			getMediaManager().getMedia(
					element.getString(CommonFields.ID), 
					new MediaCallback() {						
								
						@Override
						public void onMediaFailure(Media media, Exception e) {
							// ignore
						}
						
						@Override
						public void onMediaAvailable(final Media media, boolean cached) {
							// The click listener is set only here, so a visible button always has
							// a media file to play.
							play.setVisibility(View.VISIBLE);
							play.setOnClickListener(
									new View.OnClickListener() {
										
										@Override
										public void onClick(View v) {
											SoundUtil.play(
													Bones.this, 
													Uri.fromFile(new File(media.getFile())));
										}
									});
						}
					});
		}
	}

	@Override
	public List<Field> getDataFields() {
		return Field.DATA_FIELDS;
	}

	@Override
	public List<Field> getSearchFields() {
		return Field.SEARCH_FIELDS;
	}

	@Override
	public List<Field> getTestFields() {
		return Field.TEST_FIELDS;
	}
	
	@Override
	public CharSequence getFormattedFieldValue(CoreField field, Element element, boolean includeTag) {
		CharSequence value;
		// The field's value becomes the href of a fixed sentence. wireWiki sets LinkMovementMethod
		// on the matching view so the link responds to taps.
		if (field == Field.wikipedia) {
			String t = String.format("Find more info on <a href=\"%s\">Wikipedia</a>.", element.getString(Field.wikipedia));
			value = Html.fromHtml(t);
		} else if (field.isLabelless() == false) {
			String t = Utils.getFieldLabel(field, this) + ": <b>" + element.getString(field) + "</b>";
			value = Html.fromHtml(t);
		} else {
			value = super.getFormattedFieldValue(field, element, includeTag);
		}
		return value;
	}

	private void wireWiki(final View card) {
		// Found by tag rather than id; if the card has no such view, nothing is wired.
		TextView wikipedia = card.findViewWithTag("wikipedia");
		if (wikipedia != null) {
	        wikipedia.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}
	
	// ImageMapResourcesCache methods delegate to the resource cache
	@Override
	public Path[] getAreaPaths(Context context, Integer xmlResourceId) {
		return resourceCache.getAreaPaths(context, xmlResourceId);
	}

	@Override
	public int getAreaId(Context context, Integer xmlResourceId, Integer dataId, Integer target) {
		return resourceCache.getAreaId(context, xmlResourceId, dataId, target);
	}

	@Override
	public int getAreaId(Context context, Integer mapResource, Integer id) {
		return resourceCache.getAreaId(context, mapResource, id);
	}

	@Override
	public int getDataId(Context context, Integer xmlResourceId, Integer areaId) {
		return resourceCache.getDataId(context, xmlResourceId, areaId);
	}
	
	@Override
	public ArrayList<Integer> getAreaGroups(Context context, Integer xmlResourceId, Integer dataId) {
		return resourceCache.getAreaGroups(context, xmlResourceId, dataId);
	}
}
