package com.fendadex.microid.coreui.bookingresult;

import android.app.Activity;
import android.os.Bundle;
import android.widget.*;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreui.Ui;

import javax.inject.Inject;

public abstract class AbsBookingResultActivity extends Activity {
  @Inject BookingApi bookingApi;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
    BookingRequest request = getIntent().getParcelableExtra("intent_booking_request");
    String pnr = getIntent().getStringExtra("intent_pnr_number");
    boolean paid = getIntent().getIntExtra("intent_transaction_status", 0) == 1;
    boolean modified = getIntent().getBooleanExtra("intent_modified_success_called", false);
    LinearLayout layout = Ui.column(this);
    ImageView logo = new ImageView(this);
    logo.setImageResource(getBrandLogo());
    layout.addView(logo);
    Ui.text(layout, paid ? (modified ? "Booking modified" : "Booking confirmed") : "Payment failed");
    Ui.text(layout, "PNR: " + pnr);
    Ui.text(layout, request.route.name);
    if (request.pickup != null) Ui.text(layout, "Pickup: " + request.pickup.name);
    if (request.dropoff != null) Ui.text(layout, "Drop-off: " + request.dropoff.name);
    if (paid && savedInstanceState == null) bookingApi.saveBooking(request, pnr, agentId());
    Ui.button(layout, "Home", v -> gotoHomeActivity());
    if (paid && request.oneWay) Ui.button(layout, "Book return", v -> passReturnBookingParams(request, modified));
    setContentView(layout);
  }

  protected abstract void initDependencies();

  protected abstract void gotoHomeActivity();

  public abstract int agentId();

  public abstract int getBrandLogo();

  protected abstract void passReturnBookingParams(BookingRequest bookingRequest, boolean isModifiedSuccessCalled);
}
