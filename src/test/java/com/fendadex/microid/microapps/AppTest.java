package com.fendadex.microid.microapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microapps.module.home.HomeActivity;

import java.util.*;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import rx.Scheduler;
import rx.android.plugins.*;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.OperatorServer;

/** Drives the app's screens against the operator's server stand-in, each call made in line. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  @BeforeClass public static void startServer() throws Exception {
    OperatorServer.start();
    RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    RxAndroidPlugins.getInstance().reset();
    RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
      @Override public Scheduler getMainThreadScheduler() {
        return Schedulers.immediate();
      }
    });
  }

  static void login() {
    RuntimeEnvironment.getApplication().getSharedPreferences("microid_file_login", 0).edit()
        .putString("mobile", "9800000001").putString("token", "t").putString("name", "Asha").commit();
  }

  static <T extends Activity> T start(Class<T> type, Intent intent) {
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  static HomeActivity home() {
    return start(HomeActivity.class, null);
  }

  static <T extends Activity> T next(Activity from) throws Exception {
    Intent intent = shadowOf(from).getNextStartedActivity();
    return (T) start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
  }

  static void back(Activity host, Activity child) {
    shadowOf(host).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
  }

  static List<View> views(View view) {
    List<View> all = new ArrayList<>(Collections.singletonList(view));
    for (int i = 0; view instanceof ViewGroup && !(view instanceof ListView) && i < ((ViewGroup) view).getChildCount(); i++) {
      all.addAll(views(((ViewGroup) view).getChildAt(i)));
    }
    return all;
  }

  /** The first view of that type showing the text (a field: its hint while empty); with no text, the last. */
  static <T extends View> T find(Activity activity, Class<T> type, String text) {
    T found = null;
    for (View view : views(activity.findViewById(android.R.id.content))) {
      if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText() + ""
          + (view instanceof EditText ? ((EditText) view).getHint() : "")))) found = type.cast(view);
      if (found != null && text != null) break;
    }
    return found;
  }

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

  static String toast(Activity... after) {
    return ShadowToast.getTextOfLatestToast();
  }

  static <T extends Activity> T click(T activity, String label) {
    find(activity, Button.class, label).performClick();
    return activity;
  }

  static <T extends Activity> T tap(T activity, int row) {
    find(activity, ListView.class, null).performItemClick(null, row, row);
    return activity;
  }

  static void type(Activity activity, String... hintsAndValues) {
    for (int i = 0; i < hintsAndValues.length; i += 2) find(activity, EditText.class, hintsAndValues[i]).setText(hintsAndValues[i + 1]);
  }

  static Activity seatChart(String date, int seat) throws Exception {
    Activity home = home();
    type(home, "From", "Pune", "To", "Mumbai", "Date (yyyy-mm-dd)", date);
    Activity chart = next(tap(next(tap(home, 0)), 0));
    return click(seat < 0 ? chart : tap(chart, seat), "Continue");
  }

  static BookingInfoActivity review(String date, int seat, String pass) throws Exception {
    login();
    BookingInfoActivity info = tap(tap(next(seatChart(date, seat)), 0), 0);
    type(info, "Name", "Asha", "Age", "34", "Gender (M/F)", "F", "Concession pass (optional)", pass);
    return click(info, "Continue");
  }

  static String pg(Activity checkout, String field) {
    return Uri.parse("?" + checkout.getIntent().getStringExtra("intent_pg_details")).getQueryParameter(field);
  }

  static WebView web(Activity activity) {
    return find(activity, WebView.class, null);
  }

  static <T extends Activity> T gatewayReturns(Activity checkout, String url) throws Exception {
    shadowOf(web(checkout)).getWebViewClient().shouldOverrideUrlLoading(web(checkout), url);
    return next(checkout);
  }

  static Activity paid(Activity checkout, String reference) throws Exception {
    return gatewayReturns(checkout, "https://www.busoperator.example/?status=1&" + reference);
  }
}
