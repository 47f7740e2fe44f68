/*
 * Carries everything gathered while booking a trip, filled in over several stages. The short
 * create sets the route, seats and journey; the long create adds pickup, drop-off, passengers and
 * coupon; the booking screens set the remaining public fields directly. fare() derives the seat
 * total after concession discounts. As a JsonModel, the whole request, including any nested return
 * and hold-failure requests, is copied through JSON when it is parcelled.
 */
package com.fendadex.microid.coreapi.model;

import java.util.*;

public class BookingRequest extends JsonModel {
  public Route route;
  public String appVersion;
  public ArrayList<Seat> seats;
  public City fromCity;
  public City toCity;
  public String journeyDate;
  public boolean oneWay;
  public ReturnBookingRequest returnRequest;
  /**
   * A nested BookingRequest, so serialising this request serialises that one as well.
   */
  public BookingRequest holdFailRequest;
  public Pickup pickup;
  public Dropoff dropoff;
  public String passengerName;
  public String passengerMobile;
  public String passengerEmail;
  public ArrayList<PaxDetails> paxDetailsList;
  public ArrayList<ConcessionPassWithSeat> concessionPasses;
  public String gstNumber;
  public String companyName;
  public boolean travelInsurance;
  public String couponId;
  public double couponDiscount;
  public String website;
  public int agentId;

  public static BookingRequest create(Route route, String appVersion, List<Seat> seats, City fromCity,
      City toCity, String journeyDate, boolean oneWay,
      ReturnBookingRequest returnRequest, BookingRequest holdFailRequest) {
    BookingRequest request = new BookingRequest();
    request.route = route;
    request.appVersion = appVersion;
    // The seat list is copied, so later changes to the caller's list do not reach the request. A
    // null seats list throws NullPointerException here.
    request.seats = new ArrayList<>(seats);
    request.fromCity = fromCity;
    request.toCity = toCity;
    request.journeyDate = journeyDate;
    request.oneWay = oneWay;
    request.returnRequest = returnRequest;
    request.holdFailRequest = holdFailRequest;
    return request;
  }

  public static BookingRequest create(Route route, String appVersion, List<Seat> seats, City fromCity,
      City toCity, String journeyDate, boolean oneWay,
      ReturnBookingRequest returnRequest, BookingRequest holdFailRequest,
      Pickup pickup, Dropoff dropoff, String passengerName,
      String passengerMobile, String passengerEmail,
      List<PaxDetails> paxDetailsList, String gstNumber, String companyName,
      boolean travelInsurance, String couponId, double couponDiscount) {
    // Builds on the short create, so seats are copied the same way and must be non-null.
    BookingRequest request = create(route, appVersion, seats, fromCity, toCity, journeyDate, oneWay,
        returnRequest, holdFailRequest);
    request.pickup = pickup;
    request.dropoff = dropoff;
    request.passengerName = passengerName;
    request.passengerMobile = passengerMobile;
    request.passengerEmail = passengerEmail;
    // Unlike seats, a null passenger list is allowed and stays null.
    request.paxDetailsList = paxDetailsList == null ? null : new ArrayList<>(paxDetailsList);
    request.gstNumber = gstNumber;
    request.companyName = companyName;
    request.travelInsurance = travelInsurance;
    request.couponId = couponId;
    request.couponDiscount = couponDiscount;
    return request;
  }

  /**
   * Adds up each seat's fare after subtracting the discount of the concession pass assigned to
   * that seat number; a seat with no pass pays full fare. For example, seats of 500 and 300 with a
   * 50 percent pass on the first give 250 + 300 = 550. The coupon discount is not applied here.
   */
  public double fare() {
    double fare = 0;
    for (Seat seat : seats) {
      double discountPercent = 0;
      if (concessionPasses != null) {
        for (ConcessionPassWithSeat pass : concessionPasses) {
          // If several passes name the same seat, the last one in the list wins. pass.seatNumber
          // must be non-null.
          if (pass.seatNumber.equals(seat.number)) discountPercent = pass.pass.discountPercent;
        }
      }
      // Multiplying before dividing keeps fractional fares: 300 * (100 - 15) / 100 = 255.
      fare += seat.fare * (100 - discountPercent) / 100;
    }
    return fare;
  }

  public Route route() {
    return route;
  }

  public City fromCity() {
    return fromCity;
  }

  public City toCity() {
    return toCity;
  }

  public String journeyDate() {
    return journeyDate;
  }

  /**
   * Returns the stored list itself, so a caller that changes it changes the request.
   */
  public List<Seat> selectedSeats() {
    return seats;
  }

  public Pickup pickup() {
    return pickup;
  }

  public Dropoff dropoff() {
    return dropoff;
  }

  public String passengerName() {
    return passengerName;
  }

  public String passengerMobile() {
    return passengerMobile;
  }

  public String passengerEmail() {
    return passengerEmail;
  }

  public List<PaxDetails> paxDetailsList() {
    return paxDetailsList;
  }

  public String gstNumber() {
    return gstNumber;
  }

  public String companyName() {
    return companyName;
  }

  public boolean travelInsurance() {
    return travelInsurance;
  }

  public String couponId() {
    return couponId;
  }

  public double couponDiscount() {
    return couponDiscount;
  }
}
