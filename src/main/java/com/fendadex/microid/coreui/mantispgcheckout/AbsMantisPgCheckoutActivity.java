/*
 * Checkout for a gateway opened by a GET with a payment token, whose return URL has three
 * outcomes. A mode parameter hands mode and type to a subclass page. Status 1 completes through
 * the normal path, and anything else shows a failure page with the gateway's message.
 */
package com.fendadex.microid.coreui.mantispgcheckout;

import android.content.*;
import android.net.*;

import com.fendadex.microid.corecommon.util.*;
import com.fendadex.microid.coreui.checkout.*;

import javax.inject.*;

public abstract class AbsMantisPgCheckoutActivity extends AbsCheckoutActivity {
  @Inject RemoteConfig remoteConfig;

  @Override protected void open() {
    webView.loadUrl(getPaymentUrl());
  }

  @Override protected String getPaymentUrl() {
    // websiteUrl is joined without a separator, so it needs a trailing slash to form the path.
    return remoteConfig.websiteUrl + "mantis/pay?token=" + getIntent().getStringExtra("intent_payment_token");
  }

  @Override protected String getPgUrl() {
    return remoteConfig.websiteUrl + "mantis/return";
  }

  @Override protected void onGatewayReturn(Uri uri) {
    if (uri.getQueryParameter("mode") != null) callMantisPgPDBFPage(uri.getQueryParameter("mode"), uri.getQueryParameter("type"));
    else if ("1".equals(uri.getQueryParameter("status"))) super.onGatewayReturn(uri);
    else callMantisPGPaymentFailedPage(uri.getQueryParameter("message"));
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results must carry the request codes the subclass uses to start those pages. Code 2010
    // reloads the payment page with the chosen mode appended, and code 2000 closes checkout.
    if (resultCode == RESULT_OK && requestCode == 2010) webView.loadUrl(getPaymentUrl() + "&mode=" + data.getStringExtra("mode"));
    if (resultCode == RESULT_OK && requestCode == 2000) finish();
  }

  protected abstract void callMantisPgPDBFPage(String paymentMode, String requestType);

  protected abstract void callMantisPGPaymentFailedPage(String message);
}
