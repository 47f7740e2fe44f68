package com.fendadex.microid.coreui.bookinginfo;

import android.app.*;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corecommon.util.RemoteConfig;
import com.fendadex.microid.coreui.Ui;
import com.fendadex.microid.coreui.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.bookinginfo.passengerdetails.PassengerDetailFragment;
import com.fendadex.microid.coreui.bookinginfo.pickup.ChoosePickupFragment;

import java.util.*;

import javax.inject.Inject;

public abstract class AbsBookingInfoActivity extends Activity implements ChoosePointFragment.Listener,
    PassengerDetailFragment.Listener, AbsCheckoutReviewFragment.Listener {
  @Inject BookingApi bookingApi;
  @Inject SharedPreferenceAPI user;
  @Inject RemoteConfig remoteConfig;
  protected BookingRequest bookingRequest;
  protected BookingRequest holdFailBookingRequest;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
    bookingRequest = getIntent().getParcelableExtra("intent_booking_request");
    holdFailBookingRequest = getIntent().getParcelableExtra("intent_holdfail_booking_request");
    setTitle(getWebUrl());
    show(callPickupFragment(bookingRequest.route.pickups));
  }

  private void show(Fragment fragment) {
    Ui.show(this, android.R.id.content, fragment);
  }

  @Override
  public void onPointChosen(Point point) {
    if (point instanceof Pickup) {
      bookingRequest.pickup = (Pickup) point;
      show(callAbsDropOffFragment(bookingRequest.route.dropoffs));
      return;
    }
    bookingRequest.dropoff = (Dropoff) point;
    Ui.io(bookingApi.pastPassengers()).subscribe(past -> show(getPassengerDetailsFragment(bookingRequest.seats,
        bookingRequest.returnRequest, bookingRequest, holdFailBookingRequest, past,
        bookingRequest.route.concessionPasses)), error -> Ui.say(this, error.getMessage()));
  }

  @Override
  public void onPassengersEntered(ArrayList<PaxDetails> passengers, ArrayList<ConcessionPassWithSeat> passes,
                  String mobile, String email) {
    boolean valid = true;
    for (PaxDetails passenger : passengers) {
      String missing = TextUtils.isEmpty(passenger.name) ? "name" : passenger.age <= 0 ? "age"
          : TextUtils.isEmpty(passenger.gender) ? "gender" : null;
      if ("gender".equals(missing)) showGenderError();
      showGenderValidationStats(missing == null, "Seat " + passenger.seatNumber
          + (missing == null ? ": ok" : ": enter the passenger's " + missing));
      valid &= missing == null;
    }
    if (!valid) {
      Ui.say(this, "Enter name, age and gender for every seat");
      return;
    }
    bookingRequest.paxDetailsList = passengers;
    bookingRequest.concessionPasses = passes;
    bookingRequest.passengerName = passengers.get(0).name;
    bookingRequest.passengerMobile = mobile;
    bookingRequest.passengerEmail = email;
    bookingApi.savePassengers(passengers);
    login();
  }

  private void login() {
    if (user.token() == null) {
      if (TextUtils.isEmpty(bookingRequest.passengerMobile)) callOTPLoginActivity();
      else callOtpVerifyFragment(bookingRequest.passengerMobile);
    } else if (user.name() == null) {
      callCompleteProfileActivity();
    } else {
      showReview();
    }
  }

  private void showReview() {
    List<ConcessionPassWithSeat> passes = bookingRequest.concessionPasses;
    show(passes.isEmpty()
        ? getCheckoutReviewFragmentV2(bookingRequest.route, bookingRequest.seats, bookingRequest, holdFailBookingRequest)
        : getCheckoutReviewFragment(bookingRequest.route, bookingRequest.seats, passes, bookingRequest,
        holdFailBookingRequest));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK) return;
    if (requestCode == 1031 || requestCode == 1036) {
      login();
    } else if (requestCode == 1040) {
      Offer offer = data.getParcelableExtra("offer");
      OfferData offerData = data.getParcelableExtra("offer_data");
      bookingRequest.couponId = offer.id;
      bookingRequest.couponDiscount = offer.discount;
      ArrayList<Offer> discounted = new ArrayList<>();
      for (Offer each : offerData.offers) if (each.discount > 0) discounted.add(each);
      setCouponList(offerData.offers, discounted, new ArrayList<>(Collections.singletonList(offer)), offerData);
      showReview();
    }
  }

  @Override
  public void onApplyCoupon() {
    CouponRequest request = new CouponRequest();
    request.website = getWebsiteURL();
    request.agentId = agentID();
    request.routeId = bookingRequest.route.id;
    request.fare = bookingRequest.fare();
    loadCouponActivity(request);
  }

  @Override
  public void onPay() {
    bookingRequest.website = getWebsiteURL();
    bookingRequest.agentId = agentID();
    Ui.io(bookingApi.hold(bookingRequest)).subscribe(reply -> {
      if (remoteConfig.isMantisPgEnabled()) callMantisPgCheckoutActivity(bookingRequest, reply.paymentToken);
      else onCompleted(bookingRequest, reply.pgDetails, reply.orderId);
    }, error -> {
      Ui.say(this, error.getMessage());
      callSeatChartOnHoldFailure(bookingRequest.returnRequest, bookingRequest);
    });
  }

  protected abstract void initDependencies();

  protected abstract AbsCheckoutReviewFragment getCheckoutReviewFragment(Route route, List<Seat> seats,
      List<ConcessionPassWithSeat> concessionPassWithSeatList, BookingRequest bookingRequest,
      BookingRequest holdFailBookingRequest);

  protected abstract AbsCheckoutReviewFragmentV2 getCheckoutReviewFragmentV2(Route route, List<Seat> seats,
      BookingRequest bookingRequest, BookingRequest holdFailBookingRequest);

  protected abstract void onCompleted(BookingRequest bookingRequest, String response, String orderId);

  public abstract ChooseDropoffFragment callAbsDropOffFragment(List<Dropoff> dropoffsList);

  public abstract void callSeatChartOnHoldFailure(ReturnBookingRequest returnBookingRequest,
                          BookingRequest holdFailBookingRequest);

  public abstract String getWebsiteURL();

  public abstract String getWebUrl();

  protected abstract ChoosePickupFragment callPickupFragment(List<Pickup> pickups);

  public abstract void loadCouponActivity(CouponRequest req);

  public abstract void setCouponList(ArrayList<Offer> offers, ArrayList<Offer> testOffers,
                   ArrayList<Offer> testOffer, OfferData offerData);

  protected abstract void callOTPLoginActivity();

  public abstract void callCompleteProfileActivity();

  public abstract void callOtpVerifyFragment(String phoneNo);

  public abstract PassengerDetailFragment getPassengerDetailsFragment(List<Seat> seats,
      ReturnBookingRequest returnBookingRequest, BookingRequest bookingRequest,
      BookingRequest holdfailBookingRequest, List<PastPassengerHistory> pastPassengerHistory,
      List<ConcessionPassDetails> concessionPassDetails);

  public abstract void showGenderError();

  public abstract void showGenderValidationStats(boolean isValid, String msg);

  protected abstract void callMantisPgCheckoutActivity(BookingRequest bookingRequest, String paymentToken);

  public abstract int agentID();
}
