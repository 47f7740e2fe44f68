/*
 * Saves passenger history and booked tickets locally through two Dao instances and reads passenger
 * history back. Each save builds ContentValues whose keys must match the column names created by
 * BusDbHelper, with one insert per row.
 */
package com.fendadex.microid.coreapi.local;

import android.content.*;

import com.fendadex.microid.coreapi.local.dao.*;
import com.fendadex.microid.coreapi.local.entity.*;
import com.fendadex.microid.coreapi.model.*;

import java.util.*;

import rx.Observable;

public class BusDataStore {
  private final Dao<BusBooking> busBookingDao;
  private final Dao<PastPassengerHistory> pastPassengerHistoryDao;

  public BusDataStore(Dao<RecentSearch> recentSearchDao, Dao<BusBooking> busBookingDao,
      Dao<CityPairTable> cityPairTableDao, Dao<PastPassengerHistory> pastPassengerHistoryDao,
      Dao<VoucherBooking> voucherBookingDao, Dao<OpenTicketBooking> openTicketBookingDao) {
    this.busBookingDao = busBookingDao;
    this.pastPassengerHistoryDao = pastPassengerHistoryDao;
  }

  /**
   * first() takes only the current query result and completes, instead of staying subscribed for
   * later table changes.
   */
  public Observable<List<PastPassengerHistory>> pastPassengers() {
    return pastPassengerHistoryDao.all().first();
  }

  /**
   * Inserts one row per passenger. The table replaces on a duplicate name, so a name that is
   * already stored has its age and gender overwritten.
   */
  public void savePassengers(List<PaxDetails> passengers) {
    for (PaxDetails passenger : passengers) {
      ContentValues values = new ContentValues();
      values.put("name", passenger.name);
      values.put("age", passenger.age);
      values.put("gender", passenger.gender);
      pastPassengerHistoryDao.insert(values);
    }
  }

  public void saveBooking(BookingRequest request, String pnr, int agentId) {
    ContentValues values = new ContentValues();
    values.put("pnr", pnr);
    values.put("agent_id", agentId);
    // request.route must be non-null. Only the route name is stored.
    values.put("route", request.route.name);
    busBookingDao.insert(values);
  }
}
