package com.fendadex.microid.coreapi.model;

/**
 * Body of the prepaid-card recharge call, naming the card, amount, agent and website.
 */
public class RechargeRequest extends JsonModel {
  public String cardNo;
  public double amount;
  public int agentId;
  public String website;
}
