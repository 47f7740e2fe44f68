package com.fendadex.microid.microapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingActivity;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.modifybooking.ModifyBookingInfoActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AfterBookingTest extends AppTest {
  /** Seat 1 held at the server stand-in, as the booking's details would come back. */
  static BookingDetails booked(String date) throws Exception {
    BookingInfoActivity info = BookingTest.review(date, 0, "");
    BookingRequest request = info.getIntent().getParcelableExtra("intent_booking_request");
    BookingDetails details = new BookingDetails();
    details.pnr = BookingTest.pg(next(click(info, "Pay")), "pnr");
    details.route = request.route;
    details.paxDetailsList = request.paxDetailsList;
    details.policies = new ArrayList<>();
    return details;
  }

  @Test public void modifyPaysTheChargeAndShowsTheNewPoints() throws Exception {
    BookingDetails booking = booked("2030-02-01");
    ModificationChargesResponse charge = new ModificationChargesResponse();
    charge.charges = 75;
    Activity home = start(HomeActivity.class, null);
    ModifyBookingInfoActivity.start(home, booking.route, booking.route.seats.subList(2, 3), booking, charge, 5);
    Activity modify = tap(tap(next(home), 1), 1);
    assertTrue(text(modify).contains("Pickup: Wakad, drop-off: Borivali\nModification charge: 75.00"));
    Activity checkout = next(click(modify, "Confirm"));
    assertEquals(booking.pnr + " 75.00", BookingTest.pg(checkout, "pnr") + " " + BookingTest.pg(checkout, "amount"));
    Activity result = gatewayReturns(checkout, "https://www.busoperator.example/?status=1&pnr=" + booking.pnr);
    assertTrue(text(result).contains("Booking modified\nPNR: " + booking.pnr + "\nPune - Mumbai Express\nPickup: Wakad\nDrop-off: Borivali"));
  }

  @Test public void cancelTicksPassengersAndShowsServersRefund() throws Exception {
    BookingDetails booking = booked("2030-02-02");
    Activity home = start(HomeActivity.class, null);
    CancelBookingActivity.starter(home, booking.pnr, booking);
    Activity cancel = click(next(home), "Cancel tickets");
    assertEquals("Tick the passengers to cancel", ShadowToast.getTextOfLatestToast());
    Activity confirm = next(click(tap(cancel, 0), "Cancel tickets"));
    assertTrue(text(click(confirm, "Confirm cancellation")).matches("(?s).*Cancel Asha, seat 1\n.*Refund: 450.00\n"));
    assertTrue(next(click(cancel, "Home")) instanceof HomeActivity);
  }
}
