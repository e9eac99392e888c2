/*
 * Holds one sticker's image file name, emoji list and byte size, and lets Android pass it between
 * components as a Parcelable.
 */
package sticker.pack;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StickerItem implements Parcelable {
    public String imageFile;
    public List<String> emojis;
    public long size;

    /**
     * size stays 0 until setSize is called, and StickerPack.setStickers sums it.
     */
    public StickerItem(String imageFile, List<String> emojis) {
        this.imageFile = imageFile;
        this.emojis = emojis;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are read back by position, so this order must match the Parcel constructor
        // below.
        dest.writeString(this.imageFile);
        dest.writeStringList(this.emojis);
        dest.writeLong(this.size);
    }

    public StickerItem(Parcel in) {
        this.imageFile = in.readString();
        this.emojis = in.createStringArrayList();
        this.size = in.readLong();
    }

    public static final Parcelable.Creator<StickerItem> CREATOR = new Parcelable.Creator<StickerItem>() {
        @Override
        public StickerItem createFromParcel(Parcel source) {
            return new StickerItem(source);
        }

        @Override
        public StickerItem[] newArray(int size) {
            return new StickerItem[size];
        }
    };
}
