package com.fendadex.microid.coreui.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreui.Ui;

import javax.inject.Inject;

public abstract class AbsGalleryActivity extends Activity {
  @Inject CompanyApi companyApi;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
    WebView page = Ui.web(this);
    setContentView(page);
    Ui.io(companyApi.gallery(getIntent().getStringExtra("website_url_param"))).subscribe(gallery -> {
      StringBuilder html = new StringBuilder("<html><body>");
      for (String image : gallery.images) html.append("<img width=\"100%\" src=\"").append(image).append("\"/>");
      page.loadData(html.append("</body></html>").toString(), "text/html", "UTF-8");
    }, error -> Ui.say(this, error.getMessage()));
  }

  protected abstract void initDependencies();
}
