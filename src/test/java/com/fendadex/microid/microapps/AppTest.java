/*
 * Robolectric end-to-end tests that drive the real screens against the in-process operator server.
 * Each test starts activities, types and taps through act, follows each started intent with next
 * and hands results back with back. It checks screens with text, toasts with toast and checkout
 * details with pg. Payment is finished by feeding gateway return URLs to the checkout WebView's
 * client. The server keeps OTPs, bookings and held seats, the last keyed by route and date, in
 * static maps for the whole run. Robolectric gives each test fresh shared preferences, so a login
 * is written again where needed.
 */
package com.fendadex.microid.microapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.fendadex.microid.coreapi.local.BusDbHelper;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corecommon.util.*;
import com.fendadex.microid.microapps.module.bookinginfo.*;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.modifybooking.ModifyBookingInfoActivity;
import com.fendadex.microid.microapps.module.myaccount.PrepaidCardFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.microapps.bushire.BusHireApp;
import com.microapps.cargo.CargoApp;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.*;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.OperatorServer;
import timber.log.Timber;

/**
 * LEGACY looper mode runs main-looper tasks as soon as they are posted. Together with the
 * immediate IO scheduler, this lets a tap's effects be asserted on the very next line.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class AppTest {
  /**
   * Runs once per class; start returns at once if the server is already up.
   */
  @BeforeClass public static void startServer() throws Exception {
    OperatorServer.start();
    // Work subscribed on Schedulers.io() runs on the calling thread, so an API call made by a tap
    // finishes before act returns.
    RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
  }

  @Test public void startRunsAppSetupAndHomeOpensEachEntry() throws Exception {
    // The analytics and Crashlytics stubs write to the log, so start-up reporting is checked
    // through ShadowLog; the first entry under each tag must be the start-up one.
    assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.matches("app_opened .*app_version=21220304.*"));
    assertEquals("collection enabled: true", ShadowLog.getLogsForTag("Crashlytics").get(0).msg);
    Application app = RuntimeEnvironment.getApplication();
    assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("Sample Operator"));
    // The Crashlytics tree must be the last tree planted.
    assertTrue(Timber.forest().get(Timber.treeCount() - 1) instanceof CrashlyticsTree);
    // A full URL must reduce to scheme and host, and one without a scheme must come back
    // unchanged.
    assertEquals("https://a.example a.example/x", WebSiteURLParser.getWebsiteURL("https://a.example/x?q=1") + " "
        + WebSiteURLParser.getWebsiteURL("a.example/x"));
    // Both feature graphs must already be installed by start-up, carrying the build's URLs and
    // agent id 40595.
    assertEquals(BuildConfig.WEBSITE_URL + BuildConfig.BASE_URL + 40595, BusHireApp.component().websiteUrl()
        + CargoApp.component().baseUrl() + CargoApp.component().agentId());
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // Starting whatever the manifest names as launcher checks that it is HomeActivity; the cast
    // fails otherwise.
    HomeActivity home = (HomeActivity) start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
    System.out.println(text(home));
    assertTrue(text(home).endsWith("Search buses\nPrepaid cards\nContact us\nAbout us\nPrivacy policy\nTerms & conditions\nGallery\nCOVID-19 safe travel\n"));
    String[] pages = {"about-us", "privacy-policy", "terms-and-conditions"};
    // Rows count from Search buses at 0. Rows 3 to 5 load their page into a WebView inside home
    // itself, while rows 6 and 7 start a new activity, hence next there.
    for (int i = 0; i < 3; i++) {
      assertEquals("https://www.busoperator.example/" + pages[i], shadowOf(web(act(home, 3 + i))).getLastLoadedUrl());
    }
    // The COVID page gets _src=app added to its address.
    assertEquals("https://www.busoperator.example/covidsafe?_src=app", shadowOf(web(next(act(home, 7)))).getLastLoadedUrl());
    assertTrue(text(act(home, 2)).contains("Phone: +91 20 5550 1234\nEmail: care@busoperator.example"));
    // The gallery is built from data rather than loaded from an address, and must reference both
    // images in this order.
    assertTrue(shadowOf(web(next(act(home, 6)))).getLastLoadData().data.matches(".*/img/fleet.jpg.*/img/sleeper.jpg.*"));
  }

  @Test public void searchToSeatsThenBookingWithLoginAndCouponPaysSavesAndBooksTheReturn() throws Exception {
    // No seat is picked before Continue, so the chart only warns.
    Activity chart = seatChart("2030-01-02", -1);
    assertEquals("Pick an available seat", toast());
    // Row 0 and Continue open booking info. Each number there taps row 0 of whatever list is last
    // on screen at that moment. With gender still empty, Continue must refuse.
    BookingInfoActivity info = act(next(act(chart, 0, "Continue")), 0, 0, "Name=Ravi", "Age=40", "Mobile=9800000002", "Continue");
    assertEquals("Enter each name, age and gender", toast());
    // Not logged in yet, Continue now opens LoginActivity, and Send code makes the server store a
    // code for this mobile.
    Activity login = act(next(act(info, "Gender (M/F)=M", "Continue")), "Send code");
    // The code is read from the server's otps map; back delivers the login result to info. On the
    // next line, next(info) takes the screen info opens after login, which is filled with a name
    // and saved.
    back(info, act(login, "Code=" + OperatorServer.otps.get("9800000002"), "Verify"));
    back(info, act(next(info), "Name=Ravi", "Save"));
    assertTrue(info.getFragmentManager().getFragments().get(0) instanceof CheckoutReviewFragmentV2);
    Activity offers = next(act(info, "Apply coupon"));
    assertFalse(text(offers).contains("BIG20"));
    // Tapping row 0 returns the first listed offer to info, and the total then shows the fare less
    // its discount.
    back(info, act(offers, 0));
    assertTrue(text(info).contains("Total: 450.00"));
    Activity checkout = next(act(info, "Pay"));
    // PNR and amount come from the checkout's pgDetails extra, which the server builds when it
    // holds the seats.
    String pnr = pg(checkout, "pnr");
    assertEquals("450.00", pg(checkout, "amount"));
    // A gateway return with status=1 and that PNR completes the booking.
    Activity result = paid(checkout, "pnr=" + pnr);
    assertTrue(text(result).contains("Booking confirmed\nPNR: " + pnr));
    // The booking is saved in the app's local database with the same agent id the cargo component
    // gives.
    assertEquals(40595, DatabaseUtils.longForQuery(new BusDbHelper(info, "microid.bus").getReadableDatabase(),
        "SELECT agent_id FROM bus_booking WHERE pnr = ?", new String[] {pnr}));
    // Book return opens a search for the reverse trip on the same date.
    assertTrue(text(next(act(result, "Book return"))).contains("Mumbai to Pune, 2030-01-02\nMumbai - Pune Express"));
  }

  @Test public void concessionReviewPaidThroughMantisAndAHoldOnASeatTakenMeanwhile() throws Exception {
    // Both passengers reach review for row 1, which is seat 2, on one date; nothing is held until
    // Pay, so both get this far.
    BookingInfoActivity first = review("2030-01-03", 1, "SC");
    BookingInfoActivity second = review("2030-01-03", 1, "");
    assertTrue(first.getFragmentManager().getFragments().get(0) instanceof CheckoutReviewFragment);
    assertTrue(text(first).contains("Total: 400.00"));
    // The flag is true only while Pay is tapped, so only this checkout takes the Mantis gateway.
    // Clearing it right after keeps later reads at the default.
    FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("mantis_pg_enabled", true));
    MantisPgCheckoutActivity mantis = next(act(first, "Pay"));
    FirebaseRemoteConfig.getInstance().setDefaults(new HashMap<>());
    String gateway = BuildConfig.WEBSITE_URL + "mantis/return?";
    // A return asking for a UPI collect opens a screen whose OK result goes back to the checkout,
    // which then reloads with mode=UPI appended.
    back(mantis, act(gatewayReturns(mantis, gateway + "mode=UPI&type=collect"), "OK"));
    assertTrue(shadowOf(web(mantis)).getLastLoadedUrl().endsWith("&mode=UPI"));
    // The PNR shown is the one in the return URL.
    assertTrue(text(gatewayReturns(mantis, gateway + "status=1&pnr=PNR9")).contains("PNR: PNR9"));
    // The first Pay held seat 2 for this route and date, so this hold fails on the server. Its
    // message is toasted and the seat chart opens again with seat 2 booked.
    act(second, "Pay");
    assertEquals("Seat 2 is no longer available", toast());
    assertTrue(text(next(second)).contains("Seat 2  booked"));
  }

  @Test public void startBuildsFourRequestForms() throws Exception {
    Activity home = home();
    Object held = new BookingRequest(), back = new ReturnBookingRequest();
    // Each row is the return request, the failed-hold request and the expected oneWay flag: oneWay
    // is true just when no return request is passed, whatever the held one.
    for (Object[] form : new Object[][]{{null, null, true}, {back, null, false}, {null, held, true}, {back, held, false}}) {
      BookingInfoActivity.start(home, 1, null, new ArrayList<>(), null, null, null, (ReturnBookingRequest) form[0],
          (BookingRequest) form[1]);
      // getNextStartedActivity also removes the intent, so each pass reads its own.
      BookingRequest request = shadowOf(home).getNextStartedActivity().getParcelableExtra("intent_booking_request");
      assertArrayEquals(form, new Object[]{request.returnRequest, request.holdFailRequest, request.oneWay});
    }
  }

  @Test public void modifyPaysTheChargeAndShowsTheNewPoints() throws Exception {
    Activity info = review("2030-02-01", 0, "");
    // The booking is rebuilt from the review's own request via as, then given the PNR that Pay
    // returned. A hold alone is enough for the server's modify to know that PNR.
    BookingDetails booking = ((BookingRequest) info.getIntent().getParcelableExtra("intent_booking_request")).as(BookingDetails.class);
    booking.pnr = pg(next(act(info, "Pay")), "pnr");
    ModificationChargesResponse charge = new ModificationChargesResponse();
    charge.charges = 75;
    Activity home = home();
    ModifyBookingInfoActivity.start(home, booking.route, booking.route.seats, booking, charge, 5);
    // Two taps on row 1 must leave Wakad as pickup and Borivali as drop-off.
    Activity modify = act(next(home), 1, 1);
    assertTrue(text(modify).contains("Pickup: Wakad, drop-off: Borivali\nModification charge: 75.00"));
    // Confirm pays only the modification charge, under the same PNR.
    Activity checkout = next(act(modify, "Confirm"));
    assertEquals(booking.pnr + " 75.00", pg(checkout, "pnr") + " " + pg(checkout, "amount"));
    assertTrue(text(paid(checkout, "pnr=" + booking.pnr)).contains("Booking modified\nPNR: " + booking.pnr
        + "\nPune - Mumbai Express\nPickup: Wakad\nDrop-off: Borivali"));
  }

  @Test public void prepaidCardIsActivatedListedAndRecharged() throws Exception {
    // Tapping row 1 (Prepaid cards) without a saved login only warns.
    HomeActivity home = act(home(), 1);
    assertEquals("Log in to see your cards", toast());
    login();
    // PC9 is not among the server's cards, so activating it fails.
    home.show(PrepaidCardFragment.get("PC9"));
    assertEquals("Unknown card number PC9", toast());
    // PC1001 is activated to the mobile that login saved, then listed as row 0.
    home.show(PrepaidCardFragment.get("PC1001"));
    act(home, 0, "Recharge");
    assertEquals("Enter an amount", toast());
    Activity checkout = next(act(home, "Amount=200", "Recharge", "Pay"));
    // For recharges the server puts the card number where pgDetails carries the PNR.
    assertEquals("PC1001 200.00", pg(checkout, "pnr") + " " + pg(checkout, "amount"));
    assertTrue(text(paid(checkout, "ref=R42")).contains("Recharge successful\nCard PC1001, amount 200.00\nReference: R42"));
  }

  /**
   * Writes a saved login straight into the preferences file the app reads, so flows skip the OTP
   * screens. commit writes synchronously, so the next screen already sees it.
   */
  static void login() {
    RuntimeEnvironment.getApplication().getSharedPreferences("microid_file_login", 0).edit()
        .putString("mobile", "9800000001").putString("token", "t").putString("name", "Asha").commit();
  }

  /**
   * setup runs create, start, postCreate, resume and visible, so build has run and the view tree
   * is ready.
   */
  static <T extends Activity> T start(Class<T> type, Intent intent) {
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  static HomeActivity home() {
    return start(HomeActivity.class, null);
  }

  /**
   * Takes, and removes, the next intent the activity started, and launches its target with it;
   * this throws if nothing was started. The cast to T is unchecked.
   */
  static <T extends Activity> T next(Activity from) throws Exception {
    Intent intent = shadowOf(from).getNextStartedActivity();
    return (T) start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
  }

  /**
   * Hands the child's result code and data to host as if the child had finished. The child's own
   * intent identifies the request that host started, and with it the request code.
   */
  static void back(Activity host, Activity child) {
    shadowOf(host).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
  }

  /**
   * Depth-first, parent before children. ListView rows are not entered; text reads them through
   * the adapter instead.
   */
  static List<View> views(View view) {
    List<View> all = new ArrayList<>(Collections.singletonList(view));
    for (int i = 0; view instanceof ViewGroup && !(view instanceof ListView) && i < ((ViewGroup) view).getChildCount(); i++) {
      all.addAll(views(((ViewGroup) view).getChildAt(i)));
    }
    return all;
  }

  /**
   * With text null it returns the last match in tree order. With text, it returns the first view
   * whose text followed by its hint equals the text. A field hinted "Name" therefore matches
   * "Name" only while it is empty.
   */
  static <T extends View> T find(Activity activity, Class<T> type, String text) {
    T found = null;
    for (View view : views(activity.findViewById(android.R.id.content))) {
      if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText() + ""
          + (view instanceof EditText ? ((EditText) view).getHint() : "")))) found = type.cast(view);
      if (found != null && text != null) break;
    }
    return found;
  }

  /**
   * Each TextView's text, buttons and fields included, plus each ListView item, one per line in
   * tree order.
   */
  static String text(Activity activity) {
    String text = "";
    for (View view : views(activity.findViewById(android.R.id.content))) {
      if (view instanceof TextView) text += ((TextView) view).getText() + "\n";
      for (int i = 0; view instanceof ListView && i < ((ListView) view).getCount(); i++) {
        text += ((ListView) view).getItemAtPosition(i) + "\n";
      }
    }
    return text;
  }

  /**
   * Only the latest toast, so a step that shows none leaves an earlier one in place.
   */
  static String toast() {
    return ShadowToast.getTextOfLatestToast();
  }

  /** Each step in turn: a number taps that row of the last list shown, "hint=value" types into the first empty
   *  field with that hint, any other text clicks the button of that label. */
  static <T extends Activity> T act(T activity, Object... steps) {
    for (Object step : steps) {
      // The limit of 2 keeps any "=" inside the value; "Gender (M/F)=M" gives hint "Gender (M/F)"
      // and value "M".
      String[] field = String.valueOf(step).split("=", 2);
      if (step instanceof Integer) find(activity, ListView.class, null).performItemClick(null, (int) step, 0);
      else if (field.length > 1) find(activity, EditText.class, field[0]).setText(field[1]);
      else find(activity, Button.class, field[0]).performClick();
    }
    return activity;
  }

  static Activity seatChart(String date, int seat) throws Exception {
    // Fills the search fields on home and taps row 0, Search buses, then taps the first route in
    // the results to open its seat chart.
    Activity chart = next(act(next(act(home(), "From=Pune", "To=Mumbai", "Date (yyyy-mm-dd)=" + date, 0)), 0));
    // A negative seat taps Continue with nothing picked.
    return seat < 0 ? act(chart, "Continue") : act(chart, seat, "Continue");
  }

  static BookingInfoActivity review(String date, int seat, String pass) throws Exception {
    // Logging in first lets Continue go straight to review.
    login();
    return act(next(seatChart(date, seat)), 0, 0, "Name=Asha", "Age=34", "Gender (M/F)=F", "Pass (optional)=" + pass,
        "Continue");
  }

  static String pg(Activity checkout, String field) {
    // The "?" lets Uri parse pgDetails as a query: "orderId=ORD1&pnr=PNR1001&amount=450.00" with
    // field amount gives "450.00".
    return Uri.parse("?" + checkout.getIntent().getStringExtra("intent_pg_details")).getQueryParameter(field);
  }

  static WebView web(Activity activity) {
    return find(activity, WebView.class, null);
  }

  static <T extends Activity> T gatewayReturns(Activity checkout, String url) throws Exception {
    // Hands url to the checkout WebView's client as if the page had navigated there, then launches
    // the activity the client started in response.
    shadowOf(web(checkout)).getWebViewClient().shouldOverrideUrlLoading(web(checkout), url);
    return next(checkout);
  }

  static Activity paid(Activity checkout, String reference) throws Exception {
    // status=1 on the operator site marks the payment as succeeded; reference adds the fields the
    // result screen reads.
    return gatewayReturns(checkout, "https://www.busoperator.example/?status=1&" + reference);
  }
}
