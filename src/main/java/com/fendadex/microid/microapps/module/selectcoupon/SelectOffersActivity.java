package com.fendadex.microid.microapps.module.selectcoupon;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;
import com.fendadex.microid.microapps.App;

import java.util.*;

import javax.inject.Inject;

/** The offers for a fare; a tap returns the offer and the offer data. */
public class SelectOffersActivity extends BaseActivity {
  @Inject BookingApi bookingApi;

  public static void start(Activity activity, CouponRequest request, int requestCode) {
    activity.startActivityForResult(new Intent(activity, SelectOffersActivity.class).putExtra("coupon_request", request),
        requestCode);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override protected void build() {
    Ui.io(bookingApi.offers(getIntent().getParcelableExtra("coupon_request"))).subscribe(offers -> {
      List<String> labels = new ArrayList<>();
      for (Offer offer : offers.offers) labels.add(offer.code + ": " + offer.description + " -" + Ui.money(offer.discount));
      Ui.list(layout, labels, ListView.CHOICE_MODE_NONE, (list, view, position, id) -> {
        setResult(RESULT_OK, new Intent().putExtra("offer", offers.offers.get(position)).putExtra("offer_data", offers));
        finish();
      });
    }, error -> Ui.say(this, error.getMessage()));
  }
}
