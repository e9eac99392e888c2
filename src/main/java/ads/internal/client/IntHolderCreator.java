/*
 * Rebuilds a q1 from a parcel by reading one int field.
 */
package ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import d.i.b.d.h.b0.parcel.ParcelReader;

/**
 * Parcelable creator for {@link q1}.
 */
public final class IntHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = ParcelReader.i0(parcel);
        int value = 0;
        while (parcel.dataPosition() < endPosition) {
            int header = ParcelReader.X(parcel);
            // Only field id 2 is read and any other field is skipped, so value stays 0 if id 2 is
            // absent, and the last one wins if it repeats.
            if (ParcelReader.O(header) != 2) {
                ParcelReader.h0(parcel, header);
            } else {
                value = ParcelReader.Z(parcel, header);
            }
        }
        ParcelReader.N(parcel, endPosition);
        return new q1(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new q1[size];
    }
}
