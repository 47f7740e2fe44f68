package com.fendadex.microid.microapps.module.selectcoupon;

import android.app.*;
import android.content.*;
import android.widget.*;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;
import com.fendadex.microid.microapps.*;

import java.util.*;

public class SelectOffersActivity extends BaseActivity {
  public static void start(Activity activity, CouponRequest request, int requestCode) {
    activity.startActivityForResult(new Intent(activity, SelectOffersActivity.class).putExtra("coupon_request", request),
        requestCode);
  }

  @Override protected void build() {
    Ui.call(this, App.get(this).getComponent().bookingApi().offers(getIntent().getParcelableExtra("coupon_request")), offers -> {
      List<String> labels = new ArrayList<>();
      for (Offer offer : offers.offers) labels.add(offer.code + ": " + offer.description + " -" + Ui.money(offer.discount));
      Ui.list(layout, labels, position -> {
        setResult(RESULT_OK, new Intent().putExtra("offer", offers.offers.get(position)).putExtra("offer_data", offers));
        finish();
      });
    });
  }
}
