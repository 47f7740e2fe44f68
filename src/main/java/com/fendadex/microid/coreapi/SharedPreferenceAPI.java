/*
 * Stores and reads the signed-in user's mobile, token, name and email in SharedPreferences under
 * fixed keys. Each save writes its two keys in one editor with apply, so the write is committed
 * asynchronously. Reads return null until the matching key has been saved.
 */
package com.fendadex.microid.coreapi;

import android.content.*;

public class SharedPreferenceAPI {
  private final SharedPreferences preferences;

  public SharedPreferenceAPI(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public void saveLogin(String mobile, String token) {
    preferences.edit().putString("mobile", mobile).putString("token", token).apply();
  }

  public void saveProfile(String name, String email) {
    preferences.edit().putString("name", name).putString("email", email).apply();
  }

  public String mobile() {
    return preferences.getString("mobile", null);
  }

  public String token() {
    return preferences.getString("token", null);
  }

  public String name() {
    return preferences.getString("name", null);
  }
}
