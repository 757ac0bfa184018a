/*
 * A Paint fixed at construction to one style and one colour.
 */
package com.torrevio.mobile;

import android.graphics.Paint;

public class PaintType extends Paint {

	public PaintType(Style style, int color) {
		setStyle(style);
		setColor(color);
	}
}
