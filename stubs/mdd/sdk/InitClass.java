/*
 * init() without settings logs channel null, since defaults leave it unset.
 */
package mdd.sdk;

import android.app.Activity;
import android.util.Log;

import mdd.sdk.app.AdStrategySettings;

/**
 * Stand-in for the ad SDK's entry point: it shows no ads and fetches nothing; it keeps the
 * settings it is given and logs the call.
 */
public class InitClass {
	private static final String TAG = "InitClass";
	private final Activity activity;
	public AdStrategySettings settings;

	public InitClass(Activity activity) {
		this.activity = activity;
	}

	public void init() {
		init(new AdStrategySettings());
	}

	public void init(AdStrategySettings settings) {
		this.settings = settings;
		Log.i(TAG, "init for " + activity.getClass().getName() + ", channel "
				+ settings.adChannelSetttings.channelNumber);
	}
}
