/*
 * Confirms the payment mode the gateway asked for and, on OK, returns it in the mode extra with
 * RESULT_OK. For request code 2010, AbsMantisPgCheckoutActivity then reloads the payment page with
 * that mode.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.*;
import android.content.*;

import com.fendadex.microid.coreui.*;

public class MantisPgPRBFActivity extends BaseActivity {
  public static void start(Activity activity, int requestCode, String paymentMode, String requestType) {
    activity.startActivityForResult(new Intent(activity, MantisPgPRBFActivity.class).putExtra("mode", paymentMode), requestCode);
  }

  @Override protected void build() {
    String mode = getIntent().getStringExtra("mode");
    Ui.text(layout, "Continue paying by " + mode);
    Ui.button(layout, "OK", v -> {
      setResult(RESULT_OK, new Intent().putExtra("mode", mode));
      finish();
    });
  }
}
