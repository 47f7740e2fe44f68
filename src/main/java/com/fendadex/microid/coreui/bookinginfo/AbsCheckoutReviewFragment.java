/*
 * Shows a read-only summary of a pending booking and passes its two actions, applying a coupon and
 * paying, to the host activity. initDependencies reads the booking request from the arguments, and
 * build uses it, so initDependencies must have run first.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.widget.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;

public abstract class AbsCheckoutReviewFragment extends BaseFragment {
  public interface Listener {
    void onApplyCoupon();

    void onPay();
  }

  protected BookingRequest bookingRequest;

  @Override protected void initDependencies() {
    bookingRequest = getArguments().getParcelable("booking_request");
  }

  public abstract String getWebsiteURL();

  @Override protected void build(LinearLayout layout) {
    Route route = getArguments().getParcelable("arg_route");
    String text = route.name + ", " + bookingRequest.journeyDate + " " + route.departure + "\nSeats:";
    for (Seat seat : getArguments().<Seat>getParcelableArrayList("arg_selected_seats")) text += " " + seat.number;
    for (ConcessionPassWithSeat pass : bookingRequest.concessionPasses) text += "\n" + pass.pass.name + " on seat " + pass.seatNumber;
    // The total subtracts the coupon from fare(): a fare of 500 with a discount of 50 shows 450.
    Ui.text(layout, text + "\nPickup: " + bookingRequest.pickup.name + " " + bookingRequest.pickup.time + "\nDrop-off: "
        + bookingRequest.dropoff.name + " " + bookingRequest.dropoff.time + "\nCoupon: -" + Ui.money(bookingRequest.couponDiscount)
        + "\nTotal: " + Ui.money(bookingRequest.fare() - bookingRequest.couponDiscount) + "\nT&C: "
        + getWebsiteURL() + "/terms-and-conditions");
    // The host activity must implement Listener, or this cast fails when the view is built.
    Listener host = (Listener) getActivity();
    Ui.button(layout, "Apply coupon", v -> host.onApplyCoupon());
    Ui.button(layout, "Pay", v -> host.onPay());
  }
}
