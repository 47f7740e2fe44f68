/*
 * Makes every model Parcelable by writing its class name and its Gson JSON, then rebuilding it
 * from those two strings. as() converts between model types by a round trip through JSON, copying
 * the fields whose names match.
 */
package com.fendadex.microid.coreapi.model;

import android.os.*;

import com.google.gson.*;

public abstract class JsonModel implements Parcelable {
  private static final Gson GSON = new Gson();

  public static final Creator<JsonModel> CREATOR = new Creator<JsonModel>() {
    @Override public JsonModel createFromParcel(Parcel in) {
      String type = in.readString();
      try {
        // Class.forName loads the concrete class by its written name, so the result is that
        // subclass even though CREATOR is declared on JsonModel. A class that cannot be found
        // becomes IllegalStateException.
        return (JsonModel) GSON.fromJson(in.readString(), Class.forName(type));
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
    }

    @Override public JsonModel[] newArray(int size) {
      return new JsonModel[size];
    }
  };

  public <T> T as(Class<T> type) {
    // Fields the target type lacks are dropped, and target fields missing from the source keep
    // their default values.
    return GSON.fromJson(GSON.toJson(this), type);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getClass().getName());
    dest.writeString(GSON.toJson(this));
  }
}
