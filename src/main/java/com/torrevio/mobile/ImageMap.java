/*
 * Custom view that fills every area of an XML image map in light grey, then paints one chosen area
 * on top with its own paint. The map resource comes from the view's map attribute. The area paths
 * come from the application object, which must implement ImageMapResourcesCache. showArea picks
 * the area and repaints; scaleIn and scaleOut zoom by a factor of 1.5.
 */
package com.torrevio.mobile;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ImageMap extends View {

	private static final PaintType GREY = new PaintType(Paint.Style.FILL, Color.LTGRAY);

	/**
	 * 0 when the map attribute is absent.
	 */
	private final int mapResource;

	/**
	 * -1 means no area is highlighted.
	 */
	private int areaId = -1;

	private PaintType paintType;

	public ImageMap(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageMap);
		mapResource = a.getResourceId(R.styleable.ImageMap_map, 0);
		a.recycle();
	}

	public int getMapResource() {
		return mapResource;
	}

	public void showArea(int areaId, PaintType paintType) {
		this.areaId = areaId;
		this.paintType = paintType;
		// Triggers onDraw so the new highlight shows.
		invalidate();
	}

	public void scaleIn() {
		zoom(1.5f);
	}

	public void scaleOut() {
		// Inverse of scaleIn, so one scaleIn followed by one scaleOut takes the scale from 1 to
		// 1.5 and back to 1.
		zoom(1 / 1.5f);
	}

	private void zoom(float factor) {
		setScaleX(getScaleX() * factor);
		setScaleY(getScaleY() * factor);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Fetched on every draw; the cache is what keeps the XML from being parsed each time.
		Path[] paths = ((ImageMapResourcesCache) getContext().getApplicationContext())
				.getAreaPaths(getContext(), mapResource);
		for (Path path : paths) {
			canvas.drawPath(path, GREY);
		}
		// Drawn after the grey pass so the highlight stays on top. areaId must be below the number
		// of paths; showArea sets it together with paintType.
		if (areaId >= 0) {
			canvas.drawPath(paths[areaId], paintType);
		}
	}
}
