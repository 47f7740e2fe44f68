/*
 * Retrofit endpoints relative to the base URL. GET routes sends from, to and date as query
 * parameters, and POST modify sends the request as the body.
 */
package com.fendadex.microid.inventory.crs.remote;

import com.fendadex.microid.coreapi.model.*;

import java.util.*;

import retrofit2.http.*;
import rx.Observable;

public interface CrsService {
  @GET("routes")
  Observable<List<Route>> routes(@Query("from") String from, @Query("to") String to, @Query("date") String date);

  @POST("modify")
  Observable<ApiResponse> modify(@Body ModifyBookingRequest request);
}
