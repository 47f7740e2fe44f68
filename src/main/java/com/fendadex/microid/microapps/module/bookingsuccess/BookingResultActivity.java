/*
 * Shows the outcome of a booking from the status, PNR and request passed to start, and lets the
 * shared base go home or begin a return-trip search. start uses startActivity rather than
 * startActivityForResult, so no result flows back to the checkout screens that open it.
 */
package com.fendadex.microid.microapps.module.bookingsuccess;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreui.bookingresult.AbsBookingResultActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity;

public class BookingResultActivity extends AbsBookingResultActivity {

  public static void start(Context context, BookingRequest bookingRequest, int transactionStatus,
                           String pnrNumber, boolean modifiedSuccessCalled) {
    Intent starter = new Intent(context, BookingResultActivity.class);
    starter.putExtra("intent_booking_request", bookingRequest);
    starter.putExtra("intent_pnr_number", pnrNumber);
    starter.putExtra("intent_transaction_status", transactionStatus);
    starter.putExtra("intent_modified_success_called", modifiedSuccessCalled);
    context.startActivity(starter);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override protected void gotoHomeActivity() {
    HomeActivity.start(this);
  }


  @Override
  public int agentId() {
    return BuildConfig.AGENT_ID;
  }

  @Override
  public int getBrandLogo() {
    // Supplies this app's brand drawable as a resource id for the shared result layout.
    return R.drawable.brand_logo;
  }

  @Override
  protected void passReturnBookingParams(BookingRequest bookingRequest,
                                         boolean isModifiedSuccessCalled) {
    // Builds the return search by swapping the cities of the finished booking, so a booking from A
    // to B searches from B to A. The date is the original booking's journeyDate, so the search
    // opens on the outbound day.
    ReturnBookingRequest returnBookingRequest = ReturnBookingRequest.create(bookingRequest, isModifiedSuccessCalled);
    SearchResultActivity.startWithFlag(this,
      returnBookingRequest.bookingRequest().toCity(),
      returnBookingRequest.bookingRequest().fromCity(),
      returnBookingRequest.bookingRequest().journeyDate(),
      returnBookingRequest
    );
  }
}
