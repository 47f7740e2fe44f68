package com.fendadex.microid.microapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import java.util.*;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Scheduler;
import rx.android.plugins.*;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.OperatorServer;

/** Runs the app in Robolectric against the operator's server stand-in, with calls made in line. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  @BeforeClass
  public static void startServer() throws Exception {
    OperatorServer.start();
    RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    RxAndroidPlugins.getInstance().reset();
    RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
      @Override public Scheduler getMainThreadScheduler() {
        return Schedulers.immediate();
      }
    });
  }

  static void login(String name) {
    RuntimeEnvironment.getApplication().getSharedPreferences("microid_file_login", 0).edit()
        .putString("mobile", "9800000001").putString("token", "t").putString("name", name).commit();
  }

  static <T extends Activity> T start(Class<T> type, Intent intent) {
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** The activity that the given one started last, created and resumed. */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T next(Activity from) throws Exception {
    Intent intent = shadowOf(from).getNextStartedActivity();
    return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
  }

  /** Hands the finished child's result back to the activity that started it. */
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

  static View root(Activity activity) {
    return activity.findViewById(android.R.id.content);
  }

  /** Every text shown, list rows included. */
  static String text(Activity activity) {
    StringBuilder text = new StringBuilder();
    for (View view : views(root(activity))) {
      if (view instanceof EditText) text.append(((EditText) view).getHint()).append(": ");
      if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
      for (int i = 0; view instanceof ListView && i < ((ListView) view).getCount(); i++) {
        text.append(((ListView) view).getItemAtPosition(i)).append('\n');
      }
    }
    return text.toString();
  }

  static void click(Activity activity, String label) {
    for (View view : views(root(activity))) {
      if (view instanceof Button && label.equals(((Button) view).getText().toString())) {
        view.performClick();
        return;
      }
    }
    throw new AssertionError("no button " + label);
  }

  /** Taps row `position` of the last list on screen. */
  static void tap(Activity activity, int position) {
    ListView list = null;
    for (View view : views(root(activity))) if (view instanceof ListView) list = (ListView) view;
    list.performItemClick(null, position, position);
  }

  /** Types into the first empty field with that hint. */
  static void type(Activity activity, String hint, String value) {
    for (View view : views(root(activity))) {
      if (view instanceof EditText && hint.equals(((EditText) view).getHint()) && ((EditText) view).length() == 0) {
        ((EditText) view).setText(value);
        return;
      }
    }
    throw new AssertionError("no empty field " + hint);
  }
}
