/*
 * Hosts the booking-details flow for a chosen route and seats by filling in the shared base
 * screen's hooks with this app's fragments, URLs, agent id and follow-up screens. start builds the
 * BookingRequest that travels in the intent. The base then asks this class for the review, pickup,
 * drop-off and passenger fragments, and calls back to open login, profile completion, coupon
 * selection or payment. Payment leaves either through onCompleted to CheckoutActivity or through
 * callMantisPgCheckoutActivity, both under request code 201. A failed seat hold leads back to
 * SeatChartActivity with the held request.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ConcessionPassDetails;
import com.fendadex.microid.coreapi.model.ConcessionPassWithSeat;
import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.coreapi.model.OfferData;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.bookinginfo.AbsBookingInfoActivity;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragment;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragmentV2;
import com.fendadex.microid.coreui.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.bookinginfo.passengerdetails.PassengerDetailFragment;
import com.fendadex.microid.coreui.bookinginfo.pickup.ChoosePickupFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.newusercompleteprofile.NewUserCompleteProfileActivity;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microapps.module.selectcoupon.SelectOffersActivity;

import java.util.ArrayList;
import java.util.List;

public class BookingInfoActivity extends AbsBookingInfoActivity {

  public static void start(Activity context, int requestCode, Route route,
                           List<Seat> seats, City fromCity, City toCity, String journeyDate,
                           ReturnBookingRequest returnBookingRequest,
                           BookingRequest holdFailBookingRequest) {
    Intent starter = new Intent(context, BookingInfoActivity.class);
    // The four branches differ only in what they pass, and they reduce to one rule: the seventh
    // argument is true exactly when returnBookingRequest is null, and both requests are passed
    // through unchanged. For example, a return request with no hold-fail request yields false,
    // returnBookingRequest, null.
    starter.putExtra("intent_booking_request",
            (holdFailBookingRequest == null && returnBookingRequest == null) ?
                    BookingRequest.create(route, BuildConfig.VERSION_NAME, seats,
                        fromCity, toCity, journeyDate, true,
                            null,
                            null) :
                    ((holdFailBookingRequest == null && returnBookingRequest != null) ?
                            BookingRequest.create(route, BuildConfig.VERSION_NAME, seats,
                                fromCity, toCity, journeyDate, false,
                                    returnBookingRequest,
                                    null) :
                            ((holdFailBookingRequest != null && returnBookingRequest == null) ?
                                    BookingRequest.create(route, BuildConfig.VERSION_NAME, seats,
                                        fromCity, toCity, journeyDate, true, null, holdFailBookingRequest)
                                    : (BookingRequest.create(route, BuildConfig.VERSION_NAME, seats,
                                        fromCity, toCity, journeyDate, false, returnBookingRequest, holdFailBookingRequest))))
    );

    // The hold-fail request is also stored under its own key, and it is null when there was no
    // failed hold.
    starter.putExtra("intent_holdfail_booking_request", holdFailBookingRequest);
    context.startActivityForResult(starter, requestCode);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override
  protected AbsCheckoutReviewFragment getCheckoutReviewFragment(Route route, List<Seat> seats, List<ConcessionPassWithSeat> concessionPassWithSeatList, BookingRequest bookingRequest, BookingRequest holdFailBookingRequest) {
      // Both review variants get false for enableInsurance, so insurance stays off whichever
      // variant the base picks.
      return CheckoutReviewFragment.get(route, seats, concessionPassWithSeatList, bookingRequest, false,
              holdFailBookingRequest);
  }

  @Override
  protected AbsCheckoutReviewFragmentV2 getCheckoutReviewFragmentV2(Route route, List<Seat> seats, BookingRequest bookingRequest, BookingRequest holdFailBookingRequest) {
      return CheckoutReviewFragmentV2.get(route, seats, bookingRequest, false,
              holdFailBookingRequest);
  }

  @Override protected void onCompleted(BookingRequest bookingRequest, String response, String orderId) {
    // The result is set before checkout opens, so this screen reports RESULT_OK to its own caller
    // whenever it later finishes.
    setResult(Activity.RESULT_OK);
    CheckoutActivity.start(this, 201, bookingRequest, response, orderId);
  }

  @Override public ChooseDropoffFragment callAbsDropOffFragment(List<Dropoff> dropoffsList) {
    return DropoffFragment.get(dropoffsList);
  }

  /**
   * Navigation to Seat Chart screen
   */
  @Override public void callSeatChartOnHoldFailure(ReturnBookingRequest returnBookingRequest,
                                                   BookingRequest holdFailBookingRequest) {
    // Route, cities and date all come from holdFailBookingRequest, so it must be non-null here; a
    // null throws NullPointerException before the seat chart opens.
    SeatChartActivity.start(this, holdFailBookingRequest, holdFailBookingRequest.route(),
        holdFailBookingRequest.fromCity(), holdFailBookingRequest.toCity(),
        holdFailBookingRequest.journeyDate(), returnBookingRequest, true);
  }

  // To get website base url
  @Override public String getWebsiteURL() {
    return WebSiteURLParser.getWebsiteURL("https://www.busoperator.example/");
  }

  // Host part of the website url
  @Override public String getWebUrl() {
    return "https://www.busoperator.example/".split("//",2)[1].split("/")[0];
  }

  @Override protected ChoosePickupFragment callPickupFragment(List<Pickup> pickups) {
    return PickupFragment.get(pickups);
  }

  @Override public void loadCouponActivity(CouponRequest req) {
    // As in onCompleted, the result is marked OK before handing off, here to offer selection under
    // request code 1040.
    setResult(RESULT_OK);
    SelectOffersActivity.start(this, req, 1040);
  }

  @Override public void setCouponList(ArrayList<Offer> offers, ArrayList<Offer> testOffers,
      ArrayList<Offer> testOffer, OfferData offerData) {
  }

  @Override protected void callOTPLoginActivity() {
    // Both login entries use request code 1031. This one passes a null phone number and
    // callOtpVerifyFragment passes the given one, so a returning result cannot tell them apart by
    // its code.
    LoginActivity.start(this,1031,null);
  }

  @Override public void callCompleteProfileActivity() {
    NewUserCompleteProfileActivity.start(this, 1036);
  }

  @Override public void callOtpVerifyFragment(String phoneNo) {
    LoginActivity.start(this, 1031,phoneNo);
  }

  @Override public PassengerDetailFragment getPassengerDetailsFragment(List<Seat> seats,
      ReturnBookingRequest returnBookingRequest, BookingRequest bookingRequest,
      BookingRequest holdfailBookingRequest, List<PastPassengerHistory> pastPassengerHistory,
      List<ConcessionPassDetails> concessionPassDetails) {
    return PassengerDetailsFragment.get(seats, returnBookingRequest, bookingRequest,
            holdfailBookingRequest, pastPassengerHistory, concessionPassDetails);
  }

  @Override public void showGenderError() {

  }

  @Override public void showGenderValidationStats(boolean isValid, String msg) {

  }

  @Override
  protected void callMantisPgCheckoutActivity(BookingRequest bookingRequest, String paymentToken) {
    // This is the second payment path beside onCompleted. It reuses request code 201 but hands
    // over a payment token instead of gateway details, and it does not call setResult first.
    MantisPgCheckoutActivity.start(this, 201, bookingRequest, paymentToken);

  }

  @Override public int agentID() {
    // The agent id is fixed at build time through the build configuration.
    return BuildConfig.AGENT_ID;
  }
}
