/*
 * Looks up routes between two places on a date by forwarding to the Inventory, the only
 * constructor argument it keeps. The result is the Inventory observable as returned, with no
 * success check or thread switching.
 */
package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.*;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreapi.remote.*;
import com.fendadex.microid.inventory.core.*;

import java.util.*;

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
