/*
 * Maps every cursor row to an empty OpenTicketBooking without reading any column.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.*;

import rx.functions.Func1;

public class OpenTicketBooking {
  public static Func1<Cursor, OpenTicketBooking> mapper() {
    return cursor -> new OpenTicketBooking();
  }
}
