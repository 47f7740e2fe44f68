package com.fendadex.microid.coreapi.model;

/**
 * Ties one concession pass to a seat by its number, which fare() compares with Seat.number.
 */
public class ConcessionPassWithSeat extends JsonModel {
  public String seatNumber;
  public ConcessionPassDetails pass;
}
