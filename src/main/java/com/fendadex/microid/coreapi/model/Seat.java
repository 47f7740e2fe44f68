package com.fendadex.microid.coreapi.model;

/**
 * A seat identified by its number, with a fare that fare() adds up for each chosen seat.
 */
public class Seat extends JsonModel {
  public String number;
  public double fare;
  public boolean available;
}
