/*
 * Runs payment for a prepaid-card recharge. start passes the recharge request and the gateway
 * details as extras. The base class uses the payment and gateway URLs from the overrides and, when
 * payment ends, calls gotoPaymentResult, which opens PaymentResultActivity with the status and
 * reference.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.checkout.AbsRechargeCheckoutActivity;
import com.fendadex.microid.microapps.App;

public class RechargeCheckoutActivity extends AbsRechargeCheckoutActivity {

  public static void start(Activity activity, String pgDetails, RechargeRequest rechargeRequest) {
    Intent starter = new Intent(activity, RechargeCheckoutActivity.class);
    starter.putExtra("intent_recharge_request", rechargeRequest);
    starter.putExtra("intent_pg_details", pgDetails);
    // The screen is opened with startActivity and not for a result, so nothing comes back to the
    // caller. The outcome is shown by PaymentResultActivity instead.
    activity.startActivity(starter);
  }

  @Override protected void initDependencies() {
    super.initDependencies();
    // Injection runs after super, so the base class's setup comes first.
    App.get(this).getComponent().inject(this);
  }

  @Override protected void gotoPaymentResult(int status, RechargeRequest rechargeRequest,
      String reference) {
    // Hands the finished recharge, its status and reference on to the payment result screen.
    PaymentResultActivity.start(this, rechargeRequest, status, reference);
  }

  @Override protected String getPaymentUrl() {
    // Recharges are posted to a prepaid-specific endpoint, separate from the booking-modification
    // one.
    return "https://www.busoperator.example/api/payment/makePaymentPrepaid";
  }

  @Override protected String getPgUrl() {
    return "https://www.busoperator.example/";
  }
}
