package com.fendadex.microid.microapps;

import static org.junit.Assert.*;

import android.app.Activity;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingActivity;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.modifybooking.ModifyBookingInfoActivity;

import java.util.ArrayList;

import org.junit.Test;

public class AfterBookingTest extends AppTest {
  /** Seat 1 held at the server stand-in, as its booking details would come back. */
  static BookingDetails booked(String date) throws Exception {
    Activity info = review(date, 0, "");
    BookingRequest request = info.getIntent().getParcelableExtra("intent_booking_request");
    BookingDetails booking = new BookingDetails();
    booking.pnr = pg(next(click(info, "Pay")), "pnr");
    booking.route = request.route;
    booking.paxDetailsList = request.paxDetailsList;
    booking.policies = new ArrayList<>();
    return booking;
  }

  @Test public void modifyPaysTheChargeAndShowsTheNewPoints() throws Exception {
    BookingDetails booking = booked("2030-02-01");
    ModificationChargesResponse charge = new ModificationChargesResponse();
    charge.charges = 75;
    Activity home = home();
    ModifyBookingInfoActivity.start(home, booking.route, booking.route.seats.subList(2, 3), booking, charge, 5);
    Activity modify = tap(tap(next(home), 1), 1);
    assertTrue(text(modify).contains("Pickup: Wakad, drop-off: Borivali\nModification charge: 75.00"));
    Activity checkout = next(click(modify, "Confirm"));
    assertEquals(booking.pnr + " 75.00", pg(checkout, "pnr") + " " + pg(checkout, "amount"));
    assertTrue(text(paid(checkout, "pnr=" + booking.pnr)).contains("Booking modified\nPNR: " + booking.pnr
        + "\nPune - Mumbai Express\nPickup: Wakad\nDrop-off: Borivali"));
  }

  @Test public void cancelTicksPassengersAndShowsServersRefund() throws Exception {
    BookingDetails booking = booked("2030-02-02");
    Activity home = home();
    CancelBookingActivity.starter(home, booking.pnr, booking);
    Activity cancel = next(home);
    assertEquals("Tick the passengers to cancel", toast(click(cancel, "Cancel tickets")));
    Activity confirm = click(next(click(tap(cancel, 0), "Cancel tickets")), "Confirm cancellation");
    assertTrue(text(confirm).matches("(?s).*Cancel Asha, seat 1\n.*Refund: 450.00\n"));
    assertTrue(next(click(cancel, "Home")) instanceof HomeActivity);
  }
}
