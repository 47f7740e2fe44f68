package com.fendadex.microid.coreapi;

import android.content.SharedPreferences;

public class PreferenceApi {
  private final SharedPreferences preferences;

  public PreferenceApi(SharedPreferences preferences) {
    this.preferences = preferences;
  }
}
