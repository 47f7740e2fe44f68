/*
 * Runs the booking-info step of changing an existing booking. start merges the booking, the
 * modification charge, the new route and the seats into one ModifyBookingRequest extra and opens
 * this screen for a result. The base class gets its pickup, drop-off and review fragments through
 * the factory overrides. When the user moves on, it calls callCheckoutActivity, which marks this
 * screen RESULT_OK and opens ModifyCheckoutActivity.
 */
package com.fendadex.microid.microapps.module.modifybooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.AbsModifyBookingInfoActivity;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview.AbsModifyCheckoutReviewFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup.ChoosePickupFragment;
import com.fendadex.microid.microapps.App;

import java.util.List;

public class ModifyBookingInfoActivity extends AbsModifyBookingInfoActivity {

  public static void start(Activity activity, Route route, List<Seat> seats,
      BookingDetails bookingDetails, ModificationChargesResponse charge, int requestCode) {
    Intent starter = new Intent(activity, ModifyBookingInfoActivity.class);
    // The four inputs travel as a single request object, so the screen reads one extra under this
    // key.
    starter.putExtra("booking_request_data",
        ModifyBookingRequest.create(bookingDetails, charge, route, seats));
    activity.startActivityForResult(starter, requestCode);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override public String getWebSiteURL() {
    return WebSiteURLParser.getWebsiteURL("https://www.busoperator.example/");
  }

  /**
   * The base class passes in the pickup list and gets back the shared chooser fragment built from
   * it. The drop-off factory below works the same way.
   */
  @Override protected ChoosePickupFragment callPickupFragment(List<Pickup> list) {
    return ChoosePickupFragment.get(list);
  }

  @Override protected ChooseDropoffFragment callDropOffFragment(List<Dropoff> list) {
    return ChooseDropoffFragment.get(list);
  }

  @Override protected AbsModifyCheckoutReviewFragment getCheckoutReviewFragment(Route route,
      List<Seat> seats) {
    // The review fragment is this module's own subclass, built from the same route and seats.
    return ModifyCheckoutReviewFragment.get(route, seats);
  }

  @Override protected void callCheckoutActivity(ModifyBookingRequest modifyBookingRequest,
      String pgDetails, boolean isWalletReused) {
    // setResult only records the code here. The caller receives it when this activity finishes,
    // unless the code is replaced before then.
    setResult(Activity.RESULT_OK);
    // The checkout's outcome comes back to this activity under request code 201.
    ModifyCheckoutActivity.start(this, 201,
        modifyBookingRequest, pgDetails, isWalletReused);
  }
}
