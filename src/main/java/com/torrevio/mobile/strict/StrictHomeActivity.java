/*
 * Home screen built from the home layout, where a click on the i-th menu view starts the i-th
 * action. Subclasses supply both arrays, paired by index.
 */
package com.torrevio.mobile.strict;

import android.os.Bundle;
import android.view.View;

import com.torrevio.mobile.CoreAction;
import com.torrevio.mobile.CoreActivity;
import com.torrevio.mobile.R;

public abstract class StrictHomeActivity extends CoreActivity {

	protected abstract CoreAction[] getMenuActions();

	protected abstract int[] getMenuViews();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		// The view count drives the loop, so getMenuActions needs at least as many entries.
		for (int i = 0; i < getMenuViews().length; i++) {
			// Declared final so the anonymous listener can capture it; each listener keeps its own
			// action.
			final CoreAction action = getMenuActions()[i];
			findViewById(getMenuViews()[i]).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Calls CoreActivity's overload, which turns the action into an intent action.
					startActivity(action);
				}
			});
		}
	}
}
