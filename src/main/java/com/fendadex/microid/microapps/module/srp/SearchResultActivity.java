/*
 * Bus search results. startWithFlag wraps the cities, date and any return request in a
 * BookingRequest that has no route, seats or failed hold. build shows the trip header, asks the
 * route API for routes on that trip and opens the seat chart for the tapped route.
 */
package com.fendadex.microid.microapps.module.srp;

import android.content.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;
import com.fendadex.microid.microapps.*;
import com.fendadex.microid.microapps.module.seatchart.*;

import java.util.*;

public class SearchResultActivity extends BaseActivity {
  public static void startWithFlag(Context context, City fromCity, City toCity, String journeyDate,
      ReturnBookingRequest returnBookingRequest) {
    context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("search",
        BookingRequest.create(null, null, new ArrayList<>(), fromCity, toCity, journeyDate, false, returnBookingRequest, null)));
  }

  @Override protected void build() {
    BookingRequest search = getIntent().getParcelableExtra("search");
    // For example Mumbai, Pune and 2030-01-02 give "Mumbai to Pune, 2030-01-02".
    Ui.text(layout, search.fromCity.name + " to " + search.toCity.name + ", " + search.journeyDate);
    Ui.call(this, App.get(this).getComponent().routeApi().routes(search.fromCity.name, search.toCity.name, search.journeyDate),
        routes -> {
          // An empty result adds this notice and still builds an empty list below it.
          if (routes.isEmpty()) Ui.text(layout, "No buses found");
          // The seat chart gets no failed-hold request and afterHoldFailure false, and carries the
          // search's return request on.
          Ui.list(layout, routes, route -> route.name + "  " + route.departure, position -> SeatChartActivity.start(this, null,
              routes.get(position), search.fromCity, search.toCity, search.journeyDate, search.returnRequest, false));
        });
  }
}
