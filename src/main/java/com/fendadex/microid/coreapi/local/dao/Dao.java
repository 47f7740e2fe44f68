/*
 * Wraps one table of a BriteDatabase. all() runs SELECT * as a query mapped row by row with the
 * supplied mapper, and insert writes one row of ContentValues.
 */
package com.fendadex.microid.coreapi.local.dao;

import android.content.*;
import android.database.*;

import com.squareup.sqlbrite.*;

import java.util.*;

import rx.Observable;
import rx.functions.Func1;

public class Dao<T> {
  private final BriteDatabase db;
  private final String table;
  private final Func1<Cursor, T> mapper;

  public Dao(BriteDatabase db, String table, Func1<Cursor, T> mapper) {
    this.db = db;
    this.table = table;
    this.mapper = mapper;
  }

  /**
   * The SQLBrite query observable emits again whenever the table changes through this
   * BriteDatabase, so it does not complete on its own.
   */
  public Observable<List<T>> all() {
    return db.createQuery(table, "SELECT * FROM " + table).mapToList(mapper);
  }

  public long insert(ContentValues values) {
    return db.insert(table, values);
  }
}
