package com.fendadex.microid.coreui.checkout;

import android.net.Uri;
import android.os.Parcelable;
import android.webkit.*;

import com.fendadex.microid.coreui.*;

/** Posts the pgDetails to getPaymentUrl() and watches for the gateway's return to getPgUrl(). */
public abstract class AbsPaymentActivity<T extends Parcelable> extends BaseActivity {
  protected T request;
  protected WebView webView;

  @Override protected void build() {
    if (request == null) request = getIntent().getParcelableExtra("intent_booking_request");
    webView = Ui.web(layout);
    webView.setWebViewClient(new WebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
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

  /** The return carries status (1 = paid) and the pnr or ref. */
  protected void onGatewayReturn(Uri uri) {
    String pnr = uri.getQueryParameter("pnr");
    onPaymentResult("1".equals(uri.getQueryParameter("status")) ? 1 : 0, pnr != null ? pnr : uri.getQueryParameter("ref"));
    finish();
  }

  protected abstract void onPaymentResult(int status, String reference);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
