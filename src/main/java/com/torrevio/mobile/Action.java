/*
 * Screen actions; Utils.getAction prefixes each name with the package to form an intent action.
 */
package com.torrevio.mobile;

public enum Action implements CoreAction {
	SHOW_DATA_LIST, SHOW_SEARCH, SHOW_VIDEOS, SHOW_PREFERENCES, SHOW_HTML
}
