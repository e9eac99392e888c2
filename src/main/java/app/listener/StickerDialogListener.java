package app.listener;

import com.selsatix.fabricadefigurinhas.database.StickerDatabase;

/** The host of PickerStickerDialogFragment: told which stored sticker was picked. */
public interface StickerDialogListener {
    /**
     * Gets the stored record, not an image; StickerAdapter calls it on every tap.
     */
    void onStickerSelected(StickerDatabase sticker);
}
