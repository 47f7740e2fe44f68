package com.fendadex.microid.coreui.bookinginfo;

import android.widget.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;

import java.util.*;

public abstract class AbsCheckoutReviewFragment extends BaseFragment {
  public interface Listener {
    void onApplyCoupon();

    void onPay();
  }

  protected ArrayList<Seat> seats;
  protected ArrayList<ConcessionPassWithSeat> concessionPasses;
  protected BookingRequest bookingRequest;

  @Override protected void initDependencies() {
    seats = getArguments().getParcelableArrayList("arg_selected_seats");
    concessionPasses = getArguments().getParcelableArrayList("arg_concession_pass_on_seat");
    bookingRequest = getArguments().getParcelable("booking_request");
  }

  public abstract String getWebsiteURL();

  @Override protected void build(LinearLayout layout) {
    Route route = getArguments().getParcelable("arg_route");
    Ui.text(layout, route.name + ", " + bookingRequest.journeyDate + " " + route.departure);
    for (Seat seat : seats) Ui.text(layout, "Seat " + seat.number + ": " + Ui.money(seat.fare));
    for (ConcessionPassWithSeat pass : concessionPasses == null ? new ArrayList<ConcessionPassWithSeat>() : concessionPasses) {
      Ui.text(layout, "Seat " + pass.seatNumber + ": " + pass.pass.name + " -" + pass.pass.discountPercent + "%");
    }
    Ui.text(layout, "Pickup: " + bookingRequest.pickup.name + " " + bookingRequest.pickup.time + "\nDrop-off: "
        + bookingRequest.dropoff.name + " " + bookingRequest.dropoff.time);
    if (bookingRequest.couponDiscount > 0) Ui.text(layout, "Coupon: -" + Ui.money(bookingRequest.couponDiscount));
    Ui.text(layout, "Total: " + Ui.money(bookingRequest.fare() - bookingRequest.couponDiscount));
    Ui.text(layout, "Terms & conditions: " + getWebsiteURL() + "/terms-and-conditions");
    Listener host = (Listener) getActivity();
    Ui.button(layout, "Apply coupon", v -> host.onApplyCoupon());
    Ui.button(layout, "Pay", v -> host.onPay());
  }
}
