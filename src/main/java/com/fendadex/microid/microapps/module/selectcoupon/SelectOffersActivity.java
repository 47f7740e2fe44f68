/*
 * Offer picker started for a result: it sends the coupon request from the intent to the booking
 * API and lists each returned offer with its discount. A tap returns that offer and the whole
 * offer response as extras with RESULT_OK.
 */
package com.fendadex.microid.microapps.module.selectcoupon;

import android.app.*;
import android.content.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;
import com.fendadex.microid.microapps.*;

public class SelectOffersActivity extends BaseActivity {
  public static void start(Activity activity, CouponRequest request, int requestCode) {
    activity.startActivityForResult(new Intent(activity, SelectOffersActivity.class).putExtra("coupon_request", request),
        requestCode);
  }

  @Override protected void build() {
    Ui.call(this, App.get(this).getComponent().bookingApi().offers(getIntent().getParcelableExtra("coupon_request")), offers -> {
      Ui.list(layout, offers.offers, offer -> offer.code + ": " + offer.description + " -" + Ui.money(offer.discount), position -> {
        // Rows follow offers.offers in order, so the tapped position indexes the same list.
        setResult(RESULT_OK, new Intent().putExtra("offer", offers.offers.get(position)).putExtra("offer_data", offers));
        finish();
      });
    });
  }
}
