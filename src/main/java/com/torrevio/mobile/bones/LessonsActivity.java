/*
 * Shows the lessons layout, whose views call showLesson; each one opens the HTML action with that
 * view's tag as the "page" extra.
 */
package com.torrevio.mobile.bones;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torrevio.mobile.Action;
import com.torrevio.mobile.CoreActivity;
import com.torrevio.mobile.strict.Utils;

/**
 * A view to show the links to HTML theme lesson plans.
 */
public class LessonsActivity extends CoreActivity {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.lessons);
		super.onCreate(savedInstanceState);
    }
	
	public void showLesson(View v) {
		Intent i = new Intent(Utils.getAction(this, Action.SHOW_HTML));
		// The view must carry a tag, or toString throws NullPointerException.
		i.putExtra("page", v.getTag().toString());
		startActivity(i);
	}
}
