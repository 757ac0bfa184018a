/*
 * Path of a media file, as MediaManager places it in the cache directory.
 */
package com.torrevio.mobile.media;

public class Media {

	private final String file;

	public Media(String file) {
		this.file = file;
	}

	public String getFile() {
		return file;
	}
}
