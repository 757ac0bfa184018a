/*
 * One row of the data table, holding cell text by column name. List adapters show it through
 * toString, which gives the name column.
 */
package com.torrevio.mobile.datasource;

import java.util.Map;

public class Element {

	private final Map<String, String> values;

	public Element(Map<String, String> values) {
		this.values = values;
	}

	public String getString(CoreField field) {
		// null when the row has no column of this name.
		return values.get(field.getName());
	}

	public int getInt(CoreField field) {
		// Throws NumberFormatException for a missing or non-numeric cell.
		return Integer.parseInt(getString(field));
	}

	@Override
	public String toString() {
		return values.get("name");
	}
}
