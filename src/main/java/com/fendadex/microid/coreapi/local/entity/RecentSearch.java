/*
 * Maps every cursor row to an empty RecentSearch without reading any column.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.*;

import rx.functions.Func1;

public class RecentSearch {
  public static Func1<Cursor, RecentSearch> mapper() {
    return cursor -> new RecentSearch();
  }
}
