/*
 * Fetches the gallery for the website URL passed in the intent. Once the reply arrives, it renders
 * every image URL as an img tag in a single HTML page inside a WebView.
 */
package com.fendadex.microid.coreui.gallery;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreui.*;

import javax.inject.*;

public abstract class AbsGalleryActivity extends BaseActivity {
  @Inject CompanyApi companyApi;

  @Override protected void build() {
    Ui.call(this, companyApi.gallery(getIntent().getStringExtra("website_url_param")), gallery -> {
      StringBuilder html = new StringBuilder();
      for (String image : gallery.images) html.append("<img src=\"").append(image).append("\"/>");
      Ui.web(layout).loadData(html.toString(), "text/html", "UTF-8");
    });
  }
}
