/*
 * Source of bus inventory: route search by origin, destination and date, seat holds, and booking
 * modifications, all returned as RxJava Observables.
 */
package com.fendadex.microid.inventory.core;

import com.fendadex.microid.coreapi.model.*;

import java.util.*;

import rx.Observable;

public interface Inventory {
  Observable<List<Route>> routes(String from, String to, String date);

  Observable<ApiResponse> hold(BookingRequest request);

  Observable<ApiResponse> modify(ModifyBookingRequest request);
}
