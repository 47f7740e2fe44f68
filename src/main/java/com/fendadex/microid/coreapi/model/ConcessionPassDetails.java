package com.fendadex.microid.coreapi.model;

/**
 * A concession pass. discountPercent is a percentage, since BookingRequest.fare divides it by 100.
 */
public class ConcessionPassDetails extends JsonModel {
  public String id;
  public String name;
  public double discountPercent;
}
