/*
 * Retrofit interface for the offers, contact, gallery and prepaid-card endpoints. Each method
 * returns an observable that performs its HTTP request when subscribed. Paths are relative, so
 * they resolve against the Retrofit base URL. @Query values are appended to the URL, while @Body
 * objects are serialised by the configured converter.
 */
package com.fendadex.microid.coreapi.remote;

import com.fendadex.microid.coreapi.model.*;

import retrofit2.http.*;
import rx.Observable;

public interface MicrositeService {
  @POST("offers")
  Observable<OfferData> offers(@Body CouponRequest request);

  @GET("contact")
  Observable<ApiResponse> contact(@Query("website") String website, @Query("agentId") int agentId);

  @GET("gallery")
  Observable<ApiResponse> gallery(@Query("website") String website);

  @GET("prepaidcards")
  Observable<ApiResponse> prepaidCards(@Query("mobile") String mobile, @Query("agentId") int agentId);

  @POST("prepaidcards/activate")
  Observable<ApiResponse> activatePrepaidCard(@Query("mobile") String mobile, @Query("cardNo") String cardNo);

  @POST("prepaidcards/recharge")
  Observable<ApiResponse> recharge(@Body RechargeRequest request);
}
