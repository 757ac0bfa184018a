// Stand-in for the ad service: an ad loads at once, and show() closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener listener;

	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * Ignores the unit id here; the real class uses it to load ads.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		listener.onAdClosed();
	}
}
