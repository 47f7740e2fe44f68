/*
 * Wraps the booking request for a return leg together with a flag; it is built through create and
 * read back through bookingRequest(). When nested in a BookingRequest it is serialised along with
 * it.
 */
package com.fendadex.microid.coreapi.model;

public class ReturnBookingRequest extends JsonModel {
  public BookingRequest bookingRequest;
  public boolean modifiedSuccessCalled;

  public static ReturnBookingRequest create(BookingRequest bookingRequest, boolean modifiedSuccessCalled) {
    ReturnBookingRequest request = new ReturnBookingRequest();
    request.bookingRequest = bookingRequest;
    request.modifiedSuccessCalled = modifiedSuccessCalled;
    return request;
  }

  public BookingRequest bookingRequest() {
    return bookingRequest;
  }
}
