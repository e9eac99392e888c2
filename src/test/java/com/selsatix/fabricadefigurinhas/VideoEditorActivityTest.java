/*
 * Robolectric tests for the video editor that turns a clip into an animated sticker. Helpers open
 * the editor from a pack's fromVideo button, deliver a gallery pick as a file URI result, save and
 * wait for the pack's single sticker, and read the frame count and canvas size from the saved
 * WebP's chunks. Other test classes reuse these helpers. The tests cover a short clip with arched
 * text, a long clip sent to the trimmer, and a non-video file refused with a message.
 */
package com.selsatix.fabricadefigurinhas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.selsatix.fabricadefigurinhas.database.StickerDatabase;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.pack.PackTypeDialog;
import sticker.pack.PackStorage;

@RunWith(RobolectricTestRunner.class)
public class VideoEditorActivityTest {

    static VideoEditorActivity openFromPack(String name) throws Exception {
        PackEditorActivity pack = PackEditorActivityTest.open(name);
        pack.findViewById(R.id.fromVideo).performClick();
        return AppHost.next(pack);
    }

    static void pickFromGallery(VideoEditorActivity editor, File clip) {
        // Clears pending requests so the one taken below is the gallery pick; the loop ends when
        // getNextStartedActivityForResult returns null.
        while (shadowOf(editor).getNextStartedActivityForResult() != null) { }
        editor.findViewById(R.id.imgGallery).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        // Answers with the pick's own intent so the result matches that request.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
    }

