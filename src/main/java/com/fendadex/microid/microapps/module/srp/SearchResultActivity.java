package com.fendadex.microid.microapps.module.srp;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.widget.*;

import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.Ui;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivity;

import java.util.*;

import javax.inject.Inject;

public class SearchResultActivity extends Activity {
  @Inject RouteApi routeApi;

  public static void startWithFlag(Context context, City fromCity, City toCity, String journeyDate,
                  ReturnBookingRequest returnBookingRequest) {
    Intent starter = new Intent(context, SearchResultActivity.class);
    starter.putExtra("from", fromCity);
    starter.putExtra("to", toCity);
    starter.putExtra("date", journeyDate);
    starter.putExtra("return_request", returnBookingRequest);
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    App.get(this).getComponent().inject(this);
    City from = getIntent().getParcelableExtra("from");
    City to = getIntent().getParcelableExtra("to");
    String date = getIntent().getStringExtra("date");
    LinearLayout layout = Ui.column(this);
    Ui.text(layout, from.name + " to " + to.name + ", " + date);
    setContentView(layout);
    Ui.io(routeApi.routes(from.name, to.name, date)).subscribe(routes -> {
      if (routes.isEmpty()) Ui.text(layout, "No buses found");
      List<String> labels = new ArrayList<>();
      for (Route route : routes) labels.add(route.name + "  " + route.departure);
      Ui.list(layout, labels, AbsListView.CHOICE_MODE_NONE, (list, view, position, id) ->
          SeatChartActivity.start(this, null, routes.get(position), from, to, date,
              getIntent().getParcelableExtra("return_request"), false));
    }, error -> Ui.say(this, error.getMessage()));
  }
}
