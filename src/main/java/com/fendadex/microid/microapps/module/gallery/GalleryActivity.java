/*
 * Opens the shared gallery screen with the operator's bare domain as an extra. The domain is cut
 * out of the fixed base URL each time start runs.
 */
package com.fendadex.microid.microapps.module.gallery;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreui.gallery.AbsGalleryActivity;
import com.fendadex.microid.microapps.App;

import timber.log.Timber;

public class GalleryActivity extends AbsGalleryActivity {

  /**
   * This is the extra key for the domain, so it must match the key the gallery screen reads.
   */
  private static final String WEBSITE_URL_PARAMETER = "website_url_param";

  public static void start(Context context) {
    // Strip the leading "https://www." and any path, leaving the bare domain
    String[] rawWebsiteUrl = "https://www.busoperator.example/".split("\\.", 2);
    String websiteUrl = rawWebsiteUrl[1];
    String[] parsedWebsiteUrl = websiteUrl.split("/");
    Timber.d(parsedWebsiteUrl[0]);

    Intent starter = new Intent(context, GalleryActivity.class);
    // Index 0 of the slash split is the domain alone, "busoperator.example", because the trailing
    // path is dropped.
    starter.putExtra(WEBSITE_URL_PARAMETER, parsedWebsiteUrl[0]);
    context.startActivity(starter);
  }

  @Override protected void initDependencies() {
    App.get(getBaseContext()).getComponent().inject(this);
  }
}
