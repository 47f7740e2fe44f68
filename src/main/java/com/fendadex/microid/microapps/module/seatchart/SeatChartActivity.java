/*
 * Seat picker for one route. start wraps the route, cities, date, any return request and any
 * request whose hold failed into one BookingRequest extra. build fetches the routes for that trip
 * again, so seats held since the search show as booked, lists the matching route's seats, and
 * passes the picked available ones on to BookingInfoActivity together with the cities, date and
 * both requests.
 */
package com.fendadex.microid.microapps.module.seatchart;

import android.app.*;
import android.content.*;
import android.widget.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;
import com.fendadex.microid.microapps.*;
import com.fendadex.microid.microapps.module.bookinginfo.*;

import java.util.*;

public class SeatChartActivity extends BaseActivity {
  public static void start(Activity activity, BookingRequest holdFailBookingRequest, Route route, City fromCity,
      City toCity, String journeyDate, ReturnBookingRequest returnBookingRequest, boolean afterHoldFailure) {
    activity.startActivity(new Intent(activity, SeatChartActivity.class).putExtra("chosen", BookingRequest.create(route, null,
        new ArrayList<>(), fromCity, toCity, journeyDate, false, returnBookingRequest, holdFailBookingRequest)));
  }

  @Override protected void build() {
    BookingRequest chosen = getIntent().getParcelableExtra("chosen");
    Ui.call(this, App.get(this).getComponent().routeApi().routes(chosen.fromCity.name, chosen.toCity.name, chosen.journeyDate),
        routes -> {
          for (Route route : routes) {
            // Only the route with the chosen id is drawn; if none matches, the screen gets no list
            // and no Continue button.
            if (!route.id.equals(chosen.route.id)) continue;
            ListView list = Ui.list(layout, route.seats, seat -> "Seat " + seat.number + "  " + (seat.available ? Ui.money(seat.fare) : "booked"), null);
            Ui.button(layout, "Continue", v -> {
              List<Seat> picked = new ArrayList<>();
              // A booked row that is checked is dropped; only available seats count. indexOf maps
              // each seat back to its row, which holds because the list shows route.seats in the
              // same order.
              for (Seat seat : route.seats) if (seat.available && list.isItemChecked(route.seats.indexOf(seat))) picked.add(seat);
              // Tapping Continue with nothing picked, or only booked seats picked, just warns and
              // stays on the chart.
              if (picked.isEmpty()) Ui.say(this, "Pick an available seat");
              else BookingInfoActivity.start(this, 101, route, picked, chosen.fromCity, chosen.toCity, chosen.journeyDate,
                  chosen.returnRequest, chosen.holdFailRequest);
            });
          }
        });
  }
}
