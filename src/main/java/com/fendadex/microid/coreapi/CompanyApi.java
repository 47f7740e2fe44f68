/*
 * Exposes company contact and gallery lookups and the OTP send and verify calls. Each is wrapped
 * in ApiResponse.ok, so a reply with success false surfaces as onError carrying the server
 * message.
 */
package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.*;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreapi.remote.*;

import rx.Observable;

public class CompanyApi {
  private final MicrositeService micrositeService;
  private final TokenService tokenService;

  public CompanyApi(BusDataStore busDataStore, MicrositeService micrositeService, TokenService tokenService,
      PreferenceApi preferenceApi, int agentId) {
    this.micrositeService = micrositeService;
    this.tokenService = tokenService;
  }

  public Observable<ApiResponse> contact(String website, int agentId) {
    return ApiResponse.ok(micrositeService.contact(website, agentId));
  }

  public Observable<ApiResponse> gallery(String website) {
    return ApiResponse.ok(micrositeService.gallery(website));
  }

  /**
   * Nothing is stored here, so the caller must keep the mobile number to pass again to verifyOtp.
   */
  public Observable<ApiResponse> sendOtp(String mobile) {
    return ApiResponse.ok(tokenService.sendOtp(mobile));
  }

  public Observable<ApiResponse> verifyOtp(String mobile, String otp) {
    return ApiResponse.ok(tokenService.verifyOtp(mobile, otp));
  }
}
