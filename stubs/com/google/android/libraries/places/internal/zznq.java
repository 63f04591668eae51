// Stand-in for the Places SDK's autocomplete options: countries to search, the initial query and the list customization.
package com.google.android.libraries.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import O2.c_2;

public class zznq implements Parcelable {
  public final List<String> countries;
  private final String query;
  private final c_2 customization;

  public zznq(List<String> countries, String query, c_2 customization) {
    this.countries = countries;
    this.query = query;
    this.customization = customization;
  }

  public static zznp p() {
    return new zznp();
  }

  /** The text the search field starts with. */
  public String f() {
    return query;
  }

  public c_2 m() {
    return customization;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the countries and query are parcelled and read back, so a copy made through a Parcel
    // has a null customization, where the SDK's options keep it.
    dest.writeStringList(countries);
    dest.writeString(query);
  }

  public static final Creator<zznq> CREATOR = new Creator<zznq>() {
    @Override
    public zznq createFromParcel(Parcel source) {
      ArrayList<String> countries = new ArrayList<>();
      source.readStringList(countries);
      return new zznq(countries, source.readString(), null);
    }

    @Override
    public zznq[] newArray(int size) {
      return new zznq[size];
    }
  };
}
