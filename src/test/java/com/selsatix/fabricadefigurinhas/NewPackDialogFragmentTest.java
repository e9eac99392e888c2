/*
 * Robolectric tests for the dialog that creates and edits a pack, driven by clicks as a user would
 * make them. Helpers fetch the dialog by its "dialog" tag after idling, write a single-colour PNG
 * into the cache directory to serve as the picked photo, and decode a tray image from the
 * PackStorage root directory. Each test then checks the pack name and tray on screen and in
 * PhotoApp.database. When editing, it also checks them in contents.json.
 */
package com.selsatix.fabricadefigurinhas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import app.dialog.NewPackDialogFragment;
import sticker.pack.PackStorage;

@RunWith(RobolectricTestRunner.class)
public class NewPackDialogFragmentTest {

    /**
     * Idles first so the pending fragment transaction that shows the dialog has run; before that,
     * findFragmentByTag can return null.
     */
    static NewPackDialogFragment dialog(Activity host) {
        AppHost.idle();
        return (NewPackDialogFragment) ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /**
     * Fills a 300x200 bitmap with one colour and saves it as PNG to a fixed cache path, so each
     * call overwrites the previous photo.
     */
    static File photo(int color) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap b = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (java.io.FileOutputStream os = new java.io.FileOutputStream(photo)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return photo;
    }

    /**
     * BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded, so the
     * size checks that follow would then fail with a NullPointerException.
     */
    static Bitmap tray(String file) {
        return BitmapFactory.decodeFile(new File(new PackStorage(RuntimeEnvironment.getApplication()).rootDirectory, file).getPath());
    }

    @Test
    public void createsAPackWithANameAndAPickedTray() throws Exception {
        Activity main = AppHost.launch().get();
        main.findViewById(R.id.new_pack_button).performClick();
        NewPackDialogFragment dialog = dialog(main);
        dialog.nameEditText.setText("Cats");
        dialog.packImageView.performClick();
        AppHost.pickImage(main, photo(Color.RED));
        dialog.createButton.performClick();

        PackEditorActivity editor = AppHost.next(main);
        assertEquals("Cats", ((TextView) editor.findViewById(R.id.packNameTextView)).getText().toString());
        assertEquals("Cats", PhotoApp.database.getPackByIdentifier(editor.packId).packName);
        Bitmap tray = tray(editor.trayImageFile);
        // The 300x200 photo must end up as a 96x96 tray, and the centre pixel at 48,48 must keep
        // the solid red.
        assertEquals(96, tray.getWidth());
        assertEquals(96, tray.getHeight());
        assertEquals(Color.RED, tray.getPixel(48, 48));

        // Going back from the editor is expected to start the list screen, whose pack list should
        // then hold only the new pack.
        editor.onBackPressed();
        Activity list = AppHost.next(editor);
        assertEquals("[Cats]", AppHost.texts(list.findViewById(R.id.pack_list)).toString());
    }

    @Test
    public void aPackWithNoNameGetsTheAppNameAndTheDefaultTray() throws Exception {
        Activity main = AppHost.launch().get();
        main.findViewById(R.id.new_pack_button).performClick();
        // Clicks create without typing a name or picking an image.
        dialog(main).createButton.performClick();

        PackEditorActivity editor = AppHost.next(main);
        assertEquals(main.getString(R.string.app_name), PhotoApp.database.getPackByIdentifier(editor.packId).packName);
        assertEquals(96, tray(editor.trayImageFile).getWidth());
    }

    @Test
    public void editingChangesNameAndTrayOnScreenInTheRowAndInTheCatalogue() throws Exception {
        // Seeds pack "id_e" named "Old" with one sticker, then opens its editor through its row.
        AppHost.pack("id_e", "Old", 1, false);
        PackEditorActivity editor = PackEditorActivityTest.open("Old");
        // The edit menu item reopens the same dialog class, prefilled with the current name.
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.edit_pack_item_menu));
        NewPackDialogFragment dialog = dialog(editor);
        assertEquals("Old", dialog.nameEditText.getText().toString());
        dialog.nameEditText.setText("New");
        dialog.packImageView.performClick();
        AppHost.pickImage(editor, photo(Color.GREEN));
        dialog.createButton.performClick();
        // The extra idle lets the follow-up work of the edit finish before the screen, the
        // database and the catalogue are read.
        AppHost.idle();

        assertEquals("New", ((TextView) editor.findViewById(R.id.packNameTextView)).getText().toString());
        assertEquals("New", PhotoApp.database.getPackByIdentifier("id_e").packName);
        assertEquals(Color.GREEN, tray(PhotoApp.database.getPackByIdentifier("id_e").trayName).getPixel(48, 48));
        String json = PackEditorActivityTest.contents(editor);
        // The JSON is passed as the message, so a failure prints the whole catalogue.
        assertTrue(json, json.contains("\"name\":\"New\"") && json.contains("\"identifier\":\"id_e\""));
    }
}
