package com.torrevio.mobile.bones;

import com.torrevio.mobile.PaintType;

/**
 * Custom class to allow for custom paint type used to tint areas
 * on an image map.
 */
public class MapFragment extends com.torrevio.mobile.fragments.MapFragment {
	/**
	 * Every area uses the same red fill whatever its id.
	 */
	@Override
	protected PaintType getHightlightPaintType(int id) {
		return Bones.PAINT_TYPE; 
	}
}
