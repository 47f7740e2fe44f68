package com.fendadex.microid.coreapi.model;

public class RechargeRequest extends JsonModel {
  public String cardNo;
  public String mobile;
  public double amount;
  public int agentId;
  public String website;
}
