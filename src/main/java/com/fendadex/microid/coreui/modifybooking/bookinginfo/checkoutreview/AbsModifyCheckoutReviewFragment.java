/*
 * Confirmation step of a booking modification: shows the PNR, route, each selected seat, both
 * chosen points and the modification charge, and lets the user confirm. Route and seats come from
 * the arguments, but the request is taken live from the host activity, which must implement
 * Listener.
 */
package com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview;

import android.widget.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;

import java.util.*;

public abstract class AbsModifyCheckoutReviewFragment extends BaseFragment {
  public interface Listener {
    ModifyBookingRequest modifyBookingRequest();

    void onConfirmModification();
  }

  @Override protected void build(LinearLayout layout) {
    Route route = getArguments().getParcelable("arg_route");
    ArrayList<Seat> seats = getArguments().getParcelableArrayList("arg_selected_seats");
    Listener host = (Listener) getActivity();
    ModifyBookingRequest request = host.modifyBookingRequest();
    Ui.text(layout, "PNR " + request.pnr + ": " + route.name);
    for (Seat seat : seats) Ui.text(layout, "Seat " + seat.number);
    // Both points must be set; the modify flow shows this screen only after the drop-off choice.
    Ui.text(layout, "Pickup: " + request.pickup.name + ", drop-off: " + request.dropoff.name
        + "\nModification charge: " + Ui.money(request.charges));
    Ui.button(layout, "Confirm", v -> host.onConfirmModification());
  }
}
