/*
 * Maps every cursor row to an empty BusBooking; no column is read.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.*;

import rx.functions.Func1;

public class BusBooking {
  public static Func1<Cursor, BusBooking> mapper() {
    return cursor -> new BusBooking();
  }
}
