package gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import d.i.b.d.h.b0.parcel.ParcelReader;

/**
 * Creator for {@link Token}.
 *
 * @hide
 */
public final class TokenCreator implements Parcelable.Creator<Token> {

  @Override
  public final Token createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateObjectHeader(parcel);
    // Stays -1 when field 3 is absent from the parcel.
    long j = -1;
    String str = null;
    int i = 0;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      int fieldId = ParcelReader.getFieldId(header);
      if (fieldId == 1) {
        str = ParcelReader.readString(parcel, header);
      } else if (fieldId == 2) {
        i = ParcelReader.readInt(parcel, header);
      } else if (fieldId != 3) {
        ParcelReader.skipUnknownField(parcel, header);
      } else {
        j = ParcelReader.readLong(parcel, header);
      }
    }
    // Rejects a parcel whose fields overran the object's end.
    ParcelReader.ensureAtEnd(parcel, end);
    return new Token(str, i, j);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final Token[] newArray(int i) {
    return new Token[i];
  }
}