    /** Saves the clip as a sticker of the pack the editor was opened from. */
    static List<StickerDatabase> save(VideoEditorActivity editor, String packId) throws Exception {
        editor.findViewById(R.id.save_video).performClick();
        // Saving completes asynchronously, so the wait ends when the pack gains a sticker. No
        // PackTypeDialog may appear, since the target pack is already known.
        AppHost.await(() -> !PhotoApp.database.getStickersByPack(packId).isEmpty());
        assertTrue(editor.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PackTypeDialog));
        List<StickerDatabase> stickers = PhotoApp.database.getStickersByPack(packId);
        assertEquals(1, stickers.size());
        return stickers;
    }

    /** Frames and canvas of an animated WebP, read from its chunks. */
    static int[] webp(File file) throws Exception {
        byte[] d = Files.readAllBytes(file.toPath());
        int frames = 0;
        // Chunks begin after the 12-byte RIFF header. Each chunk has a 4-byte tag and a 4-byte
        // little-endian size, and the loop stops when fewer than 8 bytes are left for a header.
        for (int i = 12; i + 8 <= d.length; ) {
            String chunk = new String(d, i, 4);
            int size = (d[i + 4] & 0xff) | (d[i + 5] & 0xff) << 8 | (d[i + 6] & 0xff) << 16 | (d[i + 7] & 0xff) << 24;
            if (chunk.equals("ANMF")) frames++;
            // A chunk with an odd size carries one padding byte, so a 13-byte chunk advances i by
            // 8 + 13 + 1 = 22.
            i += 8 + size + (size & 1);
        }
        // Reads the first chunk as VP8X, whose canvas width and height are stored minus one as
        // 24-bit little-endian values at bytes 24 and 27. For example, bytes FF 01 00 give 511 + 1
        // = 512.
        int width = 1 + ((d[24] & 0xff) | (d[25] & 0xff) << 8 | (d[26] & 0xff) << 16);
        int height = 1 + ((d[27] & 0xff) | (d[28] & 0xff) << 8 | (d[29] & 0xff) << 16);
        return new int[]{frames, width, height};
    }

    @Test
    public void aShortClipWithATextIsSavedAsAnAnimatedStickerOfItsPack() throws Exception {
        AppHost.pack("id_v", "Moving", 0, true);
        VideoEditorActivity editor = openFromPack("Moving");
        // A 2 second clip, which unlike the 6 second clip below must not be sent to the trimmer.
        File clip = AppHost.video("two seconds.mp4", 2);
        pickFromGallery(editor, clip);
        AppHost.await(() -> editor.videoUri != null);
        AppHost.play(editor.videoView, new File(editor.videoUri.getPath()));
        ImageEditorActivityTest.addOutlinedText(editor, "HelloHello", 100);

        List<StickerDatabase> stickers = save(editor, "id_v");
        assertTrue(stickers.get(0).tipoAnimado);
        File sticker = new File(new PackStorage(editor).stickersDirectory, stickers.get(0).name + ".webp");
        // The sticker must be at most 500 KiB, have at least 10 frames and sit on a 512 by 512
        // canvas.
        assertTrue(sticker.length() <= 500 * 1024);
        int[] webp = webp(sticker);
        assertTrue("frames " + webp[0], webp[0] >= 10);
        assertEquals(512, webp[1]);
        assertEquals(512, webp[2]);
        // On the arc the first letters sit lower than the middle ones.
        List<int[]> ink = ImageEditorActivityTest.outline(BitmapFactory.decodeFile(sticker.getPath()));
        // left and right bound the ink horizontally. start is the lowest ink row within the first
        // fifth of that width, and middle is the lowest within a tenth of the width either side of
        // the centre. For left 100 and right 400, start uses x below 160 and middle uses x from
        // 221 to 279.
        int left = ink.stream().mapToInt(p -> p[0]).min().getAsInt(), right = ink.stream().mapToInt(p -> p[0]).max().getAsInt();
        int start = ink.stream().filter(p -> p[0] < left + (right - left) / 5).mapToInt(p -> p[1]).max().getAsInt();
        int middle = ink.stream().filter(p -> Math.abs(p[0] - (left + right) / 2) < (right - left) / 10).mapToInt(p -> p[1]).max().getAsInt();
        // A larger y is lower on the image, so start - middle > 20 means the first letters dip
        // more than 20 pixels below the middle ones.
        assertTrue(ink.size() + " outline pixels, start " + start + ", middle " + middle, ink.size() > 100 && start - middle > 20);
    }

    @Test
    public void aLongClipGoesToTheTrimmer() throws Exception {
        AppHost.pack("id_v", "Moving", 0, true);
        VideoEditorActivity editor = openFromPack("Moving");
        while (shadowOf(editor).getNextStartedActivity() != null) { }
        pickFromGallery(editor, AppHost.video("six.mp4", 6));
        // Discards one started activity after the pick before waiting for the trimmer.
        shadowOf(editor).getNextStartedActivity();
        AppHost.await(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent trimmer = shadowOf(editor).getNextStartedActivity();
        assertEquals(TrimmerActivity.class.getName(), trimmer.getComponent().getClassName());
        // The clip handed to the trimmer must still last about 6000 ms, within 200.
        assertEquals(6000, AppHost.probe(new File(trimmer.getStringExtra(VideoEditorActivity.videoPathExtra)))[2], 200);
    }

    @Test
    public void aFileThatIsNotAVideoIsRefused() throws Exception {
        AppHost.pack("id_v", "Moving", 0, true);
        VideoEditorActivity editor = openFromPack("Moving");
        // Registers a camera activity so the capture intent resolves and the camera button can
        // start it.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(editor.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera);
        File notVideo = new File(editor.getCacheDir(), "notes.mp4");
        // The file has an .mp4 name but holds plain text.
        Files.write(notVideo.toPath(), "not a video".getBytes());

        while (shadowOf(editor).getNextStartedActivityForResult() != null) { }
        editor.findViewById(R.id.imgCamera).performClick();
        Intent capture = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The capture result points at the text file, and the editor must then show
        // incompatible_video.
        shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notVideo)));
        AppHost.idle();
        assertTrue(AppHost.texts(editor.getWindow().getDecorView()).contains(editor.getString(R.string.incompatible_video)));
    }
}
