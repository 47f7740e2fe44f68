/*
 * Collects a name and an optional email for a new user, stores both through the shared-preference
 * API and returns RESULT_OK to the activity that started it for a result.
 */
package com.fendadex.microid.microapps.module.newusercompleteprofile;

import android.app.*;
import android.content.*;
import android.widget.*;

import com.fendadex.microid.coreui.*;
import com.fendadex.microid.microapps.*;

public class NewUserCompleteProfileActivity extends BaseActivity {
  public static void start(Activity activity, int requestCode) {
    activity.startActivityForResult(new Intent(activity, NewUserCompleteProfileActivity.class), requestCode);
  }

  @Override protected void build() {
    EditText name = Ui.edit(layout, "Name", null);
    EditText email = Ui.edit(layout, "Email", null);
    Ui.button(layout, "Save", v -> {
      // Name is required; returning here stores nothing and keeps the screen open. Email is saved
      // as typed, even when empty.
      if (Ui.value(name).isEmpty()) {
        Ui.say(this, "Enter your name");
        return;
      }
      App.get(this).getComponent().sharedPreferenceApi().saveProfile(Ui.value(name), Ui.value(email));
      setResult(RESULT_OK);
      finish();
    });
  }
}
