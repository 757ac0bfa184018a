/*
 * Starts a screen from an action by turning it into an intent action string: the package name, a
 * dot and the action's name.
 */
package com.torrevio.mobile;

import android.app.Activity;
import android.content.Intent;

import com.torrevio.mobile.strict.Utils;

public class CoreActivity extends Activity {

	public void startActivity(CoreAction action) {
		startActivity(new Intent(Utils.getAction(this, action)));
	}
}
