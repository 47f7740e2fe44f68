/*
 * Creates the version 1 schema for the two tables the app writes: past passengers keyed by name
 * and bookings keyed by PNR.
 */
package com.fendadex.microid.coreapi.local;

import android.content.*;
import android.database.sqlite.*;

public class BusDbHelper extends SQLiteOpenHelper {
  public BusDbHelper(Context context, String name) {
    super(context, name, null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // ON CONFLICT REPLACE makes an insert with an existing key replace the old row instead of
    // failing.
    db.execSQL("CREATE TABLE past_passenger_history (name TEXT PRIMARY KEY ON CONFLICT REPLACE, age INTEGER, gender TEXT)");
    db.execSQL("CREATE TABLE bus_booking (pnr TEXT PRIMARY KEY ON CONFLICT REPLACE, agent_id INTEGER, route TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }
}
