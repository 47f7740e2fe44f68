/*
 * Recharge checkout: request is read here from intent_recharge_request. AbsPaymentActivity.build
 * reads intent_booking_request only while request is still null. Results go to gotoPaymentResult
 * with that request.
 */
package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.checkout;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.checkout.*;

public abstract class AbsRechargeCheckoutActivity extends AbsPaymentActivity<RechargeRequest> {
  @Override protected void initDependencies() {
    request = getIntent().getParcelableExtra("intent_recharge_request");
  }

  @Override protected void onPaymentResult(int status, String reference) {
    gotoPaymentResult(status, request, reference);
  }

  protected abstract void gotoPaymentResult(int status, RechargeRequest rechargeRequest, String reference);
}
