/*
 * Retrofit interface for sending an OTP to a mobile number and verifying it. Both calls pass their
 * values as URL query parameters, with no body.
 */
package com.fendadex.microid.coreapi.remote;

import com.fendadex.microid.coreapi.model.*;

import retrofit2.http.*;
import rx.Observable;

public interface TokenService {
  @POST("otp")
  Observable<ApiResponse> sendOtp(@Query("mobile") String mobile);

  @POST("otp/verify")
  Observable<ApiResponse> verifyOtp(@Query("mobile") String mobile, @Query("otp") String otp);
}
