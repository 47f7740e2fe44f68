package com.fendadex.microid.coreapi.model;

public class CancellationPolicy extends JsonModel {
  public int hoursBefore;
  public double chargePercent;
}
