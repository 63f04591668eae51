// Stand-in for com.google.android.gms.maps.model.LatLngBounds: south-west and north-east corners, parcelled with field ids 2 and 3.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import model.parcel.TypedParcelCreator;

public final class LatLngBounds implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(0);

    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * Nothing is checked here, while Play services rejects null corners and a south-west latitude
     * above the north-east one.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int object = SafeParcelWriter.beginObjectHeader(p);
        SafeParcelWriter.writeParcelable(p, 2, southwest, flags);
        SafeParcelWriter.writeParcelable(p, 3, northeast, flags);
        SafeParcelWriter.finishObjectHeader(p, object);
    }
}
