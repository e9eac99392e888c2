package gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import d.i.b.d.h.b0.parcel.ParcelReader;

/**
 * Creator for {@link Status2}.
 *
 * @hide
 */
public final class StatusCreator implements Parcelable.Creator<Status2> {

  @Override
  public final Status2 createFromParcel(Parcel parcel) {
    // Fields may arrive in any order, so each starts at its default and is overwritten only if
    // present; unknown ids are skipped so newer writers stay readable.
    int end = ParcelReader.validateObjectHeader(parcel);
    String str = null;
    int i = 0;
    PendingIntent pendingIntent = null;
    int i2 = 0;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      int fieldId = ParcelReader.getFieldId(header);
      if (fieldId == 1) {
        i = ParcelReader.readInt(parcel, header);
      } else if (fieldId == 2) {
        i2 = ParcelReader.readInt(parcel, header);
      } else if (fieldId == 3) {
        pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
      } else if (fieldId != 4) {
        ParcelReader.skipUnknownField(parcel, header);
      } else {
        str = ParcelReader.readString(parcel, header);
      }
    }
    // Fails if the loop stopped anywhere but the object's recorded end.
    ParcelReader.ensureAtEnd(parcel, end);
    // Constructor order is field 1, field 2, field 3, field 4, not wire order.
    return new Status2(i, i2, pendingIntent, str);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final Status2[] newArray(int i) {
    return new Status2[i];
  }
}
