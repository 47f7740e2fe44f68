package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.inventory.core.Inventory;

import java.util.List;

import rx.Observable;

public class RouteApi {
  private final Inventory inventory;

  public RouteApi(BusDataStore busDataStore, PreferenceApi preferenceApi, int agentId,
          MicrositeService micrositeService, Inventory inventory) {
    this.inventory = inventory;
  }

  public Observable<List<Route>> routes(String from, String to, String date) {
    return inventory.routes(from, to, date);
  }
}
