package app.photoviewer;

import creators.PhotoPageDataCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.j1_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Photo and contributor data shown on one page of the photo viewer.
 *
 * @param photoUri            URI of the photo.
 * @param photoThumbnailUri   URI of the photo's thumbnail.
 * @param reportPhotoUri      URI used when reporting the photo.
 * @param userDisplayName     Display name of the photo's contributor.
 * @param userImageUri        URI of the contributor's profile photo.
 * @param userProfileUri      URI of the contributor's profile.
 */
public final class PhotoPageData implements Parcelable {
  /**
   * Rebuilds instances from a Parcel; it must read the six strings in the order writeToParcel
   * writes them.
   */
  public static final Creator<PhotoPageData> CREATOR = new PhotoPageDataCreator(19);

  /** The URI of the photo to be displayed. */
  public final String photoUri;
  /** The URI of the photo thumbnail. */
  public final String photoThumbnailUri;
  /** The URI used when reporting the photo. */
  public final String reportPhotoUri;
  /** The user who contributed the photo. */
  public final String userDisplayName;
  /** User profile photo to be displayed. */
  public final String userImageUri;
  /** User profile. */
  public final String userProfileUri;

  /**
   * Only photoUri must be non-null; the other five may be null, and equals, hashCode and toString
   * allow for that.
   */
  public PhotoPageData(String photoUri, String photoThumbnailUri, String reportPhotoUri, String userDisplayName, String userImageUri, String userProfileUri) {
    Intrinsics.checkNotNullParameter(photoUri, "photoUri");
    this.photoUri = photoUri;
    this.photoThumbnailUri = photoThumbnailUri;
    this.reportPhotoUri = reportPhotoUri;
    this.userDisplayName = userDisplayName;
    this.userImageUri = userImageUri;
    this.userProfileUri = userProfileUri;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PhotoPageData)) {
      return false;
    }
    PhotoPageData photopagedata = (PhotoPageData)other;
    String otherPhotoUri = photopagedata.photoUri;
    // All six fields must match for equality; keep this list in step with hashCode.
    if (!Intrinsics.areEqual(this.photoUri, otherPhotoUri)) {
      return false;
    }
    else if (!Intrinsics.areEqual(this.photoThumbnailUri, photopagedata.photoThumbnailUri)) {
      return false;
    } else if (!Intrinsics.areEqual(this.reportPhotoUri, photopagedata.reportPhotoUri)) {
      return false;
    } else if (!Intrinsics.areEqual(this.userDisplayName, photopagedata.userDisplayName)) {
      return false;
    } else if (!Intrinsics.areEqual(this.userImageUri, photopagedata.userImageUri)) {
      return false;
    } else {
      return Intrinsics.areEqual(this.userProfileUri, photopagedata.userProfileUri);
    }
  }

  @Override
  public final int hashCode() {
    String value = this.photoUri;
    // No null check is needed for photoUri, since the constructor rejects null. With the other
    // five null, the result is photoUri.hashCode() * 31^5, with int overflow wrapping.
    int result = value.hashCode() * 31;
    value = this.photoThumbnailUri;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.reportPhotoUri;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.userDisplayName;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.userImageUri;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.userProfileUri;
    return result + (value == null ? 0 : value.hashCode());
  }

  @Override
  public final String toString() {
    String photoUri = this.photoUri;
    // String.valueOf turns a null field into "null", so it counts as 4 characters.
    int photoUriLength = String.valueOf(photoUri).length();
    String photoThumbnailUri = this.photoThumbnailUri;
    int photoThumbnailUriLength = String.valueOf(photoThumbnailUri).length();
    String reportPhotoUri = this.reportPhotoUri;
    int reportPhotoUriLength = String.valueOf(reportPhotoUri).length();
    String userDisplayName = this.userDisplayName;
    int userDisplayNameLength = String.valueOf(userDisplayName).length();
    String userImageUri = this.userImageUri;
    int userImageUriLength = String.valueOf(userImageUri).length();
    String userProfileUri = this.userProfileUri;
    // The constants are label lengths: 43 is 23 for "PhotoPageData(photoUri=" plus 20 for ",
    // photoThumbnailUri=", then 17, 18, 15 and 17 for the later labels; the +1 below covers the
    // closing ")".
    int capacity = photoUriLength + 43 + photoThumbnailUriLength + 17 + reportPhotoUriLength + 18 + userDisplayNameLength + 15 + userImageUriLength + 17 + String.valueOf(userProfileUri).length();
    StringBuilder builder = new StringBuilder(capacity + 1);
    // Each call appends two label/value pairs in order.
    j1_2.i(builder, "PhotoPageData(photoUri=", photoUri, ", photoThumbnailUri=", photoThumbnailUri);
    j1_2.i(builder, ", reportPhotoUri=", reportPhotoUri, ", userDisplayName=", userDisplayName);
    j1_2.i(builder, ", userImageUri=", userImageUri, ", userProfileUri=", userProfileUri);
    return builder.append(")").toString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    // This write order is the parcel format, so reordering or adding fields here breaks reading
    // through CREATOR.
    dest.writeString(this.photoUri);
    dest.writeString(this.photoThumbnailUri);
    dest.writeString(this.reportPhotoUri);
    dest.writeString(this.userDisplayName);
    dest.writeString(this.userImageUri);
    dest.writeString(this.userProfileUri);
  }

}
