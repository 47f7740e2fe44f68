package com.fendadex.microid.microapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.WebView;

import com.fendadex.microid.coreapi.local.BusDbHelper;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.bookinginfo.*;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.newusercompleteprofile.NewUserCompleteProfileActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.*;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.OperatorServer;

public class BookingTest extends AppTest {
  @After
  public void resetRemoteConfig() {
    FirebaseRemoteConfig.getInstance().setDefaults(new HashMap<>());
  }

  /** Home's search for Pune to Mumbai, the first route, the seat at `seat` ticked, Continue. */
  static Activity seatChart(String date, int seat) throws Exception {
    Activity home = start(HomeActivity.class, null);
    type(home, "From", "Pune");
    type(home, "To", "Mumbai");
    type(home, "Date (yyyy-mm-dd)", date);
    tap(home, 0);
    Activity results = next(home);
    tap(results, 0);
    Activity chart = next(results);
    if (seat >= 0) tap(chart, seat);
    click(chart, "Continue");
    return chart;
  }

  /** From pickup to the review, logged in already. */
  static BookingInfoActivity review(String date, int seat, String gender, String pass) throws Exception {
    login("Asha");
    BookingInfoActivity info = next(seatChart(date, seat));
    tap(info, 0);
    tap(info, 0);
    type(info, "Name", "Asha");
    type(info, "Age", "34");
    type(info, "Gender (M/F)", gender);
    type(info, "Concession pass (optional)", pass);
    click(info, "Continue");
    return info;
  }

  static WebView web(Activity activity) {
    for (android.view.View view : views(root(activity))) if (view instanceof WebView) return (WebView) view;
    return null;
  }

  static Activity gatewayReturns(Activity checkout, String url) throws Exception {
    shadowOf(web(checkout)).getWebViewClient().shouldOverrideUrlLoading(web(checkout), url);
    return next(checkout);
  }

  @Test
  public void searchOpensSeatChartThenBookingInfoWithPickedSeat() throws Exception {
    BookingInfoActivity info = next(seatChart("2030-01-01", 2));
    BookingRequest request = info.getIntent().getParcelableExtra("intent_booking_request");
    assertEquals("Pune - Mumbai Express", request.route().name);
    assertEquals("3", request.selectedSeats().get(0).number);
    assertTrue(text(info).contains("Swargate"));
  }

  @Test
  public void fullBookingWithLoginAndCouponEndsWithServerPnr() throws Exception {
    BookingInfoActivity info = next(seatChart("2030-01-02", 0));
    tap(info, 0);
    tap(info, 0);
    type(info, "Name", "Ravi");
    type(info, "Age", "40");
    type(info, "Gender (M/F)", "M");
    type(info, "Mobile", "9800000002");
    click(info, "Continue");
    LoginActivity login = next(info);
    click(login, "Send code");
    type(login, "Code", OperatorServer.otps.get("9800000002"));
    click(login, "Verify");
    back(info, login);
    NewUserCompleteProfileActivity profile = next(info);
    type(profile, "Name", "Ravi");
    click(profile, "Save");
    back(info, profile);
    assertTrue(info.getFragmentManager().findFragmentById(android.R.id.content) instanceof CheckoutReviewFragmentV2);
    click(info, "Apply coupon");
    Activity offers = next(info);
    assertFalse(text(offers).contains("BIG20"));
    tap(offers, 0);
    back(info, offers);
    assertTrue(text(info).contains("Total: 450.00"));
    click(info, "Pay");
    CheckoutActivity checkout = next(info);
    Uri pg = Uri.parse("?" + checkout.getIntent().getStringExtra("intent_pg_details"));
    assertEquals("450.00", pg.getQueryParameter("amount"));
    Activity result = gatewayReturns(checkout, "https://www.busoperator.example/?status=1&pnr=" + pg.getQueryParameter("pnr"));
    assertTrue(text(result).contains("Booking confirmed\nPNR: " + pg.getQueryParameter("pnr")));
  }

