/*
 * Holds one transfer's description as public mutable fields and lets it cross Android process or
 * component boundaries as a Parcelable. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in exactly that order, so both must change together. CREATOR
 * rebuilds instances through that constructor.
 */
package app.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TransferRecord implements Parcelable {
    public String label;
    public String location;
    public TransferState state = TransferState.DEFAULT;
    public long offset;
    public long length;
    public boolean enabled;
    public long[] ranges;
    public TransferOptions options;

    public TransferRecord() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.location);
        // -1 marks a null state
        dest.writeInt(this.state == null ? -1 : this.state.ordinal());
        dest.writeLong(this.offset);
        dest.writeLong(this.length);
        // Booleans travel as one byte; the reader treats any nonzero byte as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeLongArray(this.ranges);
        dest.writeParcelable(this.options, flags);
    }

    public TransferRecord(Parcel in) {
        this.label = in.readString();
        this.location = in.readString();
        int tmpState = in.readInt();
        // The state is decoded by position, so reordering TransferState constants changes what a
        // stored ordinal means: ordinal 2 always yields values()[2].
        this.state = tmpState == -1 ? null : TransferState.values()[tmpState];
        this.offset = in.readLong();
        this.length = in.readLong();
        this.enabled = in.readByte() != 0;
        this.ranges = in.createLongArray();
        // This class loader lets the Parcel instantiate the nested TransferOptions.
        this.options = in.readParcelable(TransferOptions.class.getClassLoader());
    }

    public static final Parcelable.Creator<TransferRecord> CREATOR = new Parcelable.Creator<TransferRecord>() {
        @Override
        public TransferRecord createFromParcel(Parcel source) {
            return new TransferRecord(source);
        }

        @Override
        public TransferRecord[] newArray(int size) {
            return new TransferRecord[size];
        }
    };
}
