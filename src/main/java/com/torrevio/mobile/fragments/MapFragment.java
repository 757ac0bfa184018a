/*
 * Base fragment whose view is the map layout; subclasses choose the paint that highlights an area
 * for a given id.
 */
package com.torrevio.mobile.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrevio.mobile.PaintType;
import com.torrevio.mobile.R;

public abstract class MapFragment extends Fragment {

	protected abstract PaintType getHightlightPaintType(int id);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passes false because the fragment manager adds the returned view to the container
		// itself.
		return inflater.inflate(R.layout.map, container, false);
	}
}
