/*
 * Tests the hand-off of a pack to WhatsApp and what WhatsApp can then read back. send taps the
 * editor's send button and waits for the activity started for result; the tests then query
 * StickerContentProvider by content URIs under BASE, as WhatsApp would. column drains a cursor
 * into one column's strings and closes it. The first test checks the intent extras, the metadata
 * rows, the sticker names and that each named file opens with nonzero length, then delivers
 * RESULT_OK; the second checks that an unknown pack id yields no rows.
 */
package com.selsatix.fabricadefigurinhas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.stickers.core.rating.RatingManager;

@RunWith(RobolectricTestRunner.class)
public class ExportPackTest {
    static final String BASE = "content://" + StickerContentProvider.AUTHORITY + "/";

    /** Taps send and waits for the export to start WhatsApp. */
    static ShadowActivity.IntentForResult send(PackEditorActivity editor) throws Exception {
        // Drains intents started earlier so the one returned below comes from this tap; the loop
        // ends once the queue returns null.
        while (shadowOf(editor).getNextStartedActivityForResult() != null) { }
        editor.findViewById(R.id.sendPackToWhatsappFab).performClick();
        // At most 200 rounds of a 20 ms sleep plus a 500 ms looper idle; peek leaves the intent
        // queued so the get below returns it, or null if none was started.
        for (int i = 0; i < 200 && shadowOf(editor).peekNextStartedActivityForResult() == null; i++) {
            Thread.sleep(20);
            AppHost.idle();
        }
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    static List<String> column(Cursor cursor, String name) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
        cursor.close();
        return values;
    }

    @Test
    public void whatsAppReadsTheExportedPacksThroughTheProvider() throws Exception {
        AppHost.pack("id_1", "One", 1, false);
        AppHost.pack("id_4", "Four", 4, false);
        // Four is opened and closed before One is sent; the metadata listing checked below expects
        // id_4 ahead of id_1.
        PackEditorActivityTest.open("Four").finish();
        PackEditorActivity editor = PackEditorActivityTest.open("One");

        ShadowActivity.IntentForResult started = send(editor);
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", started.intent.getAction());
        assertEquals(200, started.requestCode);
        assertEquals("id_1", started.intent.getStringExtra("sticker_pack_id"));
        assertEquals("One", started.intent.getStringExtra("sticker_pack_name"));
        assertEquals(StickerContentProvider.AUTHORITY, started.intent.getStringExtra("sticker_pack_authority"));

        ContentResolver resolver = editor.getContentResolver();
        assertEquals(List.of("id_4", "id_1"), column(resolver.query(Uri.parse(BASE + "metadata"), null, null, null, null), "sticker_pack_identifier"));
        Cursor one = resolver.query(Uri.parse(BASE + "metadata/id_1"), null, null, null, null);
        assertTrue(one.moveToFirst());
        String tray = one.getString(one.getColumnIndexOrThrow("sticker_pack_icon"));
        assertEquals("One", one.getString(one.getColumnIndexOrThrow("sticker_pack_name")));
        one.close();
        List<String> stickers = column(resolver.query(Uri.parse(BASE + "stickers/id_1"), null, null, null, null), "sticker_file_name");
        // The pack holds one sticker file, but the provider lists three names, the last two being
        // default_sticker.webp.
        assertEquals(List.of("id_1_sticker_0.webp", "default_sticker.webp", "default_sticker.webp"), stickers);
        // The tray icon name joins the list so the loop below also checks that it opens.
        stickers.add(tray);
        for (String file : stickers) {
            try (AssetFileDescriptor fd = resolver.openAssetFileDescriptor(Uri.parse(BASE + "stickers_asset/id_1/" + file), "r")) {
                assertNotNull(file, fd);
                assertTrue(file, fd.getLength() > 0);
            }
        }
        // id_4's four stickers are listed as they are, with no default entries added.
        assertEquals(4, column(resolver.query(Uri.parse(BASE + "stickers/id_4"), null, null, null, null), "sticker_file_name").size());

        // The result carries no data; only RESULT_OK is needed for the pack to be marked as sent
        // and the rating fragment to appear.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, null);
        AppHost.idle();
        assertTrue(PhotoApp.database.isSendToWhats("id_1"));
        assertTrue(editor.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RatingManager));
    }

    @Test
    public void anUnknownPackHasNoRowsAndNoFiles() throws Exception {
        AppHost.pack("id_1", "One", 1, false);
        send(PackEditorActivityTest.open("One"));
        // The provider is queried through a resolver from a newly launched main activity.
        ContentResolver resolver = AppHost.launch().get().getContentResolver();
        Cursor cursor = resolver.query(Uri.parse(BASE + "metadata/id_x"), null, null, null, null);
        assertFalse(cursor.moveToFirst());
        cursor.close();
        assertEquals(0, column(resolver.query(Uri.parse(BASE + "stickers/id_x"), null, null, null, null), "sticker_file_name").size());
    }
}
