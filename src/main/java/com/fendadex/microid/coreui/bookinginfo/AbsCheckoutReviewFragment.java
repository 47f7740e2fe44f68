package com.fendadex.microid.coreui.bookinginfo;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.widget.LinearLayout;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.Ui;

import java.util.ArrayList;

public abstract class AbsCheckoutReviewFragment extends Fragment {
  public interface Listener {
    void onApplyCoupon();

    void onPay();
  }

  protected Route route;
  protected ArrayList<Seat> seats;
  protected ArrayList<ConcessionPassWithSeat> concessionPasses;
  protected BookingRequest bookingRequest;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
  }

  protected void initDependencies() {
    route = getArguments().getParcelable("arg_route");
    seats = getArguments().getParcelableArrayList("arg_selected_seats");
    concessionPasses = getArguments().getParcelableArrayList("arg_concession_pass_on_seat");
    bookingRequest = getArguments().getParcelable("booking_request");
  }

  public abstract String getWebsiteURL();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout layout = Ui.column(getActivity());
    Ui.text(layout, route.name + ", " + bookingRequest.journeyDate + " " + route.departure);
    for (Seat seat : seats) Ui.text(layout, "Seat " + seat.number + ": " + Ui.money(seat.fare));
    if (concessionPasses != null) {
      for (ConcessionPassWithSeat pass : concessionPasses) {
        Ui.text(layout, "Seat " + pass.seatNumber + ": " + pass.pass.name + " -" + pass.pass.discountPercent + "%");
      }
    }
    Ui.text(layout, "Pickup: " + bookingRequest.pickup.name + " " + bookingRequest.pickup.time);
    Ui.text(layout, "Drop-off: " + bookingRequest.dropoff.name + " " + bookingRequest.dropoff.time);
    if (bookingRequest.couponDiscount > 0) Ui.text(layout, "Coupon: -" + Ui.money(bookingRequest.couponDiscount));
    Ui.text(layout, "Total: " + Ui.money(bookingRequest.fare() - bookingRequest.couponDiscount));
    Ui.text(layout, "Terms & conditions: " + getWebsiteURL() + "/terms-and-conditions");
    Listener host = (Listener) getActivity();
    Ui.button(layout, "Apply coupon", v -> host.onApplyCoupon());
    Ui.button(layout, "Pay", v -> host.onPay());
    return layout;
  }
}
