/*
 * Builds a three-tab screen from fragment classes and label resources supplied in two parallel
 * arrays.
 */
package com.torrevio.mobile.bones;

import android.support.v4.app.Fragment;

import com.torrevio.mobile.activities.FragmentTabsActivity;
import com.torrevio.mobile.fragments.IndexFragment;
import com.torrevio.mobile.fragments.SearchFragment;

/**
 * A tabbed view with map, index and search fragments.
 */
public class SearchTabsActivity extends FragmentTabsActivity {

	@Override
	@SuppressWarnings("unchecked")
	protected Class<? extends Fragment>[] getFragments() {
		// Matched to getLabels by position: map, index, search. MapFragment is this package's
		// subclass, which tints areas with Bones.PAINT_TYPE.
		return new Class[] {
				MapFragment.class, IndexFragment.class,
				SearchFragment.class };
	}

	@Override
	protected int[] getLabels() {
		return new int[] { R.string.show_map, R.string.show_index,
				R.string.show_search };
	}
}
