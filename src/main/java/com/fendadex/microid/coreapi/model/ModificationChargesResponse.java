package com.fendadex.microid.coreapi.model;

/**
 * Reply carrying the charge for changing a booking, copied into ModifyBookingRequest.charges.
 */
public class ModificationChargesResponse extends JsonModel {
  public double charges;
}
