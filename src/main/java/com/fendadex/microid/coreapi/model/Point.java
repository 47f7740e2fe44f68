package com.fendadex.microid.coreapi.model;

/**
 * Shared name and time fields for pickup and drop-off points.
 */
public class Point extends JsonModel {
  public String name;
  public String time;
}
