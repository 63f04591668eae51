// Stand-in for com.google.android.gms.maps.model.LatLng: a latitude/longitude pair in degrees, parcelled with field ids 2 and 3.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import model.parcel.TypedParcelCreator;

/**
 * This stub has no equals or hashCode, unlike Play services' LatLng, so equal coordinates are
 * compared by identity.
 */
public final class LatLng implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(1);

    public final double latitude;
    public final double longitude;

    /** Latitude is clamped to [-90, 90], longitude wrapped into [-180, 180). */
    public LatLng(double latitude, double longitude) {
        this.longitude = -180.0d <= longitude && longitude < 180.0d ? longitude
                : ((longitude - 180.0d) % 360.0d + 360.0d) % 360.0d - 180.0d;
        this.latitude = Math.max(-90.0d, Math.min(90.0d, latitude));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int object = SafeParcelWriter.beginObjectHeader(p);
        int field = SafeParcelWriter.beginField(p, 2);
        p.writeDouble(latitude);
        SafeParcelWriter.endField(p, field);
        field = SafeParcelWriter.beginField(p, 3);
        p.writeDouble(longitude);
        SafeParcelWriter.endField(p, field);
        SafeParcelWriter.finishObjectHeader(p, object);
    }
}
