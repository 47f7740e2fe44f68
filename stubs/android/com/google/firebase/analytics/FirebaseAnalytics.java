// Stand-in for Firebase Analytics, not served here: events go to the log.
package com.google.firebase.analytics;

import android.content.*;
import android.os.*;
import android.util.*;

public class FirebaseAnalytics {
  /**
   * A new object per call; Firebase returns one shared instance.
   */
  public static FirebaseAnalytics getInstance(Context context) {
    return new FirebaseAnalytics();
  }

  public void logEvent(String name, Bundle params) {
    Log.i("FirebaseAnalytics", name + " " + params);
  }
}
