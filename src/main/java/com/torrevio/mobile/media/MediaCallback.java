/*
 * Result of a media request; cached is true when no copy was needed.
 */
package com.torrevio.mobile.media;

public interface MediaCallback {
	void onMediaAvailable(Media media, boolean cached);

	void onMediaFailure(Media media, Exception e);
}
