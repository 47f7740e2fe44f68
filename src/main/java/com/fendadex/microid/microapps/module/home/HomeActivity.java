/*
 * Home screen with search inputs and a menu leading to bus search, the prepaid card flow and
 * information pages. It hosts the prepaid flow by implementing AbsPrepaidCardFragment.Listener.
 * Each callback shows the next step, from card list to card details to recharge summary, and the
 * last one starts the recharge checkout activity with the gateway details.
 */
package com.fendadex.microid.microapps.module.home;

import android.content.*;
import android.widget.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreapi.model.prepaidcard.*;
import com.fendadex.microid.coreui.*;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.*;
import com.fendadex.microid.microapps.module.contactus.*;
import com.fendadex.microid.microapps.module.covid19safe.*;
import com.fendadex.microid.microapps.module.gallery.*;
import com.fendadex.microid.microapps.module.misc.*;
import com.fendadex.microid.microapps.module.myaccount.*;
import com.fendadex.microid.microapps.module.srp.*;

import java.util.*;

public class HomeActivity extends BaseActivity implements AbsPrepaidCardFragment.Listener {
  public static void start(Context context) {
    context.startActivity(new Intent(context, HomeActivity.class));
  }

  @Override protected void build() {
    EditText from = Ui.edit(layout, "From", null);
    EditText to = Ui.edit(layout, "To", null);
    EditText date = Ui.edit(layout, "Date (yyyy-mm-dd)", null);
    // The menu position is the label's index, so the labels and the checks below must stay in the
    // same order. For example, tapping "Gallery" gives 6 and starts GalleryActivity.
    Ui.list(layout, Arrays.asList("Search buses", "Prepaid cards", "Contact us", "About us", "Privacy policy",
        "Terms & conditions", "Gallery", "COVID-19 safe travel"), entry -> entry, item -> {
          // City values are the raw field text, and the date is passed as typed, without checking
          // it against the hinted format.
          if (item == 0) SearchResultActivity.startWithFlag(this, new City(Ui.value(from)), new City(Ui.value(to)), Ui.value(date), null);
          if (item == 1) show(PrepaidCardFragment.get(null));
          if (item == 2) show(ContactUsFragment.newInstance());
          if (item == 3) show(AboutUsFragment.newInstance());
          if (item == 4) show(PrivacyFragment.newInstance());
          if (item == 5) show(TnCFragment.newInstance());
          if (item == 6) GalleryActivity.start(this);
          if (item == 7) Covid19SafeActivity.start(this, item);
        });
  }

  @Override public void onPrepaidCardSelected(PrepaidCardModel card) {
    show(PrepaidCardDetailsFragment.get(card));
  }

  @Override public void onRechargeRequested(RechargeRequest request) {
    show(CheckoutFragment.get(request));
  }

  @Override public void onRechargeReady(String pgDetails, RechargeRequest request) {
    RechargeCheckoutActivity.start(this, pgDetails, request);
  }
}
