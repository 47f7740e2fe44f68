/*
 * Maps every cursor row to an empty VoucherBooking without reading any column.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.*;

import rx.functions.Func1;

public class VoucherBooking {
  public static Func1<Cursor, VoucherBooking> mapper() {
    return cursor -> new VoucherBooking();
  }
}
