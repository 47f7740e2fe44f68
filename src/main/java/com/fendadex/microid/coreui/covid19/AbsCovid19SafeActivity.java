package com.fendadex.microid.coreui.covid19;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.fendadex.microid.coreui.Ui;

public abstract class AbsCovid19SafeActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
    WebView page = Ui.web(this);
    page.loadUrl(getPgUrl());
    setContentView(page);
  }

  protected abstract void initDependencies();

  protected abstract String getPgUrl();
}
