/*
 * Maps every cursor row to an empty CityPairTable without reading any column.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.*;

import rx.functions.Func1;

public class CityPairTable {
  public static Func1<Cursor, CityPairTable> mapper() {
    return cursor -> new CityPairTable();
  }
}
