package com.fendadex.microid.microapps.module.srp;

import android.content.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;
import com.fendadex.microid.microapps.*;
import com.fendadex.microid.microapps.module.seatchart.*;

public class SearchResultActivity extends BaseActivity {
  public static void startWithFlag(Context context, City fromCity, City toCity, String journeyDate,
      ReturnBookingRequest returnBookingRequest) {
    context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("from", fromCity)
        .putExtra("to", toCity).putExtra("date", journeyDate).putExtra("return_request", returnBookingRequest));
  }

  @Override protected void build() {
    City from = getIntent().getParcelableExtra("from");
    City to = getIntent().getParcelableExtra("to");
    String date = getIntent().getStringExtra("date");
    Ui.text(layout, from.name + " to " + to.name + ", " + date);
    Ui.call(this, App.get(this).getComponent().routeApi().routes(from.name, to.name, date), routes -> {
      if (routes.isEmpty()) Ui.text(layout, "No buses found");
      Ui.list(layout, routes, route -> route.name + "  " + route.departure, position -> SeatChartActivity.start(this, null,
          routes.get(position), from, to, date, getIntent().getParcelableExtra("return_request"), false));
    });
  }
}
