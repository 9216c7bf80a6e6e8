/*
 * Each call only writes one INFO line naming the context's class.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK (the served jars lack onError(Context)): it sends nothing
 * and only logs each call it gets.
 */
public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public static void onEvent(Context context, String eventId) {
		Log.i(TAG, "onEvent " + eventId + " from " + context.getClass().getName());
	}

	public static void onError(Context context) {
		Log.i(TAG, "onError from " + context.getClass().getName());
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getClass().getName());
	}
}
