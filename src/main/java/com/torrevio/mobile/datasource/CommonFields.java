/*
 * Field shared by all data sets: the text column id, shown without a label.
 */
package com.torrevio.mobile.datasource;

public enum CommonFields implements CoreField {
	ID;

	@Override
	public String getName() {
		return "id";
	}

	@Override
	public FieldType getType() {
		return FieldType.TEXT;
	}

	@Override
	public boolean isLabelless() {
		return true;
	}
}
