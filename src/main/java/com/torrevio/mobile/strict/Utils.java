/*
 * Resource and intent helpers that look up resources by name in the app's own package.
 */
package com.torrevio.mobile.strict;

import android.content.Context;

import com.torrevio.mobile.CoreAction;
import com.torrevio.mobile.datasource.CoreField;

import java.util.Random;

public final class Utils {

	public static final Random RGEN = new Random();

	public static int getXmlIdentifier(Context context, String name) {
		// Resources.getIdentifier returns 0 when no xml resource has this name.
		return context.getResources().getIdentifier(name, "xml", context.getPackageName());
	}

	/**
	 * The field name must also name a string resource. Otherwise the id is 0 and getString throws
	 * Resources.NotFoundException.
	 */
	public static String getFieldLabel(CoreField field, Context context) {
		return context.getString(context.getResources().getIdentifier(field.getName(), "string",
				context.getPackageName()));
	}

	public static String getAction(Context context, CoreAction action) {
		// For package a.b and action SHOW_SEARCH, this gives a.b.SHOW_SEARCH, which some
		// activity's intent filter must declare for startActivity to succeed.
		return context.getPackageName() + "." + action.name();
	}
}
