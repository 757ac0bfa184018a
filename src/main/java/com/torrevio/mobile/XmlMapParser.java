/*
 * Reads an XML resource event by event and turns each area element into a closed polygon Path that
 * also carries its data id and group. Every coordinate is multiplied by the scale given at
 * construction. Areas come back in document order, other elements are skipped, and any failure
 * aborts the whole parse.
 */
package com.torrevio.mobile;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Path;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/** Reads a map's {@code <area data="id" group="g" points="x,y x,y ..."/>}. */
public class XmlMapParser {

	/**
	 * A Path subclass, so each area can be drawn directly while keeping its ids.
	 */
	public static class Area extends Path {
		public int dataId;
		public int group;
	}

	/**
	 * Multiplies each coordinate: a scale of 2 turns the point 10,20 into (20, 40).
	 */
	private final float scale;

	public XmlMapParser(float scale) {
		this.scale = scale;
	}

	public List<Area> parse(Context context, int xmlResourceId) {
		List<Area> areas = new ArrayList<>();
		// try-with-resources closes the parser even when parsing fails.
		try (XmlResourceParser xml = context.getResources().getXml(xmlResourceId)) {
			for (int event; (event = xml.next()) != XmlPullParser.END_DOCUMENT;) {
				if (event == XmlPullParser.START_TAG && "area".equals(xml.getName())) {
					Area area = new Area();
					// A missing data or group attribute reads as 0.
					area.dataId = xml.getAttributeIntValue(null, "data", 0);
					area.group = xml.getAttributeIntValue(null, "group", 0);
					// Splits on single spaces and commas, so "0,0 10,0 10,10" gives six numbers.
					// The first pair starts the path and each later pair adds a line. points must
					// exist, hold an even count of numbers and use single separators, or this
					// throws.
					String[] xy = xml.getAttributeValue(null, "points").split("[ ,]");
					area.moveTo(Float.parseFloat(xy[0]) * scale, Float.parseFloat(xy[1]) * scale);
					for (int i = 2; i < xy.length; i += 2) {
						area.lineTo(Float.parseFloat(xy[i]) * scale, Float.parseFloat(xy[i + 1]) * scale);
					}
					// Joins the last point back to the first, closing the polygon.
					area.close();
					areas.add(area);
				}
			}
		} catch (Exception e) {
			// Wraps any failure, a missing resource or a bad number alike, and drops the areas
			// read so far.
			throw new IllegalStateException(e);
		}
		return areas;
	}
}
