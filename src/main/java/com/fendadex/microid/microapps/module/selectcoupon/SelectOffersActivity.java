package com.fendadex.microid.microapps.module.selectcoupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.Ui;
import com.fendadex.microid.microapps.App;

import java.util.*;

import javax.inject.Inject;

public class SelectOffersActivity extends Activity {
  @Inject BookingApi bookingApi;

  public static void start(Activity activity, CouponRequest request, int requestCode) {
    activity.startActivityForResult(new Intent(activity, SelectOffersActivity.class).putExtra("coupon_request", request),
        requestCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    App.get(this).getComponent().inject(this);
    LinearLayout layout = Ui.column(this);
    Ui.text(layout, "Offers");
    setContentView(layout);
    Ui.io(bookingApi.offers(getIntent().getParcelableExtra("coupon_request"))).subscribe(offerData -> {
      List<String> labels = new ArrayList<>();
      for (Offer offer : offerData.offers) {
        labels.add(offer.code + ": " + offer.description + " (-" + Ui.money(offer.discount) + ")");
      }
      Ui.list(layout, labels, AbsListView.CHOICE_MODE_NONE, (list, view, position, id) -> {
        setResult(RESULT_OK, new Intent().putExtra("offer", offerData.offers.get(position))
            .putExtra("offer_data", offerData));
        finish();
      });
    }, error -> Ui.say(this, error.getMessage()));
  }
}
