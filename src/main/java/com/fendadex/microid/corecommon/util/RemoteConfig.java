/*
 * Holds the site URL and answers a feature flag from Firebase Remote Config. isMantisPgEnabled
 * reads the current activated value, which is false when the key has no value.
 */
package com.fendadex.microid.corecommon.util;

import com.google.firebase.remoteconfig.*;

public class RemoteConfig {
  private final FirebaseRemoteConfig remoteConfig;
  public final String websiteUrl;

  public RemoteConfig(FirebaseRemoteConfig remoteConfig, int versionCode, String websiteUrl) {
    this.remoteConfig = remoteConfig;
    this.websiteUrl = websiteUrl;
  }

  public boolean isMantisPgEnabled() {
    return remoteConfig.getBoolean("mantis_pg_enabled");
  }
}
