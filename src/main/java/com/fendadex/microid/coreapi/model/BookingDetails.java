/*
 * A BookingRequest plus the PNR of a booking that has already been made.
 */
package com.fendadex.microid.coreapi.model;

public class BookingDetails extends BookingRequest {
  public String pnr;
}
