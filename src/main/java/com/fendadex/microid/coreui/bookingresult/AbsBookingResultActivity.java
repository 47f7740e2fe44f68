/*
 * Shows the outcome of a booking payment from intent extras and records a paid booking through
 * BookingApi. It offers navigation home or, for paid one-way trips, to booking the return. A
 * transaction status of 1 means paid; any other value, or a missing extra, means failed.
 */
package com.fendadex.microid.coreui.bookingresult;

import android.widget.*;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;

import javax.inject.*;

public abstract class AbsBookingResultActivity extends BaseActivity {
  @Inject BookingApi bookingApi;

  @Override protected void build() {
    BookingRequest request = getIntent().getParcelableExtra("intent_booking_request");
    String pnr = getIntent().getStringExtra("intent_pnr_number");
    boolean paid = getIntent().getIntExtra("intent_transaction_status", 0) == 1;
    boolean modified = getIntent().getBooleanExtra("intent_modified_success_called", false);
    ImageView logo = new ImageView(this);
    logo.setImageResource(getBrandLogo());
    layout.addView(logo);
    // The headline is "Booking modified" when paid and modified, "Booking confirmed" when only
    // paid, and "Payment failed" when unpaid, whatever modified says. Points appear only when a
    // pickup is set, and then the drop-off must be set too.
    Ui.text(layout, (paid ? modified ? "Booking modified" : "Booking confirmed" : "Payment failed") + "\nPNR: " + pnr
        + "\n" + request.route.name + (request.pickup == null ? "" : "\nPickup: " + request.pickup.name
        + "\nDrop-off: " + request.dropoff.name));
    if (paid) bookingApi.saveBooking(request, pnr, agentId());
    Ui.button(layout, "Home", v -> gotoHomeActivity());
    // The return option appears only for a paid one-way booking.
    if (paid && request.oneWay) Ui.button(layout, "Book return", v -> passReturnBookingParams(request, modified));
  }

  protected abstract void gotoHomeActivity();

  public abstract int agentId();

  public abstract int getBrandLogo();

  protected abstract void passReturnBookingParams(BookingRequest bookingRequest, boolean isModifiedSuccessCalled);
}
