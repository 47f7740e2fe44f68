/*
 * Binds the shared cancel-booking screen to this app. The static starter packs the PNR, the
 * booking details and this build's agent id into an Intent and opens the screen. The base class
 * decides when to go home or on to confirmation, and the overrides route those calls to
 * HomeActivity and ConfirmCancelActivity.
 */
package com.fendadex.microid.microapps.module.cancelbookings;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreui.cancel.AbsCancelBookingActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.module.home.HomeActivity;

import java.util.List;

public class CancelBookingActivity extends AbsCancelBookingActivity {

  /**
   * The extras are read back by key, so the three key strings must match wherever they are read.
   */
  public static void starter(Context context, String pnrNo, BookingDetails bookingDetails) {
    Intent starter = new Intent(context, CancelBookingActivity.class);
    starter.putExtra("intent_pnr_no", pnrNo);
    starter.putExtra("intent_booking_details", bookingDetails);
    // The agent id is taken from the build config, not from the caller, so each launch through
    // starter carries this build's agent.
    starter.putExtra("intent_agent_id", BuildConfig.AGENT_ID);
    context.startActivity(starter);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override protected void gotoHomeActivity() {
    HomeActivity.start(this);
  }

  @Override protected void startConfirmCancelActivity(String pnrNo, String bookedBy,
      double totalAmount, List<PaxDetails> paxDetailsList, List<PaxDetails> selectedPaxDetailsList,
      List<CancellationPolicy> policies) {

    // All six values from the base class are passed on unchanged and in the same order.
    ConfirmCancelActivity.start(this, pnrNo, bookedBy, totalAmount, paxDetailsList,
        selectedPaxDetailsList, policies);
  }
}
