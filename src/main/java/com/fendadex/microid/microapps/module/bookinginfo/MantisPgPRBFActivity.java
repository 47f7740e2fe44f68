package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.fendadex.microid.coreui.Ui;

public class MantisPgPRBFActivity extends Activity {
  public static void start(Activity activity, int requestCode, String paymentMode, String requestType) {
    Intent starter = new Intent(activity, MantisPgPRBFActivity.class);
    starter.putExtra("mode", paymentMode);
    starter.putExtra("type", requestType);
    activity.startActivityForResult(starter, requestCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout layout = Ui.column(this);
    Ui.text(layout, "Continue paying by " + getIntent().getStringExtra("mode") + " ("
        + getIntent().getStringExtra("type") + ")");
    Ui.button(layout, "OK", v -> {
      setResult(RESULT_OK, new Intent().putExtra("mode", getIntent().getStringExtra("mode")));
      finish();
    });
    setContentView(layout);
  }
}
