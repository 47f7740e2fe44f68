/*
 * Runs the token-based payment checkout that BookingInfoActivity opens, then routes the outcome. A
 * final status goes to the booking result screen. The base class can also ask for a follow-up page
 * or a failure page, each opened for a result under its own request code, 2010 and 2000.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreui.mantispgcheckout.AbsMantisPgCheckoutActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;

public class MantisPgCheckoutActivity extends AbsMantisPgCheckoutActivity {


  /**
   * Started from BookingInfoActivity with request code 201.
   */
  public static void start(Activity context, int requestCode, BookingRequest request, String paymentToken) {
    Intent starter = new Intent(context, MantisPgCheckoutActivity.class);
    starter.putExtra("intent_booking_request", request);
    starter.putExtra("intent_payment_token", paymentToken);
    starter.putExtra("intent_app_version", BuildConfig.VERSION_NAME);

    context.startActivityForResult(starter, requestCode);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override public void gotoBookingResult(int transactionStatus, BookingRequest bookingRequest, String pnrNumber) {
    // Passes false for the modified flag, the same as CheckoutActivity, so both payment paths end
    // on the same result screen.
    BookingResultActivity.start(this, bookingRequest, transactionStatus, pnrNumber, false);
  }


  @Override
  protected void callMantisPgPDBFPage(String paymentMode, String requestType) {

    MantisPgPRBFActivity.start(this, 2010, paymentMode, requestType);
 }

  @Override
  protected void callMantisPGPaymentFailedPage(String message) {
    MantisPGPaymentFailedActivity.start(this, 2000, message);

  }


}
