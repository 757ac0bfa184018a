package com.torrevio.mobile.bones;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.torrevio.mobile.Action;
import com.torrevio.mobile.CoreAction;
import com.torrevio.mobile.strict.StrictHomeActivity;

/**
 * A home activity that shows an interstitial ad before starting the first action.
 * <p>
 * <strong>{@code startWithAd()} needs to be wired into the layout as the onClick method.</strong>
 */
public class HomeActivity extends StrictHomeActivity {

	private static final String AD_SHOWN = "ad-shown";

	private static final int[] MENU_IDS = {
		R.id.lessons, R.id.videos, R.id.settings};

	private static final CoreAction[] ACTIONS = {
		Action.SHOW_DATA_LIST, Action.SHOW_VIDEOS, Action.SHOW_PREFERENCES};

	private InterstitialAd ad;

	private boolean adShown;

	@Override
	protected CoreAction[] getMenuActions() {
		return ACTIONS;
	}

	@Override
	protected int[] getMenuViews() {
		return MENU_IDS;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// only load the ad if it has not been shown yet
		if (savedInstanceState == null || (adShown = savedInstanceState.getBoolean(AD_SHOWN)) == false) {
			ad = new InterstitialAd(this);
			ad.setAdUnitId(getString(R.string.ad_unit_id));
			AdRequest adRequest = new AdRequest.Builder().build();
			// Begin loading the interstitial ad.
			ad.loadAd(adRequest);
		}
	}
		
    @Override
	protected void onSaveInstanceState(Bundle outState) {
    	// remember whether the ad was already shown
    	outState.putBoolean(AD_SHOWN, adShown);
		super.onSaveInstanceState(outState);
	}

	public void startWithAd(View view) {
    	// called through layout button onClick
    	
    	// view tag is the Action enum name
    	displayInterstitial(Action.valueOf(view.getTag().toString()));
	}
	
	/**
	 * Shows the interstitial ad if it is loaded and not yet shown, then starts the action.
	 * 
	 * @param action the action to start, after the ad is closed if one is shown
	 */
	public void displayInterstitial(final Action action) {
		// If the ad is loaded and ready to be displayed, display it and wait to
		// start the activity until after the Ad has been dismissed.
		if (ad != null && adShown == false) {
			// Replaced on each call, so closing the ad starts the action of the latest click.
			ad.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					// start the activity once the ad has been dismissed
					startActivity(action);
					// Set only after a close. If the ad was not loaded yet, a later click can
					// still show it.
					adShown = true;
				}
			});
			if (ad.isLoaded()) {
				ad.show();				
			} else { 
				// no ad to show; start the activity right away
				startActivity(action);	
			}
		} else { 
			// no ad to show; start the activity right away
			startActivity(action);	
		}
	}
}
