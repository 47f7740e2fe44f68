/*
 * Creates the second review fragment variant in the same way as CheckoutReviewFragment, but
 * without the concession-pass list. Its arguments carry the route, seats, insurance flag and both
 * booking requests, and it adds injection and the website base URL.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragmentV2;
import com.fendadex.microid.microapps.App;

import java.util.ArrayList;
import java.util.List;

public class CheckoutReviewFragmentV2 extends AbsCheckoutReviewFragmentV2 {

  public static CheckoutReviewFragmentV2 get(Route route, List<Seat> seats,
                                             BookingRequest bookingRequest, boolean enableInsurance
      , BookingRequest holdFailBookingRequest) {
    CheckoutReviewFragmentV2 fragment = new CheckoutReviewFragmentV2();
    Bundle bundle = new Bundle();
    bundle.putParcelable("arg_route", route);
    // Seats must be an ArrayList or null; any other List fails the cast with ClassCastException.
    bundle.putParcelableArrayList("arg_selected_seats", (ArrayList<? extends Parcelable>) seats);
    bundle.putBoolean("arg_enable_insurance", enableInsurance);
    // The key strings match the first variant's, so code reading either fragment's arguments uses
    // the same names.
    bundle.putParcelable("holdfail_booking_request", holdFailBookingRequest);
    bundle.putParcelable("booking_request", bookingRequest);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected void initDependencies() {
    super.initDependencies();
    App.get(getContext()).getComponent().inject(this);
  }

  @Override public String getWebsiteURL() {
    return WebSiteURLParser.getWebsiteURL("https://www.busoperator.example/");
  }
}
