// Stand-in for Firebase Remote Config, not served here: answers from its defaults.
package com.google.firebase.remoteconfig;

import java.util.*;

public class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
  private final Map<String, Object> values = new HashMap<>();

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  /**
   * Ignores the settings, which Firebase applies.
   */
  public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
  }

  public void setDefaults(Map<String, Object> defaults) {
    values.clear();
    values.putAll(defaults);
  }

  public boolean getBoolean(String key) {
    return Boolean.parseBoolean(String.valueOf(values.get(key)));
  }
}
