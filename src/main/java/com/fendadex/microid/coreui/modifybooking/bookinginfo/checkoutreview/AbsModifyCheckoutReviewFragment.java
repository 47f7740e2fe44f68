package com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.widget.LinearLayout;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.Ui;

import java.util.ArrayList;

public abstract class AbsModifyCheckoutReviewFragment extends Fragment {
  public interface Listener {
    ModifyBookingRequest modifyBookingRequest();

    void onConfirmModification();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Route route = getArguments().getParcelable("arg_route");
    ArrayList<Seat> seats = getArguments().getParcelableArrayList("arg_selected_seats");
    Listener host = (Listener) getActivity();
    ModifyBookingRequest request = host.modifyBookingRequest();
    LinearLayout layout = Ui.column(getActivity());
    Ui.text(layout, "PNR " + request.pnr + ": " + route.name);
    for (Seat seat : seats) Ui.text(layout, "Seat " + seat.number);
    Ui.text(layout, "Pickup: " + request.pickup.name + ", drop-off: " + request.dropoff.name);
    Ui.text(layout, "Modification charge: " + Ui.money(request.charges));
    Ui.button(layout, "Confirm", v -> host.onConfirmModification());
    return layout;
  }
}
