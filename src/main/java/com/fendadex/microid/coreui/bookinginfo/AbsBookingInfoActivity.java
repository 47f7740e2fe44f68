/*
 * Drives one booking from the parcelled BookingRequest in the intent through pickup, drop-off,
 * passenger details, login or profile, coupon and review screens, then to a seat hold and payment.
 * Every step writes into the shared request field, so each later screen and the hold call see what
 * earlier screens chose. Subclasses supply the concrete screens and the validation feedback
 * through the abstract methods, while this class fixes their order.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.content.*;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.local.entity.*;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corecommon.util.*;
import com.fendadex.microid.coreui.*;
import com.fendadex.microid.coreui.bookinginfo.dropoff.*;
import com.fendadex.microid.coreui.bookinginfo.passengerdetails.*;
import com.fendadex.microid.coreui.bookinginfo.pickup.*;

import java.util.*;

import javax.inject.*;

public abstract class AbsBookingInfoActivity extends BaseActivity implements ChoosePointFragment.Listener,
    PassengerDetailFragment.Listener, AbsCheckoutReviewFragment.Listener {
  @Inject BookingApi bookingApi;
  @Inject SharedPreferenceAPI user;
  @Inject RemoteConfig remoteConfig;
  protected BookingRequest request;

  @Override protected void build() {
    // The extra must hold a BookingRequest with a route, because pickups are read from it straight
    // away.
    request = getIntent().getParcelableExtra("intent_booking_request");
    setTitle(getWebUrl());
    show(callPickupFragment(request.route.pickups));
  }

  /**
   * Called twice. A Pickup moves on to the drop-off list; any other point is taken as the
   * drop-off, and the passenger form opens once past passengers have loaded.
   */
  @Override public void onPointChosen(Point point) {
    if (point instanceof Pickup) {
      request.pickup = (Pickup) point;
      show(callAbsDropOffFragment(request.route.dropoffs));
      return;
    }
    request.dropoff = (Dropoff) point;
    Ui.call(this, bookingApi.pastPassengers(), past -> show(getPassengerDetailsFragment(request.seats,
        request.returnRequest, request, request.holdFailRequest, past, request.route.concessionPasses)));
  }

  @Override public void onPassengersEntered(ArrayList<PaxDetails> passengers,
      ArrayList<ConcessionPassWithSeat> passes, String mobile, String email) {
    boolean valid = true;
    for (PaxDetails passenger : passengers) {
      // Checks fields in order and reports only the first missing one: a blank name gives name,
      // else an age of zero or less gives age, else a blank gender gives gender, else the result
      // is empty.
      String check = passenger.name.isEmpty() ? "name" : passenger.age <= 0 ? "age" : passenger.gender.isEmpty() ? "gender" : "";
      if (check.equals("gender")) showGenderError();
      showGenderValidationStats(check.isEmpty(), "Seat " + passenger.seatNumber + ": " + check);
      valid &= check.isEmpty();
    }
    if (!valid) {
      Ui.say(this, "Enter each name, age and gender");
      return;
    }
    request.paxDetailsList = passengers;
    request.concessionPasses = passes;
    request.passengerName = passengers.get(0).name;
    request.passengerMobile = mobile;
    request.passengerEmail = email;
    // Passengers are saved before login and payment, so they stay in history even if the booking
    // is not completed.
    bookingApi.savePassengers(passengers);
    login();
  }

  /**
   * Picks the next step from the stored user: with no token and a mobile entered, it verifies that
   * mobile by OTP; with no token and no mobile, it opens OTP login; with a token but no name, it
   * asks for the profile; otherwise the review opens, the V2 review when no concession pass was
   * chosen.
   */
  private void login() {
    if (user.token() == null && !request.passengerMobile.isEmpty()) callOtpVerifyFragment(request.passengerMobile);
    else if (user.token() == null) callOTPLoginActivity();
    else if (user.name() == null) callCompleteProfileActivity();
    else show(request.concessionPasses.isEmpty()
        ? getCheckoutReviewFragmentV2(request.route, request.seats, request, request.holdFailRequest)
        : getCheckoutReviewFragment(request.route, request.seats, request.concessionPasses, request, request.holdFailRequest));
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A result with code 1040 carries the chosen offer and the full offer data. The offer's id and
    // discount are stored on the request before the coupon list is refreshed.
    if (resultCode == RESULT_OK && requestCode == 1040) {
      Offer offer = data.getParcelableExtra("offer");
      OfferData offerData = data.getParcelableExtra("offer_data");
      request.couponId = offer.id;
      request.couponDiscount = offer.discount;
      setCouponList(offerData.offers, offerData.offers, new ArrayList<>(Collections.singletonList(offer)), offerData);
    }
    // Results for codes 1031, 1036 and 1040 all return to login(), which chooses the next step
    // again from the current user state.
    if (resultCode == RESULT_OK && (requestCode == 1031 || requestCode == 1036 || requestCode == 1040)) login();
  }

  @Override public void onApplyCoupon() {
    CouponRequest coupon = new CouponRequest();
    // The fare sent for offers is the seat total after concession passes, before any coupon.
    coupon.fare = request.fare();
    loadCouponActivity(coupon);
  }

  @Override public void onPay() {
    request.website = getWebsiteURL();
    request.agentId = agentID();
    Ui.io(bookingApi.hold(request)).subscribe(reply -> {
      // The remote flag chooses the checkout path: when it is on, the payment token goes to
      // callMantisPgCheckoutActivity; otherwise onCompleted receives the gateway details and the
      // order id.
      if (remoteConfig.isMantisPgEnabled()) callMantisPgCheckoutActivity(request, reply.paymentToken);
      else onCompleted(request, reply.pgDetails, reply.orderId);
    }, error -> {
      Ui.say(this, error.getMessage());
      callSeatChartOnHoldFailure(request.returnRequest, request);
    });
  }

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

  /**
   * Called once per passenger, with whether it passed and a message naming the seat and the first
   * missing field, such as Seat 4: age.
   */
  public abstract void showGenderValidationStats(boolean isValid, String msg);

  protected abstract void callMantisPgCheckoutActivity(BookingRequest bookingRequest, String paymentToken);

  public abstract int agentID();
}
