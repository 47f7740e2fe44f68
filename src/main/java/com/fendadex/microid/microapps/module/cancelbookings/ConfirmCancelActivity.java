package com.fendadex.microid.microapps.module.cancelbookings;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.widget.*;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.Ui;
import com.fendadex.microid.microapps.App;

import java.util.*;

import javax.inject.Inject;

public class ConfirmCancelActivity extends Activity {
  @Inject BookingApi bookingApi;

  public static void start(Context context, String pnrNo, String bookedBy, double totalAmount,
              List<PaxDetails> paxDetailsList, List<PaxDetails> selectedPaxDetailsList,
              List<CancellationPolicy> policies) {
    Intent starter = new Intent(context, ConfirmCancelActivity.class);
    starter.putExtra("pnr", pnrNo);
    starter.putExtra("booked_by", bookedBy);
    starter.putExtra("total_amount", totalAmount);
    starter.putParcelableArrayListExtra("selected", new ArrayList<>(selectedPaxDetailsList));
    starter.putParcelableArrayListExtra("policies", new ArrayList<>(policies));
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    App.get(this).getComponent().inject(this);
    String pnr = getIntent().getStringExtra("pnr");
    ArrayList<PaxDetails> selected = getIntent().getParcelableArrayListExtra("selected");
    ArrayList<CancellationPolicy> policies = getIntent().getParcelableArrayListExtra("policies");
    LinearLayout layout = Ui.column(this);
    Ui.text(layout, "PNR " + pnr + ", booked by " + getIntent().getStringExtra("booked_by") + ", total "
        + Ui.money(getIntent().getDoubleExtra("total_amount", 0)));
    List<String> seats = new ArrayList<>();
    for (PaxDetails passenger : selected) {
      Ui.text(layout, "Cancel " + passenger.name + ", seat " + passenger.seatNumber);
      seats.add(passenger.seatNumber);
    }
    for (CancellationPolicy policy : policies) {
      Ui.text(layout, policy.hoursBefore + " hours or more before departure: " + policy.chargePercent + "% charge");
    }
    TextView refund = Ui.text(layout, "");
    Ui.button(layout, "Confirm cancellation", v -> Ui.io(bookingApi.cancel(pnr, seats)).subscribe(
        reply -> refund.setText("Cancelled. Refund: " + Ui.money(reply.refund)),
        error -> Ui.say(this, error.getMessage())));
    setContentView(layout);
  }
}
