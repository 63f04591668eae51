// Stand-in for the Places SDK's client component: here the place list the stand-in client searches, read from places_list.txt beside this class on the class path.
package com.google.android.libraries.places.internal;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class zzmz {
  public static zzmz d(Context context) {
    return new zzmz();
  }

  /** Reads the place list: one place a line, id|name|region|latitude|longitude|country. */
  public List<Entry> a() {
    List<Entry> places = new ArrayList<>();
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(
        zzmz.class.getResourceAsStream("places_list.txt"), StandardCharsets.UTF_8))) {
      for (String line; (line = reader.readLine()) != null; ) {
        String[] cols = line.split("\\|");
        if (cols.length == 6 && !line.startsWith("#")) {
          places.add(new Entry(cols[0], cols[1], cols[2], Double.parseDouble(cols[3]),
              Double.parseDouble(cols[4]), cols[5]));
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return places;
  }

  /** One listed place. */
  public static final class Entry {
    public final String id;
    public final String name;
    public final String region;
    public final double latitude;
    public final double longitude;
    public final String country;

    Entry(String id, String name, String region, double latitude, double longitude, String country) {
      this.id = id;
      this.name = name;
      this.region = region;
      this.latitude = latitude;
      this.longitude = longitude;
      this.country = country;
    }

    public String address() {
      return name + ", " + region;
    }
  }
}
