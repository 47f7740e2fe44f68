package com.fendadex.microid.coreui.checkout;

import android.app.Activity;
import android.net.Uri;
import android.os.*;
import android.webkit.*;

import com.fendadex.microid.coreui.Ui;

public abstract class AbsPaymentActivity<T extends Parcelable> extends Activity {
  protected T request;
  protected WebView webView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
    if (request == null) request = getIntent().getParcelableExtra("intent_booking_request");
    webView = Ui.web(this);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if (!url.startsWith(getPgUrl()) || uri.getQuery() == null) return false;
        onGatewayReturn(uri);
        return true;
      }
    });
    setContentView(webView);
    open();
  }

  protected void open() {
    webView.postUrl(getPaymentUrl(), getIntent().getStringExtra("intent_pg_details").getBytes());
  }

  protected void onGatewayReturn(Uri uri) {
    String reference = uri.getQueryParameter("pnr");
    onPaymentResult("1".equals(uri.getQueryParameter("status")) ? 1 : 0,
        reference != null ? reference : uri.getQueryParameter("ref"));
    finish();
  }

  protected abstract void onPaymentResult(int status, String reference);

  protected abstract void initDependencies();

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