  @Test
  public void holdOnSeatTakenMeanwhileReturnsToFreshSeatChart() throws Exception {
    BookingInfoActivity first = review("2030-01-03", 1, "F", "");
    BookingInfoActivity second = review("2030-01-03", 1, "F", "");
    click(first, "Pay");
    click(second, "Pay");
    assertEquals("Seat 2 is no longer available", ShadowToast.getTextOfLatestToast());
    assertTrue(text(next(second)).contains("Seat 2  booked"));
  }

  @Test
  public void mantisGatewayAsksForAnotherModeThenPays() throws Exception {
    FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("mantis_pg_enabled", true));
    BookingInfoActivity info = review("2030-01-04", 0, "F", "");
    click(info, "Pay");
    MantisPgCheckoutActivity mantis = next(info);
    Activity prbf = gatewayReturns(mantis, BuildConfig.WEBSITE_URL + "mantis/return?mode=UPI&type=collect");
    click(prbf, "OK");
    back(mantis, prbf);
    assertTrue(shadowOf(web(mantis)).getLastLoadedUrl().endsWith("&mode=UPI"));
    Activity result = gatewayReturns(mantis, BuildConfig.WEBSITE_URL + "mantis/return?status=1&pnr=PNR9");
    assertTrue(text(result).contains("PNR: PNR9"));
  }

  @Test
  public void paidOneWayResultIsSavedAndBooksTheReturn() throws Exception {
    Activity home = start(HomeActivity.class, null);
    BookingRequest booking = BookingRequest.create(new Route(), "22.03.04", new ArrayList<>(), new City("Pune"),
        new City("Mumbai"), "2030-01-05", true, null, null);
    BookingResultActivity.start(home, booking, 1, "PNR7", false);
    Activity result = next(home);
    Cursor saved = new BusDbHelper(RuntimeEnvironment.getApplication(), "microid.bus").getReadableDatabase()
        .rawQuery("SELECT agent_id FROM bus_booking WHERE pnr = ?", new String[]{"PNR7"});
    assertTrue(saved.moveToFirst());
    assertEquals(40595, saved.getInt(0));
    click(result, "Book return");
    assertTrue(text(next(result)).contains("Mumbai to Pune, 2030-01-05\nMumbai - Pune Express"));
  }

  @Test
  public void startBuildsFourRequestForms() throws Exception {
    Activity home = start(HomeActivity.class, null);
    BookingRequest held = new BookingRequest();
    ReturnBookingRequest back = new ReturnBookingRequest();
    Object[][] forms = {{null, null, true}, {back, null, false}, {null, held, true}, {back, held, false}};
    for (Object[] form : forms) {
      BookingInfoActivity.start(home, 1, new Route(), new ArrayList<>(), null, null, "2030-01-06",
          (ReturnBookingRequest) form[0], (BookingRequest) form[1]);
      BookingRequest request = shadowOf(home).getNextStartedActivity().getParcelableExtra("intent_booking_request");
      assertSame(form[0], request.returnRequest);
      assertSame(form[1], request.holdFailRequest);
      assertEquals(form[2], request.oneWay);
    }
  }

  @Test
  public void refusesMissingGenderAndNoSeat() throws Exception {
    BookingInfoActivity info = review("2030-01-07", 0, "", "");
    assertEquals("Enter name, age and gender for every seat", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(info).getNextStartedActivity());
    Activity chart = seatChart("2030-01-07", -1);
    assertEquals("Pick at least one available seat", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(chart).getNextStartedActivity());
  }

  @Test
  public void concessionPassGetsReviewV1AndItsDiscountOnTheHold() throws Exception {
    BookingInfoActivity info = review("2030-01-08", 0, "M", "SC");
    assertTrue(info.getFragmentManager().findFragmentById(android.R.id.content) instanceof CheckoutReviewFragment);
    assertTrue(text(info).contains("Total: 400.00"));
    click(info, "Pay");
    assertTrue(next(info).getIntent().getStringExtra("intent_pg_details").endsWith("amount=400.00"));
  }
}
