/*
 * Handles payment for a booking change. start passes the modify request, the payment-gateway
 * details and the app version as extras and opens the screen for a result. The base class takes
 * its payment and gateway addresses from the URL overrides. When payment ends, gotoBookingResult
 * turns the modify request into a BookingRequest, because BookingResultActivity takes a
 * BookingRequest together with the status and PNR.
 */
package com.fendadex.microid.microapps.module.modifybooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreui.modifybooking.checkout.AbsModifyCheckoutActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;

public class ModifyCheckoutActivity extends AbsModifyCheckoutActivity {

  public static void start(Activity activity, int requestCode,
      ModifyBookingRequest modifyBookingRequest, String pgDetails,
      boolean isWalletReused
  ) {
    Intent starter = new Intent(activity, ModifyCheckoutActivity.class);
    starter.putExtra("intent_booking_request", modifyBookingRequest);
    starter.putExtra("intent_pg_details", pgDetails);
    // The version comes from the build config, not from the caller, so it always matches the
    // installed build.
    starter.putExtra("intent_app_version", BuildConfig.VERSION_NAME);
    activity.startActivityForResult(starter, requestCode);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  /**
   * The transaction status and PNR from the base class are forwarded unchanged. The route, seats,
   * pickup, drop-off, passenger, GST, insurance and coupon fields are copied across from the
   * modify request.
   */
  @Override
  public void gotoBookingResult(int transactionStatus, ModifyBookingRequest modifyBookingRequest,
      String pnrNumber) {
    // The modify request is rebuilt as a BookingRequest for the shared result screen. Fields a
    // modify request doesn't carry are passed as null or false.
    BookingResultActivity.start(this, BookingRequest.create(modifyBookingRequest.route(),
        BuildConfig.VERSION_NAME, modifyBookingRequest.selectedSeats(), null, null, null, false,
        null, null, modifyBookingRequest.pickup(), modifyBookingRequest.dropoff(),
        modifyBookingRequest.passengerName(), modifyBookingRequest.passengerMobile(),
        modifyBookingRequest.passengerEmail(), modifyBookingRequest.paxDetailsList(),
        modifyBookingRequest.gstNumber(), modifyBookingRequest.companyName(),
        modifyBookingRequest.travelInsurance(), modifyBookingRequest.couponId(),
        modifyBookingRequest.couponDiscount()
    ), transactionStatus, pnrNumber, true);
  }

  @Override protected String getPaymentUrl() {
    // Payment is posted to this fixed API endpoint, while getPgUrl below returns the site root.
    return "https://www.busoperator.example/api/payment/makePaymentAPPV4";
  }

  @Override protected String getPgUrl() {
    return "https://www.busoperator.example/";
  }
}
