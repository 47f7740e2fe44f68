package com.fendadex.microid.coreapi.model;

/**
 * Carries the fare computed by BookingRequest.fare to the offers call.
 */
public class CouponRequest extends JsonModel {
  public double fare;
}
