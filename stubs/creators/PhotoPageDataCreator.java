// Stand-in for the Places SDK's shared parcel creator, kind 19: reads a PhotoPageData back from a parcel.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.photoviewer.PhotoPageData;

public final class PhotoPageDataCreator implements Parcelable.Creator<PhotoPageData> {
    /** kind picks the parcelled type; 19, the one the app uses, is PhotoPageData. */
    public PhotoPageDataCreator(int kind) {
    }

    @Override
    public PhotoPageData createFromParcel(Parcel parcel) {
        return new PhotoPageData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public PhotoPageData[] newArray(int size) {
        return new PhotoPageData[size];
    }
}
