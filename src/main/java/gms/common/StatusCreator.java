/*
 * Rebuilds a ConnectionResult from a parcel that stores fields tagged by id. Each header's id
 * picks the field: 1 is the first constructor int, 2 the error code, 3 a PendingIntent, 4 the
 * message. Fields may come in any order; a repeated id keeps its last value.
 */
package gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import d.i.b.d.h.b0.parcel.ParcelReader;

/**
 * Creator for {@link ConnectionResult}.
 *
 * @hide
 */
public final class StatusCreator implements Parcelable.Creator<ConnectionResult> {

  @Override
  public final ConnectionResult createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateObjectHeader(parcel);
    String errorMessage = null;
    int i = 0;
    PendingIntent pendingIntent = null;
    int errorCode = 0;
    // The loop runs until the read position reaches the end offset from the object header.
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      int fieldId = ParcelReader.getFieldId(header);
      if (fieldId == 1) {
        i = ParcelReader.readInt(parcel, header);
      } else if (fieldId == 2) {
        errorCode = ParcelReader.readInt(parcel, header);
      } else if (fieldId == 3) {
        pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
      } else if (fieldId != 4) {
        ParcelReader.skipUnknownField(parcel, header);
      } else {
        errorMessage = ParcelReader.readString(parcel, header);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    // Absent fields keep their defaults: 0, 0, null, null.
    return new ConnectionResult(i, errorCode, pendingIntent, errorMessage);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final ConnectionResult[] newArray(int i) {
    return new ConnectionResult[i];
  }
}
