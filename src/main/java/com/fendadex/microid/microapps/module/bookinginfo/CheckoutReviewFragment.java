/*
 * Creates the first review fragment variant. It packs the route, seats, concession passes, both
 * booking requests and an insurance flag into the fragment's arguments. It also supplies
 * dependency injection and the website base URL to the shared base fragment.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ConcessionPassWithSeat;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragment;
import com.fendadex.microid.microapps.App;

import java.util.ArrayList;
import java.util.List;

public class CheckoutReviewFragment extends AbsCheckoutReviewFragment{

  public static CheckoutReviewFragment get(Route route, List<Seat> seats, List<ConcessionPassWithSeat> concessionPassWithSeat,
                                           BookingRequest bookingRequest, boolean enableInsurance,
                                           BookingRequest holdFailBookingRequest) {
    CheckoutReviewFragment fragment = new CheckoutReviewFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("arg_route", route);
    // The cast requires an ArrayList. Any other List implementation throws ClassCastException
    // here, while null passes through and is stored as null.
    bundle.putParcelableArrayList("arg_selected_seats", (ArrayList<? extends Parcelable>) seats);
    bundle.putBoolean("arg_enable_insurance", enableInsurance);
    bundle.putParcelable("booking_request", bookingRequest);
    bundle.putParcelable("holdfail_booking_request", holdFailBookingRequest);
    // Concession passes are cast the same way, so they must also be an ArrayList or null.
    bundle.putParcelableArrayList("arg_concession_pass_on_seat", (ArrayList<? extends Parcelable>) concessionPassWithSeat);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected void initDependencies() {
    // The base class's own setup runs first, and only then are this subclass's members injected.
    super.initDependencies();
    App.get(getContext()).getComponent().inject(this);
  }

  @Override public String getWebsiteURL() {
    return WebSiteURLParser.getWebsiteURL("https://www.busoperator.example/");
  }
}
