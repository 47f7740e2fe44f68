package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.fendadex.microid.coreui.Ui;

public class MantisPGPaymentFailedActivity extends Activity {
  public static void start(Activity activity, int requestCode, String message) {
    Intent starter = new Intent(activity, MantisPGPaymentFailedActivity.class);
    starter.putExtra("message", message);
    activity.startActivityForResult(starter, requestCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout layout = Ui.column(this);
    Ui.text(layout, "Payment failed: " + getIntent().getStringExtra("message"));
    Ui.button(layout, "OK", v -> {
      setResult(RESULT_OK);
      finish();
    });
    setContentView(layout);
  }
}
