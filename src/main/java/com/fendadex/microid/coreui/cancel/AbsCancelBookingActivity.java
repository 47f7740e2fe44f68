package com.fendadex.microid.coreui.cancel;

import android.widget.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;

import java.util.*;

public abstract class AbsCancelBookingActivity extends BaseActivity {
  @Override protected void build() {
    String pnr = getIntent().getStringExtra("intent_pnr_no");
    BookingDetails booking = getIntent().getParcelableExtra("intent_booking_details");
    Ui.text(layout, "PNR " + pnr + ": tick the passengers to cancel");
    ListView list = Ui.list(layout, booking.paxDetailsList, passenger -> passenger.name + ", seat " + passenger.seatNumber, null);
    Ui.button(layout, "Cancel tickets", v -> {
      List<PaxDetails> selected = new ArrayList<>();
      for (int i = 0; i < list.getCount(); i++) if (list.isItemChecked(i)) selected.add(booking.paxDetailsList.get(i));
      if (selected.isEmpty()) Ui.say(this, "Tick the passengers to cancel");
      else startConfirmCancelActivity(pnr, booking.bookedBy, booking.totalAmount, booking.paxDetailsList, selected,
          booking.policies);
    });
    Ui.button(layout, "Home", v -> gotoHomeActivity());
  }

  protected abstract void gotoHomeActivity();

  protected abstract void startConfirmCancelActivity(String pnrNo, String bookedBy, double totalAmount,
      List<PaxDetails> paxDetailsList, List<PaxDetails> selectedPaxDetailsList, List<CancellationPolicy> policies);
}
