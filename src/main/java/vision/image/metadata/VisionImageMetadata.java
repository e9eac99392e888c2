/*
 * Parcelable record of an image's width, height, format, timestamp and rotation, stored as a list
 * of tagged fields. writeToParcel writes each field under a numeric id, between an object header
 * and an end marker. CREATOR, a VisionImageMetadataCreator, reads the fields back by id and passes
 * them to the constructor. getTransformationMatrix asks the ImageTransforms singleton for a
 * rotation Matrix built from width, height and rotation.
 */
package vision.image.metadata;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import gms.common.base.parcel.ParcelAnnotations;
import d.i.b.d.h.b0.parcel.ParcelBase;
import gms.common.base.parcel.ParcelWriter;
import com.google.android.gms.common.annotation.KeepForSdk;

@ParcelAnnotations.ClassInfo(creator = "VisionImageMetadataParcelCreator")
@KeepForSdk
public class VisionImageMetadata extends ParcelBase {
    /**
     * Android uses this to rebuild instances from a Parcel, so it must stay public, static and
     * named CREATOR.
     */
    @RecentlyNonNull
    public static final Parcelable.Creator<VisionImageMetadata> CREATOR = new VisionImageMetadataCreator();

    @ParcelAnnotations.FieldInfo(id = 1)
    @KeepForSdk
    public final int width;

    @ParcelAnnotations.FieldInfo(id = 2)
    @KeepForSdk
    public final int height;

    @ParcelAnnotations.FieldInfo(id = 3)
    public final int format;

    @ParcelAnnotations.FieldInfo(id = 4)
    @KeepForSdk
    public final long timestampUs;

    @ParcelAnnotations.FieldInfo(id = 5)
    @KeepForSdk
    public final int rotation;

    @ParcelAnnotations.ConstructorInfo
    public VisionImageMetadata(@ParcelAnnotations.ParamInfo(id = 1) int width,
                               @ParcelAnnotations.ParamInfo(id = 2) int height,
                               @ParcelAnnotations.ParamInfo(id = 3) int format,
                               @ParcelAnnotations.ParamInfo(id = 4) long timestampUs,
                               @ParcelAnnotations.ParamInfo(id = 5) int rotation) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.timestampUs = timestampUs;
        this.rotation = rotation;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // The returned position marks the object header, and endObject needs it to close the
        // object after all the fields are written.
        int position = ParcelWriter.beginObject(dest);

        // Ids 1 to 5 must match the cases in VisionImageMetadataCreator, because the reader skips
        // an id it does not recognize and that field comes back as 0.
        ParcelWriter.writeInt(dest, 1, this.width);
        ParcelWriter.writeInt(dest, 2, this.height);
        ParcelWriter.writeInt(dest, 3, this.format);
        ParcelWriter.writeLong(dest, 4, this.timestampUs);
        ParcelWriter.writeInt(dest, 5, this.rotation);

        ParcelWriter.endObject(dest, position);
    }

    @RecentlyNullable
    @KeepForSdk
    public Matrix getTransformationMatrix() {
        // The annotation allows a null result, so callers must check it before use.
        return ImageTransforms.getInstance().getRotationMatrix(this.width, this.height, this.rotation);
    }
}
