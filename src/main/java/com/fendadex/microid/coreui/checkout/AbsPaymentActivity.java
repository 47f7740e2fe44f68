/*
 * Hosts a payment gateway page in a WebView and turns the gateway's redirect back into a status
 * and a reference. A redirect counts as the return only if it starts with getPgUrl() and has a
 * query string. The result is then reported and the activity finishes.
 */
package com.fendadex.microid.coreui.checkout;

import android.net.*;
import android.os.*;
import android.webkit.*;

import com.fendadex.microid.coreui.*;

public abstract class AbsPaymentActivity<T extends Parcelable> extends BaseActivity {
  protected T request;
  protected WebView webView;

  @Override protected void build() {
    // A subclass that has already set request keeps it; otherwise request is read from
    // intent_booking_request.
    if (request == null) request = getIntent().getParcelableExtra("intent_booking_request");
    webView = Ui.web(layout);
    webView.setWebViewClient(new WebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load every other URL itself.
        if (!url.startsWith(getPgUrl()) || Uri.parse(url).getQuery() == null) return false;
        onGatewayReturn(Uri.parse(url));
        return true;
      }
    });
    open();
  }

  protected void open() {
    webView.postUrl(getPaymentUrl(), getIntent().getStringExtra("intent_pg_details").getBytes());
  }

  protected void onGatewayReturn(Uri uri) {
    String pnr = uri.getQueryParameter("pnr");
    // Status "1" maps to 1 and anything else to 0. pnr takes precedence over ref, so
    // ?status=1&ref=X reports (1, "X").
    onPaymentResult("1".equals(uri.getQueryParameter("status")) ? 1 : 0, pnr != null ? pnr : uri.getQueryParameter("ref"));
    finish();
  }

  protected abstract void onPaymentResult(int status, String reference);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
