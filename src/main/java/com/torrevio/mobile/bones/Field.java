package com.torrevio.mobile.bones;

import com.torrevio.mobile.LocalizableField;
import com.torrevio.mobile.datasource.CoreField;
import com.torrevio.mobile.datasource.FieldType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * These are the fields you want to store in your data source.
 * <p>
 * Note every field is of type FieldType.TEXT.
 */
public enum Field implements CoreField, LocalizableField {
	/**
	 * Arguments are (labelless, localized); the no-argument constants are neither, so count and
	 * wikipedia get a label and are not localized.
	 */
	common_name(false, true),
	count, 
	location(false, true),
	name(true, true),
	wikipedia;

	/*
	 * These are the fields that get loaded into the data source.
	 */
	public static final List<Field> DATA_FIELDS = Collections
			.unmodifiableList(Arrays.asList(Field.values()));

	/**
	 * These are the fields that will be searched on.
	 */
	public static final List<Field> SEARCH_FIELDS = Collections
			.unmodifiableList(Arrays.asList(common_name, name, location));

	public static final List<Field> TEST_FIELDS = Collections
			.unmodifiableList(Arrays.asList(name));

	private boolean labelless;
	private boolean localized;

	private Field() {
		this(false, false);
	}

	private Field(boolean labelless, boolean localized) {
		this.labelless = labelless;
		this.localized = localized;
	}
	
	@Override
	public boolean isLabelless() {
		return labelless;
	}

	@Override
	public FieldType getType() {
		return FieldType.TEXT;
	}

	@Override
	public boolean isLocalized() {
		return localized;
	}

	@Override
	public String getName() {
		// The constant name is the field name, so renaming a constant renames the stored field.
		return this.toString();
	}

}
