package com.fendadex.microid.microapps.module.seatchart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.*;

import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.Ui;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity;

import java.util.*;

import javax.inject.Inject;

public class SeatChartActivity extends Activity {
  @Inject RouteApi routeApi;

  public static void start(Activity activity, BookingRequest holdFailBookingRequest, Route route, City fromCity,
              City toCity, String journeyDate, ReturnBookingRequest returnBookingRequest,
              boolean afterHoldFailure) {
    Intent starter = new Intent(activity, SeatChartActivity.class);
    starter.putExtra("holdfail_request", holdFailBookingRequest);
    starter.putExtra("route", route);
    starter.putExtra("from", fromCity);
    starter.putExtra("to", toCity);
    starter.putExtra("date", journeyDate);
    starter.putExtra("return_request", returnBookingRequest);
    starter.putExtra("after_hold_failure", afterHoldFailure);
    activity.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    App.get(this).getComponent().inject(this);
    Intent intent = getIntent();
    Route chosen = intent.getParcelableExtra("route");
    City from = intent.getParcelableExtra("from");
    City to = intent.getParcelableExtra("to");
    String date = intent.getStringExtra("date");
    LinearLayout layout = Ui.column(this);
    Ui.text(layout, intent.getBooleanExtra("after_hold_failure", false)
        ? "Those seats were just taken: choose again" : chosen.name);
    setContentView(layout);
    Ui.io(routeApi.routes(from.name, to.name, date)).subscribe(routes -> {
      for (Route route : routes) {
        if (!route.id.equals(chosen.id)) continue;
        List<String> labels = new ArrayList<>();
        for (Seat seat : route.seats) {
          labels.add("Seat " + seat.number + "  " + (seat.available ? Ui.money(seat.fare) : "booked"));
        }
        ListView list = Ui.list(layout, labels, AbsListView.CHOICE_MODE_MULTIPLE, null);
        Ui.button(layout, "Continue", v -> {
          List<Seat> picked = new ArrayList<>();
          SparseBooleanArray ticked = list.getCheckedItemPositions();
          for (int i = 0; i < route.seats.size(); i++) {
            if (ticked.get(i) && route.seats.get(i).available) picked.add(route.seats.get(i));
          }
          if (picked.isEmpty()) Ui.say(this, "Pick at least one available seat");
          else BookingInfoActivity.start(this, 101, route, picked, from, to, date,
              intent.getParcelableExtra("return_request"), intent.getParcelableExtra("holdfail_request"));
        });
      }
    }, error -> Ui.say(this, error.getMessage()));
  }
}
