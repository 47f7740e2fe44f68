package com.fendadex.microid.microapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingActivity;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.modifybooking.ModifyBookingInfoActivity;

import java.util.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AfterBookingTest extends AppTest {
  /** A booking held at the server stand-in for seats 1 and 2, as its details would come back. */
  static BookingDetails booked(String date) throws Exception {
    BookingInfoActivity info = BookingTest.review(date, 0, "F", "");
    click(info, "Pay");
    BookingDetails details = new BookingDetails();
    BookingRequest request = info.getIntent().getParcelableExtra("intent_booking_request");
    details.pnr = Uri.parse("?" + next(info).getIntent().getStringExtra("intent_pg_details")).getQueryParameter("pnr");
    details.route = request.route;
    details.journeyDate = date;
    details.paxDetailsList = request.paxDetailsList;
    details.bookedBy = "Asha";
    details.policies = new ArrayList<>();
    return details;
  }

  @Test
  public void modifyPaysTheChargeAndShowsTheNewPoints() throws Exception {
    BookingDetails booking = booked("2030-02-01");
    ModificationChargesResponse charge = new ModificationChargesResponse();
    charge.charges = 75;
    Activity home = start(HomeActivity.class, null);
    ModifyBookingInfoActivity.start(home, booking.route, booking.route.seats.subList(2, 3), booking, charge, 5);
    ModifyBookingInfoActivity modify = next(home);
    tap(modify, 1);
    tap(modify, 1);
    assertTrue(text(modify).contains("Pickup: Wakad, drop-off: Borivali\nModification charge: 75.00"));
    click(modify, "Confirm");
    Activity checkout = next(modify);
    assertEquals("pnr=" + booking.pnr + "&amount=75.00",
        checkout.getIntent().getStringExtra("intent_pg_details").replaceFirst("orderId=\\w+&", ""));
    String result = text(BookingTest.gatewayReturns(checkout, "https://www.busoperator.example/?status=1&pnr=" + booking.pnr));
    assertTrue(result.contains("Booking modified\nPNR: " + booking.pnr + "\nPune - Mumbai Express\nPickup: Wakad\nDrop-off: Borivali"));
  }

  @Test
  public void cancelTicksPassengersAndShowsServerRefund() throws Exception {
    BookingDetails booking = booked("2030-02-02");
    Activity home = start(HomeActivity.class, null);
    CancelBookingActivity.starter(home, booking.pnr, booking);
    Activity cancel = next(home);
    click(cancel, "Cancel tickets");
    assertEquals("Tick the passengers to cancel", ShadowToast.getTextOfLatestToast());
    tap(cancel, 0);
    click(cancel, "Cancel tickets");
    Activity confirm = next(cancel);
    click(confirm, "Confirm cancellation");
    assertTrue(text(confirm).contains("Cancel Asha, seat 1"));
    assertTrue(text(confirm).contains("Refund: 450.00"));
    click(cancel, "Home");
    assertTrue(shadowOf(cancel).getNextStartedActivity().getComponent().getClassName().endsWith("HomeActivity"));
  }
}
