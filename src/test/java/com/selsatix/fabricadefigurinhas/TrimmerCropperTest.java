/*
 * Robolectric tests, with HostMediaMetadataRetriever installed as a shadow, for the trimmer and
 * cropper screens reached from the video editor. A long gallery clip opens the trimmer, and the
 * editor's CROPPER tool opens the cropper. In each test the screen's bars are moved and save is
 * pressed. waitForEditor then checks that the next screen is the video editor and returns the new
 * clip's path for AppHost.probe to measure.
 */
package com.selsatix.fabricadefigurinhas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.video.trimmer.view.VideoCropper;
import com.video.trimmer.view.VideoTrimmer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostMediaMetadataRetriever.class)
public class TrimmerCropperTest {

    static String waitForEditor(android.app.Activity from) throws Exception {
        // Waits for a start without consuming it, then takes it to read the video path extra.
        AppHost.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(VideoEditorActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra(VideoEditorActivity.videoPathExtra);
    }

    @Test
    public void aLongClipIsTrimmedToTheChosenRangeAndReturnsToTheEditor() throws Exception {
        HostMediaStore.install();
        AppHost.pack("id_v", "Moving", 0, true);
        VideoEditorActivity editor = VideoEditorActivityTest.openFromPack("Moving");
        // Drains earlier launches so the waits below only see activities started by the pick.
        while (shadowOf(editor).getNextStartedActivity() != null) { }
        VideoEditorActivityTest.pickFromGallery(editor, AppHost.video("six.mp4", 6));
        // One started activity after the pick is discarded before waiting for the trimmer.
        shadowOf(editor).getNextStartedActivity();
        AppHost.await(() -> shadowOf(editor).peekNextStartedActivity() != null);
        TrimmerActivity trimmer = AppHost.next(editor);

        VideoTrimmer view = trimmer.findViewById(R.id.videoTrimmer);
        // For the 6 second clip the end bar starts at 4000, so the initial range runs from 0 to
        // 4000 ms.
        assertEquals(4000, view.endBar.getProgress());
        // Moving the start to 1000 leaves 4000 - 1000 = 3000 ms, checked within 150 ms.
        view.startBar.setProgress(1000);
        trimmer.findViewById(R.id.save).performClick();
        File trimmed = new File(waitForEditor(trimmer));
        assertEquals(3000, AppHost.probe(trimmed)[2], 150);
    }

    @Test
    public void aClipIsCroppedToASquare() throws Exception {
        HostMediaStore.install();
        AppHost.pack("id_v", "Moving", 0, true);
        VideoEditorActivity editor = VideoEditorActivityTest.openFromPack("Moving");
        VideoEditorActivityTest.pickFromGallery(editor, AppHost.video("two.mp4", 2));
        AppHost.await(() -> editor.videoUri != null);
        // Drains earlier launches so AppHost.next returns the cropper.
        while (shadowOf(editor).getNextStartedActivity() != null) { }
        ImageEditorActivityTest.tool(editor, "CROPPER");
        CropperActivity cropper = AppHost.next(editor);

        VideoCropper view = cropper.findViewById(R.id.videoCropper);
        // Two of the edge bars are moved; the saved clip must come out 240 by 240.
        view.edges[0].setProgress(125);
        view.edges[2].setProgress(875);
        cropper.findViewById(R.id.save).performClick();
        int[] info = AppHost.probe(new File(waitForEditor(cropper)));
        assertEquals(240, info[0]);
        assertEquals(240, info[1]);
    }
}
