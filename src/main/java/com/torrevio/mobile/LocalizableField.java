/*
 * Lets a field say whether its value is localized.
 */
package com.torrevio.mobile;

public interface LocalizableField {
	boolean isLocalized();
}
