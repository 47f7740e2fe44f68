package com.fendadex.microid.microapps.module.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreui.*;
import com.fendadex.microid.microapps.App;

import javax.inject.Inject;

/** OTP login: a code sent to the mobile, verified for the login token. */
public class LoginActivity extends BaseActivity {
  @Inject CompanyApi companyApi;
  @Inject SharedPreferenceAPI user;

  public static void start(Activity activity, int requestCode, String mobile) {
    activity.startActivityForResult(new Intent(activity, LoginActivity.class).putExtra("mobile", mobile), requestCode);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override protected void build() {
    EditText mobile = Ui.edit(layout, "Mobile", getIntent().getStringExtra("mobile"));
    Ui.button(layout, "Send code", v -> {
      if (Ui.value(mobile).isEmpty()) Ui.say(this, "Enter your mobile number");
      else Ui.io(companyApi.sendOtp(Ui.value(mobile))).subscribe(sent -> Ui.say(this, "Code sent"),
          error -> Ui.say(this, error.getMessage()));
    });
    EditText code = Ui.edit(layout, "Code", null);
    Ui.button(layout, "Verify", v -> Ui.io(companyApi.verifyOtp(Ui.value(mobile), Ui.value(code))).subscribe(login -> {
      user.saveLogin(Ui.value(mobile), login.token);
      setResult(RESULT_OK);
      finish();
    }, error -> Ui.say(this, error.getMessage())));
  }
}
