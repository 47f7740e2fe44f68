package com.fendadex.microid.coreapi.model;

/**
 * One coupon offer. Its id and discount are copied into the BookingRequest when it is chosen.
 */
public class Offer extends JsonModel {
  public String id;
  public String code;
  public String description;
  public double discount;
}
