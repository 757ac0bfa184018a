/*
 * Answers a media request synchronously, through the callback, before getMedia returns. A file
 * already in the cache is reported as cached; otherwise the asset is copied first.
 */
package com.torrevio.mobile.media;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/** Copies assets/media/ID.wav into the cache on first use. */
public class MediaManager {

	private final Context context;

	public MediaManager(Context context) {
		this.context = context;
	}

	public void getMedia(String id, MediaCallback callback) {
		// The cache file name is the id plus .wav: id 3 gives 3.wav in the cache directory.
		File file = new File(context.getCacheDir(), id + ".wav");
		Media media = new Media(file.getPath());
		if (file.exists()) {
			callback.onMediaAvailable(media, true);
			return;
		}
		try (InputStream in = context.getAssets().open("media/" + id + ".wav")) {
			// Files.copy refuses an existing target, which the exists check above rules out.
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			// A missing asset lands here, and the Media path then names a file that does not
			// exist.
			callback.onMediaFailure(media, e);
			return;
		}
		callback.onMediaAvailable(media, false);
	}
}
