/*
 * Robolectric tests for the pack editor screen, reached the way a user reaches it: by launching
 * the main screen and clicking the pack's row. Shared helpers open a pack by name, read
 * contents.json from the PackStorage root, and delete a pack through the menu and its confirmation
 * dialog; other test classes reuse these helpers. The tests check that removing a sticker or
 * deleting a pack updates the grid, PhotoApp.database and the catalogue. They also check that a
 * full pack refuses new stickers.
 */
package com.selsatix.fabricadefigurinhas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import sticker.pack.PackStorage;

@RunWith(RobolectricTestRunner.class)
public class PackEditorActivityTest {

    /** Opens the pack as a user does: its row in MainActivity. */
    static PackEditorActivity open(String name) throws Exception {
        Activity main = AppHost.launch().get();
        RecyclerView packs = main.findViewById(R.id.pack_list);
        // Only rows currently laid out as children are searched. Every row whose name matches is
        // clicked, and if none matches nothing is clicked.
        for (int i = 0; i < packs.getChildCount(); i++) {
            View row = packs.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.pack_name)).getText().toString())) row.performClick();
        }
        return AppHost.next(main);
    }

    /**
     * Reads the catalogue as text in the platform default charset; Files.readAllBytes throws if
     * the file has not been written yet.
     */
    static String contents(Activity editor) throws Exception {
        return new String(Files.readAllBytes(new File(new PackStorage(editor).rootDirectory, "contents.json").toPath()));
    }

    /** Deletes the pack from the menu and confirms. */
    static void delete(PackEditorActivity editor) {
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.delete_pack_item_menu));
        // Idles so the confirmation dialog is showing before ShadowDialog.getLatestDialog is read;
        // the second idle lets the deletion finish.
        AppHost.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
    }

    @Test
    public void removingAStickerDetachesItAndRewritesTheCatalogue() throws Exception {
        AppHost.pack("id_4", "Four", 4, false);
        PackEditorActivity editor = open("Four");
        RecyclerView grid = editor.findViewById(R.id.sticker_list);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("Four", ((TextView) editor.findViewById(R.id.packNameTextView)).getText().toString());

        // Tapping the first sticker opens its expanded details view, which holds the delete
        // button.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stickerSimpleDrawee).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.sticker_details_expanded_sticker).getVisibility());
        editor.findViewById(R.id.deleteButton).performClick();
        AppHost.idle();

        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, PhotoApp.database.getStickersByPack("id_4").size());
        // The removed sticker stays in the database under the empty pack id, so exactly one free
        // sticker is left.
        assertEquals(1, PhotoApp.database.getStickersByPack("").size());
        String json = contents(editor);
        // Sticker files follow the pattern id_4_sticker_N.webp; only index 0 must be gone from the
        // catalogue.
        assertTrue(json, !json.contains("id_4_sticker_0.webp") && json.contains("id_4_sticker_1.webp"));
    }

    @Test
    public void deletingThePackRemovesItsRowAndReturnsToTheList() throws Exception {
        AppHost.pack("id_1", "One", 1, false);
        PackEditorActivity editor = open("One");
        // Before deletion, the catalogue mentions default_sticker.webp.
        assertTrue(contents(editor).contains("default_sticker.webp"));

        delete(editor);

        assertNull(PhotoApp.database.getPackByIdentifier("id_1"));
        assertEquals(1, PhotoApp.database.getStickersByPack("").size());
        // After deletion, no trace of the pack id may remain in the catalogue, and the editor must
        // have started MainActivity.
        assertTrue(!contents(editor).contains("id_1"));
        assertEquals(MainActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // The catalogue is now empty: the next pack goes into it once.
        AppHost.pack("id_2", "Two", 1, false);
        // Opening the new pack writes it to the emptied catalogue, which must then hold exactly
        // one entry: no leftover and no duplicate.
        assertEquals(1, new JSONObject(contents(open("Two"))).getJSONArray("sticker_packs").length());
    }

    @Test
    public void aFullPackRefusesMoreStickers() throws Exception {
        // Thirty stickers is the count this test treats as full. Tapping the image button must
        // show packet_limit_reached and start no activity.
        AppHost.pack("id_30", "Full", 30, false);
        PackEditorActivity editor = open("Full");
        editor.findViewById(R.id.fromImage).performClick();
        AppHost.idle();
        assertTrue(AppHost.texts(editor.getWindow().getDecorView()).contains(editor.getString(R.string.packet_limit_reached)));
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}
