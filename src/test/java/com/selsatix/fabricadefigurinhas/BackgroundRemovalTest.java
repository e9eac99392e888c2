/*
 * Exercises automatic background removal in the video editor on a real clip drawn by the host's
 * ffmpeg. editorWithClip builds an animated pack, opens the video editor through
 * VideoEditorActivityTest's helpers, picks a two-second clip and reports it prepared with its
 * probed size and length. edges decodes a clip into numbered PNG frames and measures where the red
 * square begins on row 120, so the source and the cut-out clip can be compared frame by frame. One
 * test checks the cut-out and the saved sticker; the other makes frame saving fail.
 */
package com.selsatix.fabricadefigurinhas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;
import java.util.List;
import java.util.ArrayList;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sticker.pack.PackStorage;

@RunWith(RobolectricTestRunner.class)
public class BackgroundRemovalTest {

    static VideoEditorActivity editorWithClip() throws Exception {
        AppHost.pack("id_v", "Moving", 0, true);
        VideoEditorActivity editor = VideoEditorActivityTest.openFromPack("Moving");
        VideoEditorActivityTest.pickFromGallery(editor, AppHost.video("two.mp4", 2));
        // The editor sets videoUri only after the picked clip is handled, and play reads that
        // path, so the wait has to come first.
        AppHost.await(() -> editor.videoUri != null);
        AppHost.play(editor.videoView, new File(editor.videoUri.getPath()));
        return editor;
    }

    /** The left edge of the red square in each frame that ffmpeg decodes from the clip. */
    static List<Integer> edges(String clip, String... options) throws Exception {
        File frames = Files.createTempDirectory("frames").toFile();
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-i", clip));
        command.addAll(List.of(options));
        // ffmpeg numbers the frames from 1, which the loop below relies on; it stops at the first
        // missing number.
        command.add(frames + "/%d.png");
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
        List<Integer> edges = new ArrayList<>();
        for (int i = 1; new File(frames, i + ".png").exists(); i++) {
            Bitmap frame = BitmapFactory.decodeFile(new File(frames, i + ".png").getPath());
            // Scans right along row 120 (inside the square's rows 80 to 159) past white or pale
            // pixels until red is at least 150 and green at most 100; with no such pixel the edge
            // is the frame width. Frame i is at t = (i - 1) / 10 s, so frame 3 has its edge near x
            // = 20.
            int edge = 0;
            while (edge < frame.getWidth() && (Color.red(frame.getPixel(edge, 120)) < 150 || Color.green(frame.getPixel(edge, 120)) > 100)) edge++;
            edges.add(edge);
        }
        return edges;
    }

    @Test
    public void theStickerKeepsTheMovingShapeAndLosesThePlainBackground() throws Exception {
        VideoEditorActivity editor = editorWithClip();
        String clip = editor.videoUri.getPath();
        ImageEditorActivityTest.tool(editor, "BACKGROUND_AUTO");
        // The cut-out runs off the main thread and only sets isFrameSequence when done.
        AppHost.await(() -> editor.isFrameSequence);
        assertTrue(editor.videoUri.getPath().endsWith(".webm"));
        // Every extracted frame is cut out once and in order: the square's edges in the cut-out
        // clip are those in the frames that the editor extracts (10 a second) from its clip.
        List<Integer> extracted = edges(clip, "-r", "10/1"), cutOut = edges(editor.videoUri.getPath());
        assertEquals(cutOut.toString(), extracted.size(), cutOut.size());
        // A 3 px tolerance per frame absorbs codec blur at the square's edge.
        for (int i = 0; i < cutOut.size(); i++) assertEquals(cutOut.toString(), extracted.get(i), cutOut.get(i), 3);

        VideoEditorActivityTest.save(editor, "id_v");

        File sticker = new File(new PackStorage(editor).stickersDirectory, ImageEditorActivityTest.onlySticker("id_v").name + ".webp");
        Bitmap first = BitmapFactory.decodeFile(sticker.getPath());
        // The first frame has the square at the left edge of the clip, so x = 64 is expected on it
        // and x = 400 on the former background.
        int shape = first.getPixel(64, 256), background = first.getPixel(400, 256);
        assertTrue(Integer.toHexString(shape), Color.alpha(shape) > 240 && Color.red(shape) > 200 && Color.green(shape) < 60);
        assertEquals(Integer.toHexString(background), 0, Color.alpha(background));
    }

    @Test
    public void framesThatCannotBeSavedEndInAFailedConversion() throws Exception {
        VideoEditorActivity editor = editorWithClip();
        // An empty regular file is written where the editor keeps its frames directory, so frames
        // cannot be written there.
        File edited = new File(new PackStorage(editor).framesZeroDirectory);
        edited.getParentFile().mkdirs();
        Files.write(edited.toPath(), new byte[0]);

        ImageEditorActivityTest.tool(editor, "BACKGROUND_AUTO");
        String failed = editor.getString(R.string.msg_conversion_failed);
        AppHost.await(() -> AppHost.texts(editor.getWindow().getDecorView()).contains(failed));
        // After the failure no frames are kept and the editor stays on the plain clip.
        assertTrue(editor.frameFiles.isEmpty());
        assertFalse(editor.isFrameSequence);
    }
}
