/*
 * Parses each map resource once with its XmlMapParser and keeps the resulting areas per resource
 * id. Every lookup goes through getAreas, so only the first call for a resource pays for the
 * parse. An area's id is its position in the parsed list, which follows document order, and
 * lookups scan that list linearly.
 */
package com.torrevio.mobile;

import android.content.Context;
import android.graphics.Path;

import com.torrevio.mobile.XmlMapParser.Area;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleResourceCache implements ImageMapResourcesCache {

	private final XmlMapParser parser;

	/**
	 * Keyed by resource id; entries are never removed.
	 */
	private final Map<Integer, List<Area>> maps = new HashMap<>();

	public SimpleResourceCache(XmlMapParser parser) {
		this.parser = parser;
	}

	private List<Area> getAreas(Context context, Integer xmlResourceId) {
		// If parse throws, nothing is stored, and the next call parses again.
		if (!maps.containsKey(xmlResourceId)) {
			maps.put(xmlResourceId, parser.parse(context, xmlResourceId));
		}
		return maps.get(xmlResourceId);
	}

	@Override
	public Path[] getAreaPaths(Context context, Integer xmlResourceId) {
		// Each Area is a Path, so the list converts directly. Each call returns a new array
		// holding the same cached Area objects.
		return getAreas(context, xmlResourceId).toArray(new Path[0]);
	}

	@Override
	public int getAreaId(Context context, Integer xmlResourceId, Integer dataId, Integer target) {
		List<Area> areas = getAreas(context, xmlResourceId);
		for (int i = 0; i < areas.size(); i++) {
			// dataId unboxes for the int comparison, so a null dataId throws NullPointerException,
			// while a null target accepts any group. The first match wins: with areas (data 3,
			// group 0) and (data 3, group 1), target 1 gives 1 and null gives 0.
			if (areas.get(i).dataId == dataId && (target == null || areas.get(i).group == target)) {
				return i;
			}
		}
		// -1 matches the value ImageMap uses for no highlight.
		return -1;
	}

	@Override
	public int getAreaId(Context context, Integer xmlResourceId, Integer dataId) {
		return getAreaId(context, xmlResourceId, dataId, null);
	}

	@Override
	public int getDataId(Context context, Integer xmlResourceId, Integer areaId) {
		// An areaId outside the list throws IndexOutOfBoundsException.
		return getAreas(context, xmlResourceId).get(areaId).dataId;
	}

	@Override
	public ArrayList<Integer> getAreaGroups(Context context, Integer xmlResourceId, Integer dataId) {
		// Groups come in document order and repeat when several areas share one. The list is empty
		// when no area has this dataId.
		ArrayList<Integer> groups = new ArrayList<>();
		for (Area area : getAreas(context, xmlResourceId)) {
			if (area.dataId == dataId) {
				groups.add(area.group);
			}
		}
		return groups;
	}
}
