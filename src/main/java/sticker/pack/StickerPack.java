/*
 * Holds one sticker pack's metadata and stickers and carries it between Android components as a
 * Parcelable. setStickers stores the list and recomputes totalSize from each StickerItem's size,
 * so totalSize is current only after that call. The email, website, privacy and license fields are
 * final and set only by the two constructors.
 */
package sticker.pack;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StickerPack implements Parcelable {
    public String identifier;
    public String name;
    public String publisher;
    public String trayImageFile;
    public final String publisherEmail;
    public final String publisherWebsite;
    public final String privacyPolicyWebsite;
    public final String licenseAgreementWebsite;
    public String imageFileDefault;
    public String previewPath;
    public int imageDataVersion;

    public List<StickerItem> stickers;
    public long totalSize;
    public String detailUrl ;
    public boolean animatedPack;
    public String storeLink;

    /**
     * stickers stays null, totalSize 0 and animatedPack false until their setters are called.
     */
    public StickerPack(String identifier, String name, String publisher, String trayImageFile, String publisherEmail, String publisherWebsite, String privacyPolicyWebsite, String licenseAgreementWebsite, String imageFileDefault, int imageDataVersion) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.imageFileDefault = imageFileDefault;
        this.imageDataVersion = imageDataVersion;
    }

    public boolean isAnimated() {
        return animatedPack;
    }

    public List<StickerItem> getStickers() {
        return stickers;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public void setStoreLink(String storeLink) {
        this.storeLink = storeLink;
    }

    public void setAnimated(boolean animatedPack) {
        this.animatedPack = animatedPack;
    }

    /**
     * A null list throws in the loop, and an empty one gives 0; items of 100 and 250 bytes give a
     * totalSize of 350. Later changes to the list's items are not summed again.
     */
    public void setStickers(List<StickerItem> stickers) {
        this.stickers = stickers;

        long totalSize = 0;

        for (StickerItem sticker : stickers) {
            totalSize += sticker.size;
        }
        this.totalSize = totalSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these values in this exact order, so adding or moving a
        // field means changing both. storeLink is not among them, so a pack read back from a
        // parcel has it null.
        dest.writeString(this.identifier);
        dest.writeString(this.name);
        dest.writeString(this.publisher);
        dest.writeString(this.trayImageFile);
        dest.writeString(this.publisherEmail);
        dest.writeString(this.publisherWebsite);
        dest.writeString(this.privacyPolicyWebsite);
        dest.writeString(this.licenseAgreementWebsite);
        dest.writeString(this.imageFileDefault);
        dest.writeString(this.previewPath);
        dest.writeInt(this.imageDataVersion);
        dest.writeTypedList(this.stickers);
        dest.writeLong(this.totalSize);
        dest.writeString(this.detailUrl);
        // A boolean is written as one byte, 1 or 0, and read back as any non-zero value meaning
        // true.
        dest.writeByte((byte) (this.animatedPack ? 1 : 0));
    }

    public StickerPack(Parcel in) {
        this.identifier = in.readString();
        this.name = in.readString();
        this.publisher = in.readString();
        this.trayImageFile = in.readString();
        this.publisherEmail = in.readString();
        this.publisherWebsite = in.readString();
        this.privacyPolicyWebsite = in.readString();
        this.licenseAgreementWebsite = in.readString();
        this.imageFileDefault = in.readString();
        this.previewPath = in.readString();
        this.imageDataVersion = in.readInt();
        // Pairs with writeTypedList above, rebuilding each item through StickerItem.CREATOR.
        this.stickers = in.createTypedArrayList(StickerItem.CREATOR);
        this.totalSize = in.readLong();
        this.detailUrl = in.readString();
        this.animatedPack = in.readByte() != 0;
    }

    public static final Parcelable.Creator<StickerPack> CREATOR = new Parcelable.Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel source) {
            return new StickerPack(source);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };
}
