/*
 * Row model for past_passenger_history, built from a cursor by the mapper. As a JsonModel it can
 * also travel in a Parcel.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.*;

import com.fendadex.microid.coreapi.model.*;

import rx.functions.Func1;

public class PastPassengerHistory extends JsonModel {
  public String name;
  public int age;
  public String gender;

  public static Func1<Cursor, PastPassengerHistory> mapper() {
    return cursor -> {
      PastPassengerHistory passenger = new PastPassengerHistory();
      // getColumnIndexOrThrow throws if the column is absent, so these names must match the schema
      // columns.
      passenger.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
      passenger.age = cursor.getInt(cursor.getColumnIndexOrThrow("age"));
      passenger.gender = cursor.getString(cursor.getColumnIndexOrThrow("gender"));
      return passenger;
    };
  }
}
