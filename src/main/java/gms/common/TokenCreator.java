/*
 * Rebuilds a Feature from an id-tagged parcel: id 1 holds the name, 2 an int, 3 the version.
 * Unknown ids are skipped, and a repeated id keeps its last value.
 */
package gms.common;

import com.google.android.gms.common.Feature;

import android.os.Parcel;
import android.os.Parcelable;

import d.i.b.d.h.b0.parcel.ParcelReader;

/**
 * Creator for {@link Feature}.
 *
 * @hide
 */
public final class TokenCreator implements Parcelable.Creator<Feature> {

  @Override
  public final Feature createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateObjectHeader(parcel);
    // The version stays -1 when field 3 is absent.
    long version = -1;
    String name = null;
    int i = 0;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      int fieldId = ParcelReader.getFieldId(header);
      if (fieldId == 1) {
        name = ParcelReader.readString(parcel, header);
      } else if (fieldId == 2) {
        i = ParcelReader.readInt(parcel, header);
      } else if (fieldId != 3) {
        ParcelReader.skipUnknownField(parcel, header);
      } else {
        version = ParcelReader.readLong(parcel, header);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    // With only field 1 present, the result is Feature(name, 0, -1).
    return new Feature(name, i, version);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final Feature[] newArray(int i) {
    return new Feature[i];
  }
}
