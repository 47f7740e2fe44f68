/*
 * Accepts a SharedPreferences instance and holds no state or behaviour of its own.
 */
package com.fendadex.microid.coreapi;

import android.content.*;

public class PreferenceApi {
  public PreferenceApi(SharedPreferences preferences) {
  }
}
