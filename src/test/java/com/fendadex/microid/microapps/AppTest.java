package com.fendadex.microid.microapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import java.util.*;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.*;

import rx.Scheduler;
import rx.android.plugins.*;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.OperatorServer;

/** Runs the app against the operator's server stand-in, each call made in line. */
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

  /** The activity that this one started last, created. */
  static <T extends Activity> T next(Activity from) throws Exception {
    Intent intent = shadowOf(from).getNextStartedActivity();
    return (T) start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
  }

  /** Hands the finished child's result back to its starter. */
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

  static <T extends View> T find(Activity activity, Class<T> type, String text) {
    T found = null;
    for (View view : views(activity.findViewById(android.R.id.content))) {
      if (type.isInstance(view) && (text == null || view instanceof TextView && text.equals(((TextView) view)
          .getText().toString() + (view instanceof EditText ? ((EditText) view).getHint() : "")))) found = type.cast(view);
      if (found != null && text != null) return found;
    }
    return found;
  }

  /** Every text shown, list rows and field hints included. */
  static String text(Activity activity) {
    StringBuilder text = new StringBuilder();
    for (View view : views(activity.findViewById(android.R.id.content))) {
      if (view instanceof EditText) text.append(((EditText) view).getHint()).append(": ");
      if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
      for (int i = 0; view instanceof ListView && i < ((ListView) view).getCount(); i++) {
        text.append(((ListView) view).getItemAtPosition(i)).append('\n');
      }
    }
    return text.toString();
  }

  static <T extends Activity> T click(T activity, String label) {
    find(activity, Button.class, label).performClick();
    return activity;
  }

  /** Taps row `position` of the last list shown. */
  static <T extends Activity> T tap(T activity, int position) {
    find(activity, ListView.class, null).performItemClick(null, position, position);
    return activity;
  }

  /** Types each value into the first empty field with the hint before it. */
  static void type(Activity activity, String... hintsAndValues) {
    for (int i = 0; i < hintsAndValues.length; i += 2) find(activity, EditText.class, hintsAndValues[i]).setText(hintsAndValues[i + 1]);
  }

  static WebView web(Activity activity) {
    return find(activity, WebView.class, null);
  }

  static <T extends Activity> T gatewayReturns(Activity checkout, String url) throws Exception {
    shadowOf(web(checkout)).getWebViewClient().shouldOverrideUrlLoading(web(checkout), url);
    return next(checkout);
  }
}
