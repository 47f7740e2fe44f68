/*
 * Retrofit endpoint that POSTs a BookingRequest as the body to the relative path hold.
 */
package com.fendadex.microid.inventory.crs.remote;

import com.fendadex.microid.coreapi.model.*;

import retrofit2.http.*;
import rx.Observable;

public interface MicroSiteHoldService {
  @POST("hold")
  Observable<ApiResponse> hold(@Body BookingRequest request);
}
