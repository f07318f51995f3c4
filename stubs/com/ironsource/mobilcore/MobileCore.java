// Stand-in for the MobileCore ad SDK, which no registry serves: with no ad server, the units passed to init are ready at once.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {
	public enum LOG_TYPE { PRODUCTION }
	public enum AD_UNITS { STICKEEZ }

	private static AD_UNITS[] sUnits = {};

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... units) {
		sUnits = units;
	}

	public static void setStickeezReadyListener(OnReadyListener listener) {
		for (AD_UNITS unit : sUnits) {
			listener.onReady(unit);
		}
	}

	/**
	 * Only logs a line, where the real SDK shows a stickee ad over the activity.
	 */
	public static void showStickee(Activity activity) {
		Log.d("MobileCore", "Stickee shown on " + activity.getLocalClassName());
	}
}
