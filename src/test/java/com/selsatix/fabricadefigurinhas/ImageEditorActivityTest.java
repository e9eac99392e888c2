/*
 * Drives the image editor through taps and touch events and checks what it saves. Helpers pick a
 * 400 px single-colour PNG from the gallery by answering the intent the editor started, click a
 * tool by its ToolType name, find a fragment by class, add plain or outlined text through
 * AddTextDialog and draw a horizontal brush stroke; other test classes reuse them. The first test
 * edits an image with a stroke, an outlined text and an emoji and checks the 512 px WebP pixel by
 * pixel; the others cover undo and redo, and saving before a pack is chosen.
 */
package com.selsatix.fabricadefigurinhas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selsatix.fabricadefigurinhas.database.StickerDatabase;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog.NewStickerDialogFragment;
import app.dialogs.AddTextDialog;
import sticker.pack.PackStorage;

@RunWith(RobolectricTestRunner.class)
public class ImageEditorActivityTest {

    static void pickFromGallery(Activity editor, int color) throws Exception {
        File image = new File(editor.getCacheDir(), "picked.png");
        AppHost.image(image, 400, color, Bitmap.CompressFormat.PNG);
        // Drains older started intents so the next one read is the gallery request made by this
        // click.
        while (shadowOf(editor).getNextStartedActivityForResult() != null) { }
        editor.findViewById(R.id.imgGallery).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The picked image comes back as a file Uri, as a gallery app would return it.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AppHost.idle();
    }

    static void tool(Activity editor, String name) {
        RecyclerView tools = editor.findViewById(R.id.rvConstraintTools);
        // valueOf throws for an unknown name; a type absent from the adapter gives position -1.
        int position = ((app.tools.ToolsAdapter) tools.getAdapter()).tools.indexOf(app.tools.ToolType.valueOf(name));
        // The row must be scrolled in and laid out first, since findViewHolderForAdapterPosition
        // returns null for a position with no bound view.
        tools.scrollToPosition(position);
        AppHost.idle();
        tools.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.idle();
    }

