package com.fendadex.microid.coreapi.model;

public class CouponRequest extends JsonModel {
  public String website;
  public int agentId;
  public String routeId;
  public double fare;
}
