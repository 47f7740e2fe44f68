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
    activity.startActivity(new Intent(activity, SeatChartActivity.class).putExtra("holdfail_request", holdFailBookingRequest)
        .putExtra("route", route).putExtra("from", fromCity).putExtra("to", toCity).putExtra("date", journeyDate)
        .putExtra("return_request", returnBookingRequest));
  }

  @Override protected void build() {
    Intent intent = getIntent();
    Route chosen = intent.getParcelableExtra("route");
    City from = intent.getParcelableExtra("from");
    City to = intent.getParcelableExtra("to");
    String date = intent.getStringExtra("date");
    Ui.text(layout, chosen.name);
    Ui.call(this, App.get(this).getComponent().routeApi().routes(from.name, to.name, date), routes -> {
      for (Route route : routes) {
        if (!route.id.equals(chosen.id)) continue;
        ListView list = Ui.list(layout, route.seats, seat -> "Seat " + seat.number + "  " + (seat.available ? Ui.money(seat.fare) : "booked"), null);
        Ui.button(layout, "Continue", v -> {
          List<Seat> picked = new ArrayList<>();
          for (Seat seat : route.seats) if (seat.available && list.isItemChecked(route.seats.indexOf(seat))) picked.add(seat);
          if (picked.isEmpty()) Ui.say(this, "Pick at least one available seat");
          else BookingInfoActivity.start(this, 101, route, picked, from, to, date,
              intent.getParcelableExtra("return_request"), intent.getParcelableExtra("holdfail_request"));
        });
      }
    });
  }
}
