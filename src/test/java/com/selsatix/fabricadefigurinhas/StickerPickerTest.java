/*
 * Robolectric tests for reusing a free sticker from the image editor; a free sticker is one whose
 * pack id became empty through removal or pack deletion. The flow starts the image editor from the
 * main screen and taps the stored-sticker button. It picks the one sticker offered in
 * PickerStickerDialogFragment, then chooses a target pack in SelectPackDialogFragment. Checks
 * cover the target pack's entry in contents.json, the sticker's new pack id in PhotoApp.database
 * and the pack editor's grid.
 */
package com.selsatix.fabricadefigurinhas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dialog.PickerStickerDialogFragment;
import app.dialog.SelectPackDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class StickerPickerTest {

    /**
     * Starts from the main screen's new-sticker button and returns the activity it launched.
     */
    static ImageEditorActivity editor() throws Exception {
        Activity main = AppHost.launch().get();
        main.findViewById(R.id.new_sticker_button).performClick();
        return AppHost.next(main);
    }

    /**
     * Scans sticker_packs for the entry with the matching identifier and returns its stickers
     * array; fails the test if the pack is absent from the catalogue.
     */
    static JSONArray stickersOf(Activity activity, String packId) throws Exception {
        JSONArray packs = new JSONObject(PackEditorActivityTest.contents(activity)).getJSONArray("sticker_packs");
        for (int i = 0; i < packs.length(); i++) {
            if (packs.getJSONObject(i).getString("identifier").equals(packId)) return packs.getJSONObject(i).getJSONArray("stickers");
        }
        throw new AssertionError("no pack " + packId);
    }

    /** Opens the stored-sticker picker, taps its only sticker and returns the pack choice. */
    static SelectPackDialogFragment pickTheStoredSticker(ImageEditorActivity editor) {
        editor.findViewById(R.id.imgStored).performClick();
        AppHost.idle();
        // The picker must offer exactly one sticker, so no free sticker may be left over from
        // earlier steps.
        RecyclerView picker = ImageEditorActivityTest.fragment(editor, PickerStickerDialogFragment.class).stickerRecyclerView;
        assertEquals(1, picker.getAdapter().getItemCount());
        picker.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stickerSimpleDrawee).performClick();
        AppHost.idle();
        return ImageEditorActivityTest.fragment(editor, SelectPackDialogFragment.class);
    }

    @Test
    public void aStickerRemovedFromOnePackIsAddedToAnother() throws Exception {
        AppHost.pack("id_a", "A", 2, false);
        AppHost.pack("id_b", "B", 1, false);
        // Opens pack B once and finishes it, so that B has a catalogue entry before A is edited.
        PackEditorActivityTest.open("B").finish();
        PackEditorActivity packA = PackEditorActivityTest.open("A");
        RecyclerView grid = packA.findViewById(R.id.sticker_list);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stickerSimpleDrawee).performClick();
        // Removing A's first sticker, id_a_sticker_0, makes it the single free sticker.
        packA.findViewById(R.id.deleteButton).performClick();
        packA.finish();

        ImageEditorActivity editor = editor();
        SelectPackDialogFragment select = pickTheStoredSticker(editor);
        // Pressing continue with no pack selected must only show a toast.
        select.moreStickerButton.performClick();
        assertEquals(editor.getString(R.string.select_a_pack_to_continue), ShadowToast.getTextOfLatestToast());
        ListView packs = select.packListView;
        // B is expected before A, the reverse of creation order, as on the main screen.
        assertEquals("[B, A]", AppHost.texts(packs).toString());
        // Selects B in the first row, then continues.
        packs.performItemClick(packs.getChildAt(0), 0, 0);
        select.moreStickerButton.performClick();
        AppHost.idle();

        JSONArray stickers = stickersOf(editor, "id_b");
        // The moved sticker is appended after B's own sticker and keeps its file name.
        assertEquals("id_b_sticker_0.webp", stickers.getJSONObject(0).getString("image_file"));
        assertEquals("id_a_sticker_0.webp", stickers.getJSONObject(1).getString("image_file"));
        assertEquals("id_b", PhotoApp.database.getStickersByName("id_a_sticker_0").get(0).packIdentifier);
        // Once placed, no free sticker may remain.
        assertTrue(PhotoApp.database.getStickersByPack("").isEmpty());
        RecyclerView packB = PackEditorActivityTest.open("B").findViewById(R.id.sticker_list);
        assertEquals(2, packB.getAdapter().getItemCount());
    }

    @Test
    public void theStickerOfTheOnlyPackDeletedGoesOnceIntoAPackNotYetInTheCatalogue() throws Exception {
        AppHost.pack("id_a", "A", 1, false);
        // Pack B has no stickers and, never opened, no catalogue entry yet.
        AppHost.pack("id_b", "B", 0, false);
        PackEditorActivityTest.delete(PackEditorActivityTest.open("A"));
        ImageEditorActivity editor = editor();
        SelectPackDialogFragment select = pickTheStoredSticker(editor);
        select.packListView.performItemClick(select.packListView.getChildAt(0), 0, 0);
        select.moreStickerButton.performClick();
        AppHost.idle();
        // A's deletion left the catalogue empty, so adding the sticker to B must create B's entry
        // exactly once.
        assertEquals(1, new JSONObject(PackEditorActivityTest.contents(editor)).getJSONArray("sticker_packs").length());
        assertEquals("id_a_sticker_0.webp", stickersOf(editor, "id_b").getJSONObject(0).getString("image_file"));
    }

    @Test
    public void withNoFreeStickerThePickerSaysSo() throws Exception {
        AppHost.pack("id_a", "A", 2, false);
        ImageEditorActivity editor = editor();
        editor.findViewById(R.id.imgStored).performClick();
        AppHost.idle();
        // Both stickers belong to pack A, so none is free; the picker must show the no_stickers
        // toast and keep an empty list.
        assertEquals(editor.getString(R.string.no_stickers), ShadowToast.getTextOfLatestToast());
        assertTrue(ImageEditorActivityTest.fragment(editor, PickerStickerDialogFragment.class).stickers.isEmpty());
    }
}
