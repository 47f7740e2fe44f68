/*
 * Inventory backed by Retrofit services: route search and modifications go to CrsService, and
 * holds go to MicroSiteHoldService. The services' Observables are returned directly, with hold and
 * modify results passed through ApiResponse.ok. Nothing here subscribes, so no request is made
 * until the caller subscribes.
 */
package com.fendadex.microid.inventory.crs;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.inventory.core.*;
import com.fendadex.microid.inventory.crs.remote.*;

import java.util.*;

import rx.Observable;

public class CrsInventory implements Inventory {
  private final CrsService crsService;
  private final MicroSiteHoldService holdService;

  public CrsInventory(CrsService crsService, CrsStagingService crsStagingService, MicroSiteHoldService holdService,
      CrsMicrositeService crsMicrositeService, GpsService gpsService,
      SimulatedApiService simulatedApiService, CheckoutIamGDSService checkoutIamGDSService,
      int agentId) {
    this.crsService = crsService;
    this.holdService = holdService;
  }

  @Override public Observable<List<Route>> routes(String from, String to, String date) {
    return crsService.routes(from, to, date);
  }

  @Override public Observable<ApiResponse> hold(BookingRequest request) {
    return ApiResponse.ok(holdService.hold(request));
  }

  @Override public Observable<ApiResponse> modify(ModifyBookingRequest request) {
    return ApiResponse.ok(crsService.modify(request));
  }
}
