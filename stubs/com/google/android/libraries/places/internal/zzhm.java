// Stand-in for the Places SDK's PlacesClient: answers from the shipped place list, later on the main thread as a network reply would come.
package com.google.android.libraries.places.internal;

import client.PlacesClientHandle;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import H2.t_2;
import model.PlaceDetails;
import placedata.PlaceField;
import places.PlaceResponse;
import placesapi.PlaceRequest;
import records.IntRange;
import x3.x_2;

public final class zzhm implements PlacesClientHandle {
  private final List<zzmz.Entry> places;

  public zzhm(List<zzmz.Entry> places) {
    this.places = places;
  }

  /** Fetches a listed place by id, with the address and location when those fields are asked for. */
  public Task f(PlaceRequest request, zzmy origin) {
    TaskCompletionSource source = new TaskCompletionSource();
    TaskExecutors.MAIN_THREAD.execute(() -> {
      for (zzmz.Entry place : places) {
        if (place.id.equals(request.placeId)) {
          LatLng latLng = request.placeFields.contains(PlaceField.LOCATION)
              ? new LatLng(place.latitude, place.longitude) : null;
          String address = request.placeFields.contains(PlaceField.FORMATTED_ADDRESS)
              ? place.address() : null;
          source.setResult(new PlaceResponse(new PlaceDetails(latLng, address)));
          return;
        }
      }
      // Play services fails an unknown place with an ApiException carrying a status, while this
      // stub uses a plain IllegalArgumentException.
      source.setException(new IllegalArgumentException("NOT_FOUND: no place " + request.placeId));
    });
    return source.getTask();
  }

  /**
   * Up to five predictions (an x_2 of t_2) whose full text holds the query, from places in the
   * given countries (any when none given); matches at the start come first.
   */
  public Task d(String query, List<String> countries) {
    TaskCompletionSource source = new TaskCompletionSource();
    String needle = query.trim().toLowerCase(Locale.ROOT);
    TaskExecutors.MAIN_THREAD.execute(() -> {
      List<t_2> starts = new ArrayList<>();
      List<t_2> inside = new ArrayList<>();
      for (zzmz.Entry place : places) {
        String full = place.address();
        int at = full.toLowerCase(Locale.ROOT).indexOf(needle);
        if (needle.isEmpty() || at < 0
            || (!countries.isEmpty() && !countries.contains(place.country))) {
          continue;
        }
        int end = at + needle.length();
        int split = place.name.length() + 2;
        (at == 0 ? starts : inside).add(new t_2(place.id, null, new ArrayList(), full, place.name,
            place.region, ranges(at, end, 0, full.length()),
            ranges(at, end, 0, place.name.length()), ranges(at, end, split, full.length())));
      }
      starts.addAll(inside);
      source.setResult(new x_2(starts.subList(0, Math.min(5, starts.size()))));
    });
    return source.getTask();
  }

  /** The part of the match [at, end) inside the part [from, to) of the text, relative to from. */
  private static ArrayList ranges(int at, int end, int from, int to) {
    ArrayList list = new ArrayList();
    int start = Math.max(at, from);
    int stop = Math.min(end, to);
    if (start < stop) {
      list.add(new IntRange(start - from, stop - start));
    }
    return list;
  }
}
