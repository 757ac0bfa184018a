/*
 * Builds a tab host in code with one tab per label, each showing the fragment class at the same
 * index. Subclasses supply both arrays, which must match up by position.
 */
package com.torrevio.mobile.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;

import com.torrevio.mobile.R;

public abstract class FragmentTabsActivity extends FragmentActivity {

	protected abstract Class<? extends Fragment>[] getFragments();

	protected abstract int[] getLabels();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentTabHost tabHost = new FragmentTabHost(this);
		setContentView(tabHost);
		tabHost.setup(this, getSupportFragmentManager(), R.id.tab_content);
		// The label count drives the loop, so getFragments needs at least as many entries or this
		// throws.
		for (int i = 0; i < getLabels().length; i++) {
			String label = getString(getLabels()[i]);
			// The label text is also the tab tag, which BonesTest uses as the fragment tag, as
			// with Index.
			tabHost.addTab(tabHost.newTabSpec(label).setIndicator(label), getFragments()[i], null);
		}
	}
}
