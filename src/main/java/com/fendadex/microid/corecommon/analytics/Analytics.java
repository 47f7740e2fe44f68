/*
 * Logs one app_opened event to Firebase Analytics, with the app version, SDK version and package
 * name as its parameters.
 */
package com.fendadex.microid.corecommon.analytics;

import android.os.*;

import com.google.firebase.analytics.*;

public final class Analytics {
  public static void trackAppOpened(int appVersion, int sdkVersion, String packageName, FirebaseAnalytics analytics) {
    Bundle params = new Bundle();
    params.putInt("app_version", appVersion);
    params.putInt("sdk_version", sdkVersion);
    params.putString("package_name", packageName);
    analytics.logEvent("app_opened", params);
  }
}
