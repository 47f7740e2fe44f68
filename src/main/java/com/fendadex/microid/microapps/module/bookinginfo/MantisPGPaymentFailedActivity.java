/*
 * Shows the gateway's failure message and returns RESULT_OK when OK is tapped.
 * AbsMantisPgCheckoutActivity finishes checkout on that result when it started this screen with
 * request code 2000.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.*;
import android.content.*;

import com.fendadex.microid.coreui.*;

public class MantisPGPaymentFailedActivity extends BaseActivity {
  public static void start(Activity activity, int requestCode, String message) {
    activity.startActivityForResult(new Intent(activity, MantisPGPaymentFailedActivity.class).putExtra("message", message),
        requestCode);
  }

  @Override protected void build() {
    Ui.text(layout, "Payment failed: " + getIntent().getStringExtra("message"));
    Ui.button(layout, "OK", v -> {
      setResult(RESULT_OK);
      finish();
    });
  }
}
