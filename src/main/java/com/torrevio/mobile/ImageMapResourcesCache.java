/*
 * Contract for turning an XML image map resource into drawable area paths, and for mapping between
 * area indexes, data ids and groups. ImageMap casts the application object to this type, so the
 * application must implement it.
 */
package com.torrevio.mobile;

import android.content.Context;
import android.graphics.Path;

import java.util.ArrayList;

/** An area's id is its index in getAreaPaths. */
public interface ImageMapResourcesCache {
	Path[] getAreaPaths(Context context, Integer xmlResourceId);

	int getAreaId(Context context, Integer xmlResourceId, Integer dataId, Integer target);

	int getAreaId(Context context, Integer xmlResourceId, Integer dataId);

	int getDataId(Context context, Integer xmlResourceId, Integer areaId);

	ArrayList<Integer> getAreaGroups(Context context, Integer xmlResourceId, Integer dataId);
}
