package com.fendadex.microid.coreapi.model;

import java.util.*;

public class ModifyBookingRequest extends BookingRequest {
  public String pnr;
  public double charges;

  public static ModifyBookingRequest create(BookingDetails booking, ModificationChargesResponse charges,
                       Route route, List<Seat> seats) {
    ModifyBookingRequest request = new ModifyBookingRequest();
    request.pnr = booking.pnr;
    request.charges = charges.charges;
    request.route = route;
    request.seats = new ArrayList<>(seats);
    request.journeyDate = booking.journeyDate;
    request.pickup = booking.pickup;
    request.dropoff = booking.dropoff;
    request.passengerName = booking.passengerName;
    request.passengerMobile = booking.passengerMobile;
    request.passengerEmail = booking.passengerEmail;
    request.paxDetailsList = booking.paxDetailsList;
    request.gstNumber = booking.gstNumber;
    request.companyName = booking.companyName;
    request.travelInsurance = booking.travelInsurance;
    request.couponId = booking.couponId;
    request.couponDiscount = booking.couponDiscount;
    return request;
  }
}