    static <T extends Fragment> T fragment(Activity host, Class<T> cls) {
        // Returns the first match in the fragment manager's order and fails the test if there is
        // none.
        for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static void addText(Activity editor, String text) {
        tool(editor, "TEXT");
        AddTextDialog dialog = fragment(editor, AddTextDialog.class);
        dialog.editText.setText(text);
        dialog.doneButton.performClick();
        AppHost.idle();
    }

    static final int OUTLINE = 0xFF4CAF50;

    /** A text with a 6 px outline of the colour picker's OUTLINE swatch, on an arc when radius > 0. */
    static void addOutlinedText(Activity editor, String text, int radius) {
        tool(editor, "TEXT");
        AddTextDialog dialog = fragment(editor, AddTextDialog.class);
        dialog.editText.setText(text);
        dialog.borderSeekBar.setProgress(6);
        dialog.radiusSeekBar.setProgress(radius);
        // The looper is idled after this click so the fragment it shows exists before it is looked
        // up.
        dialog.borderColorView.performClick();
        AppHost.idle();
        // Clicks the ninth child of the first GridLayout in that fragment's dialog; the outline
        // checks expect this to select OUTLINE.
        first(fragment(editor, d.o.a.c_2.class).getDialog().getWindow().getDecorView(), android.widget.GridLayout.class).getChildAt(8).performClick();
        dialog.doneButton.performClick();
        AppHost.idle();
    }

    /**
     * Depth-first search that checks root itself first; returns null when nothing matches.
     */
    static <T extends View> T first(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), cls);
            if (found != null) return found;
        }
        return null;
    }

    /** The {x, y} of every pixel near the OUTLINE colour. */
    static List<int[]> outline(Bitmap b) {
        List<int[]> ink = new java.util.ArrayList<>();
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                int p = b.getPixel(x, y);
                // A pixel matches when the sum of its red, green and blue distances from OUTLINE
                // is under 60, with alpha ignored: distances 20, 20 and 19 match, 20, 20 and 20 do
                // not.
                if (Math.abs(Color.red(p) - Color.red(OUTLINE)) + Math.abs(Color.green(p) - Color.green(OUTLINE)) + Math.abs(Color.blue(p) - Color.blue(OUTLINE)) < 60) ink.add(new int[]{x, y});
            }
        }
        return ink;
    }

    /**
     * One straight drag across the layer's whole width at height y, with events 10 ms apart and a
     * shared down time.
     */
    static void stroke(View layer, float y) {
        long t = SystemClock.uptimeMillis();
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, layer.getWidth(), y, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, layer.getWidth(), y, 0));
    }

    static StickerDatabase onlySticker(String packId) {
        List<StickerDatabase> stickers = PhotoApp.database.getStickersByPack(packId);
        // Fails unless the pack holds exactly one sticker.
        assertEquals(1, stickers.size());
        return stickers.get(0);
    }

    @Test
    public void anEditedImageIsSavedAsA512WebpStickerOfThePack() throws Exception {
        // Three stickers already exist, so the new one is expected fourth, at index 3 of the list
        // read below.
        AppHost.pack("id_s", "Still", 3, false);
        PackEditorActivity pack = PackEditorActivityTest.open("Still");
        pack.findViewById(R.id.fromImage).performClick();
        ImageEditorActivity editor = AppHost.next(pack);
        pickFromGallery(editor, Color.BLUE);

        tool(editor, "BRUSH");
        View layer = editor.photoEditorView.brushLayer;
        stroke(layer, layer.getHeight() / 4f);
        addOutlinedText(editor, "Hi", 0);
        // Edits are kept in order: the stroke at 0, the text at 1 and, once added, the emoji at 2.
        View text = (View) editor.photoEditor.edits.get(1);
        long t = SystemClock.uptimeMillis();
        // Drags the text down by a quarter of the layer's height.
        text.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 0, layer.getHeight() / 4f, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 0, layer.getHeight() / 4f, 0));
        tool(editor, "EMOJI");
        ((ViewGroup) fragment(editor, app.editor.EmojiDialog.class).getView()).getChildAt(0).performClick();
        AppHost.idle();
        assertEquals(3, editor.photoEditor.edits.size());
        assertEquals("Hi", ((TextView) text).getText().toString());

        editor.findViewById(R.id.save_image).performClick();
        AppHost.idle();
        NewStickerDialogFragment saved = fragment(editor, NewStickerDialogFragment.class);
        List<StickerDatabase> stickers = PhotoApp.database.getStickersByPack("id_s");
        // The sticker is stored when save is clicked, before the dialog is dismissed.
        assertEquals(4, stickers.size());
        saved.getView().findViewById(R.id.dimiss_button).performClick();
        PackEditorActivity back = AppHost.next(editor);
        assertEquals("id_s", back.packId);
        assertEquals(4, ((RecyclerView) back.findViewById(R.id.sticker_list)).getAdapter().getItemCount());
        Bitmap sticker = BitmapFactory.decodeFile(new File(new PackStorage(editor).stickersDirectory, stickers.get(3).name + ".webp").getPath());
        assertEquals(512, sticker.getWidth());
        assertEquals(512, sticker.getHeight());
        // The layer is fitted into 512 px and centred vertically: a 360 x 240 layer gives scale
        // min(1.422, 2.133) = 1.422 and top (512 - 341.3) / 2 = 85.3, so the stroke at a quarter
        // height maps to y = 85.3 + 60 x 1.422, about 171.
        float scale = Math.min(512f / layer.getWidth(), 512f / layer.getHeight());
        float top = (512 - layer.getHeight() * scale) / 2;
        int onStroke = sticker.getPixel(256, Math.round(top + layer.getHeight() / 4f * scale));
        int offStroke = sticker.getPixel(256, Math.round(top + layer.getHeight() * 5 / 8f * scale));
        // On the stroke the blue image is covered by opaque brush ink; at five eighths of the
        // height the blue image still shows.
        assertTrue(Integer.toHexString(onStroke), Color.blue(onStroke) < 60 && Color.alpha(onStroke) > 200);
        assertTrue(Integer.toHexString(offStroke), Color.blue(offStroke) > 200);
        int textTop = Math.round(top + layer.getHeight() * 5 / 8f * scale);
        // More than 100 outline-coloured pixels below five eighths of the height, where the
        // dragged text is expected to sit.
        assertTrue(outline(sticker).stream().filter(p -> p[1] > textTop).count() > 100);
        int emojiInk = 0;
        // Counts pixels with red above 150 in the 24 x 24 square from (244, 244) to (267, 267)
        // around the centre, with i % 24 as column and i / 24 as row.
        for (int i = 0; i < 24 * 24; i++) if (Color.red(sticker.getPixel(244 + i % 24, 244 + i / 24)) > 150) emojiInk++;
        assertTrue("emoji " + emojiInk, emojiInk > 50);
    }

    @Test
    public void undoRemovesTheLastEditAndRedoPutsItBack() throws Exception {
        Activity main = AppHost.launch().get();
        main.findViewById(R.id.new_sticker_button).performClick();
        ImageEditorActivity editor = AppHost.next(main);
        pickFromGallery(editor, Color.BLUE);
        addText(editor, "one");
        addText(editor, "two");
        int views = editor.photoEditorView.getChildCount();

        editor.findViewById(R.id.undoButton).performClick();
        // Undo removes the last text view, leaving "one" as the last child.
        assertEquals(views - 1, editor.photoEditorView.getChildCount());
        assertEquals("one", ((TextView) editor.photoEditorView.getChildAt(views - 2)).getText().toString());
        editor.findViewById(R.id.redoButton).performClick();
        assertEquals("two", ((TextView) editor.photoEditorView.getChildAt(views - 1)).getText().toString());
    }

    @Test
    public void withNoPackTheSavedStickerGoesToThePackChosenAfterwards() throws Exception {
        AppHost.pack("id_s", "Still", 0, false);
        AppHost.pack("id_a", "Moving", 1, true);
        Activity main = AppHost.launch().get();
        main.findViewById(R.id.new_sticker_button).performClick();
        ImageEditorActivity editor = AppHost.next(main);
        assertEquals("vazio", editor.packId);
        pickFromGallery(editor, Color.BLUE);
        editor.findViewById(R.id.save_image).performClick();
        AppHost.idle();

        // Only the still pack is offered, though the animated pack id_a exists too.
        ViewGroup packs = (ViewGroup) fragment(editor, app.pack.PackTypeDialog.class).getView();
        assertEquals("[Still]", AppHost.texts(packs).toString());
        packs.getChildAt(0).performClick();
        AppHost.idle();
        // The chosen pack now holds exactly one sticker, and its WebP file exists.
        assertEquals(true, new File(new PackStorage(editor).stickersDirectory, onlySticker("id_s").name + ".webp").isFile());
        assertTrue(fragment(editor, NewStickerDialogFragment.class).isAdded());
    }
}
