/*
 * Static helpers that create views in code and add them to a parent, read text fields, format
 * money, show toasts and run observables. io subscribes on the IO scheduler and delivers results
 * on the main thread. call builds on io and shows a toast for any error.
 */
package com.fendadex.microid.coreui;

import android.content.*;
import android.view.*;
import android.webkit.*;
import android.widget.*;

import java.util.*;

import rx.Observable;
import rx.functions.*;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class Ui {
  public static TextView text(ViewGroup parent, CharSequence text) {
    return add(parent, new TextView(parent.getContext()), text);
  }

  public static EditText edit(ViewGroup parent, String hint, String text) {
    EditText view = add(parent, new EditText(parent.getContext()), text);
    view.setHint(hint);
    return view;
  }

  public static Button button(ViewGroup parent, String label, View.OnClickListener listener) {
    Button view = add(parent, new Button(parent.getContext()), label);
    view.setOnClickListener(listener);
    return view;
  }

  private static <T extends TextView> T add(ViewGroup parent, T view, CharSequence text) {
    view.setText(text);
    parent.addView(view);
    return view;
  }

  /**
   * Labels are computed once from the items, so later changes to the list do not show. With a null
   * onTap, the rows become checkboxes for multiple choice; otherwise each tap reports the row
   * position.
   */
  public static <T> ListView list(ViewGroup parent, List<T> items, Func1<T, String> label, Action1<Integer> onTap) {
    List<String> labels = new ArrayList<>();
    for (T item : items) labels.add(label.call(item));
    ListView view = new ListView(parent.getContext());
    view.setAdapter(new ArrayAdapter<>(parent.getContext(), onTap == null
        ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_1, labels));
    if (onTap == null) view.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    else view.setOnItemClickListener((list, row, position, id) -> onTap.call(position));
    parent.addView(view);
    return view;
  }

  public static WebView web(ViewGroup parent) {
    WebView view = new WebView(parent.getContext());
    view.getSettings().setJavaScriptEnabled(true);
    parent.addView(view);
    return view;
  }

  public static String value(EditText view) {
    return view.getText().toString().trim();
  }

  /**
   * Empty or non-numeric text gives 0, so a blank field reads as 0.
   */
  public static double number(EditText view) {
    try {
      return Double.parseDouble(value(view));
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  public static String money(double amount) {
    // Locale.US fixes the dot as the decimal separator: 12.5 becomes 12.50 on any device.
    return String.format(Locale.US, "%.2f", amount);
  }

  public static void say(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
  }

  public static <T> void call(Context context, Observable<T> call, Action1<T> onAnswer) {
    // The error toast shows the throwable's message, which for ApiResponse.ok failures is the
    // server message.
    io(call).subscribe(onAnswer, error -> say(context, error.getMessage()));
  }

  public static <T> Observable<T> io(Observable<T> call) {
    return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }
}
