/*
 * Logs a user in by mobile number and one-time code. start opens it for a result with the mobile
 * field prefilled. Send code asks the company API to text a code. Verify checks the mobile and
 * code together, saves the mobile and returned token through the shared-preference API, and
 * finishes with RESULT_OK.
 */
package com.fendadex.microid.microapps.module.login;

import android.app.*;
import android.content.*;
import android.widget.*;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreui.*;
import com.fendadex.microid.microapps.*;

public class LoginActivity extends BaseActivity {
  public static void start(Activity activity, int requestCode, String mobile) {
    activity.startActivityForResult(new Intent(activity, LoginActivity.class).putExtra("mobile", mobile), requestCode);
  }

  @Override protected void build() {
    CompanyApi companyApi = App.get(this).getComponent().companyApi();
    EditText mobile = Ui.edit(layout, "Mobile", getIntent().getStringExtra("mobile"));
    Ui.button(layout, "Send code", v -> {
      if (Ui.value(mobile).isEmpty()) Ui.say(this, "Enter your mobile number");
      else Ui.call(this, companyApi.sendOtp(Ui.value(mobile)), sent -> Ui.say(this, "Code sent"));
    });
    EditText code = Ui.edit(layout, "Code", null);
    // The mobile field is read again at verify time, so a number edited after sending is the one
    // verified and saved.
    Ui.button(layout, "Verify", v -> Ui.call(this, companyApi.verifyOtp(Ui.value(mobile), Ui.value(code)), login -> {
      App.get(this).getComponent().sharedPreferenceApi().saveLogin(Ui.value(mobile), login.token);
      // The caller sees RESULT_OK under its requestCode; leaving by back keeps Android's default
      // RESULT_CANCELED.
      setResult(RESULT_OK);
      finish();
    }));
  }
}
