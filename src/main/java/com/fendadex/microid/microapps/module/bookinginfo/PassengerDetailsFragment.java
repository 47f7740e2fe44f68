/*
 * Builds the passenger details fragment with seats, earlier passengers and concession passes under
 * the argument keys that PassengerDetailFragment.build reads. Each list is copied into an
 * ArrayList, the type Bundle stores. Each list must be non-null, because the copy constructor
 * throws on null.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.*;

import com.fendadex.microid.coreapi.local.entity.*;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.bookinginfo.passengerdetails.*;

import java.util.*;

public class PassengerDetailsFragment extends PassengerDetailFragment {
  public static PassengerDetailsFragment get(List<Seat> seats, ReturnBookingRequest returnBookingRequest,
      BookingRequest bookingRequest, BookingRequest holdFailBookingRequest, List<PastPassengerHistory> pastPassengers,
      List<ConcessionPassDetails> concessionPasses) {
    PassengerDetailsFragment fragment = new PassengerDetailsFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList("arg_seats", new ArrayList<>(seats));
    args.putParcelableArrayList("arg_past_passengers", new ArrayList<>(pastPassengers));
    args.putParcelableArrayList("arg_concession_passes", new ArrayList<>(concessionPasses));
    fragment.setArguments(args);
    return fragment;
  }
}
