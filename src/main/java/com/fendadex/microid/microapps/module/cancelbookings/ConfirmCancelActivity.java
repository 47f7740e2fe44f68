package com.fendadex.microid.microapps.module.cancelbookings;

import android.content.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;
import com.fendadex.microid.microapps.*;

import java.util.*;

public class ConfirmCancelActivity extends BaseActivity {
  public static void start(Context context, String pnrNo, String bookedBy, double totalAmount,
      List<PaxDetails> paxDetailsList, List<PaxDetails> selectedPaxDetailsList, List<CancellationPolicy> policies) {
    context.startActivity(new Intent(context, ConfirmCancelActivity.class).putExtra("pnr", pnrNo)
        .putParcelableArrayListExtra("selected", new ArrayList<>(selectedPaxDetailsList))
        .putParcelableArrayListExtra("policies", new ArrayList<>(policies)));
  }

  @Override protected void build() {
    String pnr = getIntent().getStringExtra("pnr");
    List<String> seats = new ArrayList<>();
    for (PaxDetails passenger : getIntent().<PaxDetails>getParcelableArrayListExtra("selected")) {
      Ui.text(layout, "Cancel " + passenger.name + ", seat " + passenger.seatNumber);
      seats.add(passenger.seatNumber);
    }
    for (CancellationPolicy policy : getIntent().<CancellationPolicy>getParcelableArrayListExtra("policies")) {
      Ui.text(layout, policy.hoursBefore + " hours or more before departure: " + policy.chargePercent + "% charge");
    }
    Ui.button(layout, "Confirm cancellation", v -> Ui.call(this, App.get(this).getComponent().bookingApi().cancel(pnr, seats), reply -> Ui.text(layout, "Cancelled. Refund: " + Ui.money(reply.refund))));
  }
}
