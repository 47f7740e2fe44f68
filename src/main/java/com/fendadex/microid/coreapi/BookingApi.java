/*
 * Routes booking work to three collaborators: seat holds and booking changes go to the Inventory,
 * offers and prepaid-card calls go to MicrositeService, and passenger and booking history go to
 * the local BusDataStore. Prepaid-card replies pass through ApiResponse.ok, so a reply with
 * success false reaches the subscriber as an error rather than as a value. The class keeps no
 * state beyond the three references set in the constructor.
 */
package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.*;
import com.fendadex.microid.coreapi.local.entity.*;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreapi.remote.*;
import com.fendadex.microid.inventory.core.*;

import java.util.*;

import rx.Observable;

public class BookingApi {
  private final BusDataStore busDataStore;
  private final Inventory inventory;
  private final MicrositeService micrositeService;

  public BookingApi(BusDataStore busDataStore, Inventory inventory, MicrositeService micrositeService,
      PreferenceApi preferenceApi, int agentId) {
    this.busDataStore = busDataStore;
    this.inventory = inventory;
    this.micrositeService = micrositeService;
  }

  /**
   * Returns the Inventory observable as it is; unlike the prepaid-card calls, the reply is not
   * passed through ApiResponse.ok.
   */
  public Observable<ApiResponse> hold(BookingRequest request) {
    return inventory.hold(request);
  }

  /**
   * OfferData has no success flag, so the offers are passed straight through.
   */
  public Observable<OfferData> offers(CouponRequest request) {
    return micrositeService.offers(request);
  }

  public Observable<ApiResponse> modify(ModifyBookingRequest request) {
    return inventory.modify(request);
  }

  public Observable<ApiResponse> prepaidCards(String mobile, int agentId) {
    return ApiResponse.ok(micrositeService.prepaidCards(mobile, agentId));
  }

  public Observable<ApiResponse> activatePrepaidCard(String mobile, String cardNo) {
    return ApiResponse.ok(micrositeService.activatePrepaidCard(mobile, cardNo));
  }

  public Observable<ApiResponse> recharge(RechargeRequest request) {
    return ApiResponse.ok(micrositeService.recharge(request));
  }

  public Observable<List<PastPassengerHistory>> pastPassengers() {
    return busDataStore.pastPassengers();
  }

  public void savePassengers(List<PaxDetails> passengers) {
    busDataStore.savePassengers(passengers);
  }

  public void saveBooking(BookingRequest request, String pnr, int agentId) {
    busDataStore.saveBooking(request, pnr, agentId);
  }
}
