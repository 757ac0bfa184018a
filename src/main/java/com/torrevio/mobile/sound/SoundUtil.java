/*
 * Starts playing a sound once. MediaPlayer.create returns null when it cannot prepare the uri, and
 * then nothing plays.
 */
package com.torrevio.mobile.sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public final class SoundUtil {

	public static void play(Context context, Uri uri) {
		MediaPlayer player = MediaPlayer.create(context, uri);
		if (player != null) {
			player.start();
		}
	}
}
