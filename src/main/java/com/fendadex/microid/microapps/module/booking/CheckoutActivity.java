/*
 * Wires the shared checkout screen into this app. start packs the booking, gateway details, order
 * id and app version into an intent and opens it for a result. The overrides supply dependency
 * injection, the two payment endpoints and the booking result screen that follows once the
 * transaction ends.
 */
package com.fendadex.microid.microapps.module.booking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreui.checkout.AbsCheckoutActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;

public class CheckoutActivity extends AbsCheckoutActivity{
    /**
     * BookingInfoActivity calls this from onCompleted with request code 201 and the gateway
     * response as pgDetails, so the result comes back to that caller under 201.
     */
    public static void start(Activity context, int requestCode, BookingRequest request, String pgDetails, String orderId) {
        Intent starter = new Intent(context, CheckoutActivity.class);
        starter.putExtra("intent_booking_request", request);
        starter.putExtra("intent_pg_details", pgDetails);
        starter.putExtra("intent_app_version", BuildConfig.VERSION_NAME);
        starter.putExtra("intent_order_id", orderId);
        context.startActivityForResult(starter, requestCode);
    }


    @Override protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override public void gotoBookingResult(int transactionStatus, BookingRequest bookingRequest, String pnrNumber) {
        BookingResultActivity.start(this, bookingRequest, transactionStatus, pnrNumber, false);
    }

    @Override protected String getPaymentUrl() {
        return "https://www.busoperator.example/api/payment/makePaymentAPPV4";
    }

    @Override
    protected String getPgUrl() {
        return "https://www.busoperator.example/";
    }

}
