package com.fendadex.microid.coreui;

import android.app.*;
import android.content.Context;
import android.view.*;
import android.widget.*;
import android.webkit.WebView;

import java.util.*;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class Ui {
  private Ui() {
  }

  public static LinearLayout column(Context context) {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    return layout;
  }

  public static TextView text(ViewGroup parent, CharSequence text) {
    TextView view = new TextView(parent.getContext());
    view.setText(text);
    parent.addView(view);
    return view;
  }

  public static EditText edit(ViewGroup parent, String hint, String text) {
    EditText view = new EditText(parent.getContext());
    view.setHint(hint);
    view.setText(text);
    parent.addView(view);
    return view;
  }

  public static Button button(ViewGroup parent, String label, View.OnClickListener listener) {
    Button view = new Button(parent.getContext());
    view.setText(label);
    view.setOnClickListener(listener);
    parent.addView(view);
    return view;
  }

  public static ListView list(ViewGroup parent, List<String> labels, int choiceMode,
                AdapterView.OnItemClickListener listener) {
    ListView view = new ListView(parent.getContext());
    boolean multiple = choiceMode == AbsListView.CHOICE_MODE_MULTIPLE;
    view.setAdapter(new ArrayAdapter<>(parent.getContext(), multiple
        ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_1, labels));
    view.setChoiceMode(choiceMode);
    view.setOnItemClickListener(listener);
    parent.addView(view);
    return view;
  }

  public static WebView web(Context context) {
    WebView view = new WebView(context);
    view.getSettings().setJavaScriptEnabled(true);
    return view;
  }

  public static void show(Activity activity, int containerId, Fragment fragment) {
    activity.getFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    activity.getFragmentManager().executePendingTransactions();
  }

  public static String value(EditText view) {
    return view.getText().toString().trim();
  }

  public static double number(EditText view) {
    try {
      return Double.parseDouble(value(view));
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  public static String money(double amount) {
    return String.format(Locale.US, "%.2f", amount);
  }

  public static void say(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
  }

  public static <T> Observable<T> io(Observable<T> call) {
    return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }
}
