/*
 * A booking change request: the existing booking copied through JSON, with the new route, seats
 * and charges set over it.
 */
package com.fendadex.microid.coreapi.model;

import java.util.*;

public class ModifyBookingRequest extends BookingRequest {
  public String pnr;
  public double charges;

  public static ModifyBookingRequest create(BookingDetails booking, ModificationChargesResponse charges, Route route,
      List<Seat> seats) {
    // as() copies every field whose name matches, including pnr, before the new values overwrite
    // route, seats and charges.
    ModifyBookingRequest request = booking.as(ModifyBookingRequest.class);
    request.charges = charges.charges;
    request.route = route;
    request.seats = new ArrayList<>(seats);
    return request;
  }
}
