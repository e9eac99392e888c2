/*
 * Rebuilds VisionImageMetadata from a Parcel. It reads the object header to find where the object
 * ends, then reads tagged fields up to that position. Each known id goes into a local variable and
 * other ids are skipped, and the object is built from the locals at the end.
 */
package vision.image.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import d.i.b.d.h.b0.parcel.ParcelReader;

public final class VisionImageMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // A field missing from the parcel stays 0. For example, a parcel that carries only ids 1
        // and 2 yields its width and height, with format, timestamp and rotation all 0.
        int rotation = 0;
        long timestampUs = 0;
        int format = 0;
        int height = 0;
        int width = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Fields may arrive in any order because dispatch is by id, and a repeated id keeps
            // the last value read.
            switch (ParcelReader.getFieldId(header)) {
                case 5: {
                    rotation = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    timestampUs = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 3: {
                    format = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    height = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 1: {
                    width = ParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    ParcelReader.skipField(parcel, header);
                }
            }
        }
        // Checks the read position against end once the loop stops.
        ParcelReader.checkAtEnd(parcel, end);
        return new VisionImageMetadata(width, height, format, timestampUs, rotation);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VisionImageMetadata[size];
    }
}
