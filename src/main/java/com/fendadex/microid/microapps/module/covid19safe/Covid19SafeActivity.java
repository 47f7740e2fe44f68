/*
 * Opens the shared COVID-safety screen for a result and gives it the page URL to load, which is
 * tagged with an app source parameter.
 */
package com.fendadex.microid.microapps.module.covid19safe;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreui.covid19.AbsCovid19SafeActivity;
import com.fendadex.microid.microapps.App;

public class Covid19SafeActivity extends AbsCovid19SafeActivity {

  public static void start(Activity activity, int requestCode) {
    Intent starter = new Intent(activity, Covid19SafeActivity.class);
    // Because the screen is started for a result, the calling activity is handed requestCode back
    // when this screen finishes.
    activity.startActivityForResult(starter, requestCode);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override protected String getPgUrl() {
    return "https://www.busoperator.example/covidsafe?_src=app";
  }
}
