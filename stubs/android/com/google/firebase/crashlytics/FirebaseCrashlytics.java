// Stand-in for Firebase Crashlytics, not served here: reports go to the log.
package com.google.firebase.crashlytics;

import android.util.*;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  /**
   * Only logs the flag; Crashlytics also persists it.
   */
  public void setCrashlyticsCollectionEnabled(boolean enabled) {
    Log.i("Crashlytics", "collection enabled: " + enabled);
  }

  public void log(String message) {
    Log.i("Crashlytics", message);
  }

  public void recordException(Throwable throwable) {
    Log.e("Crashlytics", "recorded", throwable);
  }
}
