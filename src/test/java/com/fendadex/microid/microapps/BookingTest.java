package com.fendadex.microid.microapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.fendadex.microid.coreapi.local.BusDbHelper;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.microapps.module.bookinginfo.*;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.*;

import org.junit.*;
import org.robolectric.RuntimeEnvironment;

import stubserver.OperatorServer;

public class BookingTest extends AppTest {
  @After public void resetRemoteConfig() {
    FirebaseRemoteConfig.getInstance().setDefaults(new HashMap<>());
  }

  @Test public void searchOpensSeatChartThenBookingInfoWithPickedSeats() throws Exception {
    Activity chart = seatChart("2030-01-01", -1);
    assertEquals("Pick at least one available seat", toast());
    BookingRequest request = next(click(tap(chart, 2), "Continue")).getIntent().getParcelableExtra("intent_booking_request");
    assertEquals("Pune - Mumbai Express 3", request.route().name + " " + request.selectedSeats().get(0).number);
  }

  @Test public void bookingWithLoginAndCouponEndsWithServersPnr() throws Exception {
    BookingInfoActivity info = tap(tap(next(seatChart("2030-01-02", 0)), 0), 0);
    type(info, "Name", "Ravi", "Age", "40", "Mobile", "9800000002");
    assertEquals("Enter name, age and gender for every seat", toast(click(info, "Continue")));
    type(info, "Gender (M/F)", "M");
    Activity login = click(next(click(info, "Continue")), "Send code");
    type(login, "Code", OperatorServer.otps.get("9800000002"));
    back(info, click(login, "Verify"));
    Activity profile = next(info);
    type(profile, "Name", "Ravi");
    back(info, click(profile, "Save"));
    assertTrue(info.getFragmentManager().getFragments().get(0) instanceof CheckoutReviewFragmentV2);
    Activity offers = next(click(info, "Apply coupon"));
    assertFalse(text(offers).contains("BIG20"));
    back(info, tap(offers, 0));
    assertTrue(text(info).contains("Total: 450.00"));
    Activity checkout = next(click(info, "Pay"));
    assertEquals("450.00", pg(checkout, "amount"));
    String pnr = pg(checkout, "pnr");
    assertTrue(text(paid(checkout, "pnr=" + pnr)).contains("Booking confirmed\nPNR: " + pnr));
  }

  @Test public void concessionReviewAndHoldOnASeatTakenMeanwhile() throws Exception {
    BookingInfoActivity first = review("2030-01-03", 1, "SC");
    BookingInfoActivity second = review("2030-01-03", 1, "");
    assertTrue(first.getFragmentManager().getFragments().get(0) instanceof CheckoutReviewFragment);
    assertTrue(text(first).contains("Total: 400.00"));
    assertEquals("400.00", pg(next(click(first, "Pay")), "amount"));
    assertEquals("Seat 2 is no longer available", toast(click(second, "Pay")));
    assertTrue(text(next(second)).contains("Seat 2  booked"));
  }

  @Test public void mantisGatewayAsksForAnotherModeThenPays() throws Exception {
    FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("mantis_pg_enabled", true));
    MantisPgCheckoutActivity mantis = next(click(review("2030-01-04", 0, ""), "Pay"));
    String gateway = BuildConfig.WEBSITE_URL + "mantis/return?";
    back(mantis, click(gatewayReturns(mantis, gateway + "mode=UPI&type=collect"), "OK"));
    assertTrue(shadowOf(web(mantis)).getLastLoadedUrl().endsWith("&mode=UPI"));
    assertTrue(text(gatewayReturns(mantis, gateway + "status=1&pnr=PNR9")).contains("PNR: PNR9"));
  }

  @Test public void paidResultIsSavedAndBooksTheReturn() throws Exception {
    Activity home = home();
    BookingResultActivity.start(home, BookingRequest.create(new Route(), "22.03.04", new ArrayList<>(),
        new City("Pune"), new City("Mumbai"), "2030-01-05", true, null, null), 1, "PNR7", false);
    Activity result = next(home);
    assertEquals(40595, new BusDbHelper(RuntimeEnvironment.getApplication(), "microid.bus").getReadableDatabase()
        .compileStatement("SELECT agent_id FROM bus_booking WHERE pnr = 'PNR7'").simpleQueryForLong());
    assertTrue(text(next(click(result, "Book return"))).contains("Mumbai to Pune, 2030-01-05\nMumbai - Pune Express"));
  }

  @Test public void startBuildsFourRequestForms() throws Exception {
    Activity home = home();
    Object held = new BookingRequest();
    Object back = new ReturnBookingRequest();
    for (Object[] form : new Object[][]{{null, null, true}, {back, null, false}, {null, held, true}, {back, held, false}}) {
      BookingInfoActivity.start(home, 1, null, new ArrayList<>(), null, null, null, (ReturnBookingRequest) form[0],
          (BookingRequest) form[1]);
      BookingRequest request = shadowOf(home).getNextStartedActivity().getParcelableExtra("intent_booking_request");
      assertArrayEquals(form, new Object[]{request.returnRequest, request.holdFailRequest, request.oneWay});
    }
  }
}
