// The README's start command: runs the app in its host, Robolectric, with the operator's server stand-in.
// App is created from the manifest, the manifest's launcher activity is started and its texts are printed.
package com.fendadex.microid.microapps;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartApp extends AppTest {
  @Test
  public void start() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(BuildConfig.class.getPackage().getName());
    System.out.println("Server stand-in at " + BuildConfig.WEBSITE_URL + "\n" + text(start(
        Class.forName(launch.getComponent().getClassName()).asSubclass(android.app.Activity.class), launch)));
  }
}
