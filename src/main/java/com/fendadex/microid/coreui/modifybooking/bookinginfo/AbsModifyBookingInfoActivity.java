/*
 * Runs a booking modification as a fixed sequence that shares one ModifyBookingRequest: pickup
 * chooser, drop-off chooser, then a summary screen. Each chooser calls onPointChosen, which stores
 * the point in the request and shows the next step. The summary fragment reads the same request
 * back through modifyBookingRequest. Confirming sends the request to BookingApi.modify and passes
 * the reply's gateway details and wallet flag to the subclass's checkout launch.
 */
package com.fendadex.microid.coreui.modifybooking.bookinginfo;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;
import com.fendadex.microid.coreui.bookinginfo.*;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview.*;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff.*;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup.*;

import java.util.*;

import javax.inject.*;

public abstract class AbsModifyBookingInfoActivity extends BaseActivity implements ChoosePointFragment.Listener,
    AbsModifyCheckoutReviewFragment.Listener {
  @Inject BookingApi bookingApi;
  protected ModifyBookingRequest request;

  @Override protected void build() {
    request = getIntent().getParcelableExtra("booking_request_data");
    show(callPickupFragment(request.route.pickups));
  }

  @Override public void onPointChosen(Point point) {
    // The point's type picks the step; any point that is not a Pickup is cast to Dropoff.
    if (point instanceof Pickup) {
      request.pickup = (Pickup) point;
      show(callDropOffFragment(request.route.dropoffs));
    } else {
      request.dropoff = (Dropoff) point;
      show(getCheckoutReviewFragment(request.route, request.seats));
    }
  }

  @Override public ModifyBookingRequest modifyBookingRequest() {
    return request;
  }

  @Override public void onConfirmModification() {
    // The website is stamped on the request just before sending, so it is part of what checkout
    // receives.
    request.website = getWebSiteURL();
    Ui.call(this, bookingApi.modify(request), reply -> callCheckoutActivity(request, reply.pgDetails, reply.walletReused));
  }

  public abstract String getWebSiteURL();

  protected abstract ChoosePickupFragment callPickupFragment(List<Pickup> list);

  protected abstract ChooseDropoffFragment callDropOffFragment(List<Dropoff> list);

  protected abstract AbsModifyCheckoutReviewFragment getCheckoutReviewFragment(Route route, List<Seat> seats);

  protected abstract void callCheckoutActivity(ModifyBookingRequest modifyBookingRequest, String pgDetails,
      boolean isWalletReused);
}
