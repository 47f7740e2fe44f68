package com.fendadex.microid.microapps.module.newusercompleteprofile;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreui.*;
import com.fendadex.microid.microapps.App;

import javax.inject.Inject;

public class NewUserCompleteProfileActivity extends BaseActivity {
  @Inject SharedPreferenceAPI user;

  public static void start(Activity activity, int requestCode) {
    activity.startActivityForResult(new Intent(activity, NewUserCompleteProfileActivity.class), requestCode);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override protected void build() {
    EditText name = Ui.edit(layout, "Name", null);
    EditText email = Ui.edit(layout, "Email", null);
    Ui.button(layout, "Save", v -> {
      if (Ui.value(name).isEmpty()) {
        Ui.say(this, "Enter your name");
        return;
      }
      user.saveProfile(Ui.value(name), Ui.value(email));
      setResult(RESULT_OK);
      finish();
    });
  }
}
