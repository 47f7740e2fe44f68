package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import rx.functions.Func1;

public class BusBooking {
  public String pnr;
  public int agentId;
  public String route;
  public String journeyDate;

  public static Func1<Cursor, BusBooking> mapper() {
    return cursor -> {
      BusBooking booking = new BusBooking();
      booking.pnr = cursor.getString(cursor.getColumnIndexOrThrow("pnr"));
      booking.agentId = cursor.getInt(cursor.getColumnIndexOrThrow("agent_id"));
      booking.route = cursor.getString(cursor.getColumnIndexOrThrow("route"));
      booking.journeyDate = cursor.getString(cursor.getColumnIndexOrThrow("journey_date"));
      return booking;
    };
  }
}
