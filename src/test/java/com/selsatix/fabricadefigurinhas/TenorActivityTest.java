/*
 * Robolectric tests for the GIF search screen, which the video editor opens and which loads from a
 * local server set up through AppHost.tenor. serveGifs renders three small animated GIFs into a
 * cache folder with an ffmpeg process, and the expected trends and matches follow the words in
 * their file names. Helpers open the screen and wait for its first results, tap a grid cell to
 * show GifViewerDialog, and run a search. The tests cover matches, an empty result, a second page,
 * sharing, downloading a GIF back into the editor, and closing the viewer mid-download.
 */
package com.selsatix.fabricadefigurinhas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import app.dialog.GifViewerDialog;

@RunWith(RobolectricTestRunner.class)
public class TenorActivityTest {

    /** Three GIFs made with ffmpeg, served by the replacement server. */
    static void serveGifs() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gifs");
        folder.mkdirs();
        // Each pair gives a file name and the colour of the moving square.
        for (String[] gif : new String[][]{{"cat-orange", "orange"}, {"cat-black", "black"}, {"dog-brown", "brown"}}) {
            // The clip is one second of a white 96x96 background at 8 frames per second, with a
            // 32x32 square moving right at 60 pixels per second. That gives each GIF 8 frames of
            // motion.
            Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                    "color=c=white:s=96x96:r=8:d=1[bg];color=c=" + gif[1] + ":s=32x32:r=8[fg];[bg][fg]overlay=x=t*60:y=32:shortest=1",
                    new File(folder, gif[0] + ".gif").getPath()).inheritIO().start();
            // Requires ffmpeg on the path: start throws if it is missing, and a non-zero exit
            // fails the test here.
            assertEquals(0, p.waitFor());
        }
        AppHost.tenor(folder);
    }

    static TenorActivity open(VideoEditorActivity editor, int gifs) throws Exception {
        // Drains earlier started-activity records so that AppHost.next sees the GIF screen and not
        // an older launch.
        while (shadowOf(editor).getNextStartedActivity() != null) { }
        editor.findViewById(R.id.imgGif).performClick();
        TenorActivity tenor = AppHost.next(editor);
        // Waits until the first page holds the expected count and the trends have arrived, since
        // both load asynchronously.
        AppHost.await(() -> tenor.gifs.size() == gifs && !tenor.trends.isEmpty());
        return tenor;
    }

    static GifViewerDialog view(TenorActivity tenor, int position) {
        RecyclerView grid = tenor.findViewById(R.id.gifsReciclerView);
        // Scrolling first binds the row, so findViewHolderForAdapterPosition does not return null
        // for an off-screen position.
        grid.scrollToPosition(position);
        AppHost.idle();
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.gif_button).performClick();
        // Runs the dialog's show transaction now so the fragment can be found.
        tenor.getSupportFragmentManager().executePendingTransactions();
        return ImageEditorActivityTest.fragment(tenor, GifViewerDialog.class);
    }

    static void search(TenorActivity tenor, String text) {
        tenor.searchText.setText(text);
        tenor.searchButton.performClick();
    }

    @Test
    public void aSearchedGifIsDownloadedAndBecomesAnAnimatedSticker() throws Exception {
        serveGifs();
        AppHost.pack("id_v", "Moving", 0, true);
        VideoEditorActivity editor = VideoEditorActivityTest.openFromPack("Moving");
        TenorActivity tenor = open(editor, 3);
        // Trends are expected to be the distinct words of the three file names, in alphabetical
        // order.
        assertEquals(List.of("black", "brown", "cat", "dog", "orange"), tenor.trends);

        search(tenor, "cat");
        // "cat" matches cat-orange and cat-black, after which the trends hold only the query;
        // cat-black is expected first.
        AppHost.await(() -> tenor.gifs.size() == 2);
        assertEquals(List.of("cat"), tenor.trends);
        assertTrue(tenor.gifs.get(0).url.endsWith("/media/cat-black.gif"));
        GifViewerDialog viewer = view(tenor, 0);
        // The viewer downloads the GIF by itself and sets savedPath when done; share and download
        // both need that file.
        AppHost.await(() -> viewer.savedPath != null);
        while (shadowOf(tenor).getNextStartedActivity() != null) { }
        viewer.shareButton.performClick();
        // Share starts a chooser whose wrapped intent must carry the GIF as a content URI.
        Intent share = shadowOf(tenor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        viewer.downloadButton.performClick();
        assertTrue(tenor.isFinishing());

        // The finished screen's result code and intent are delivered to the editor by hand.
        shadowOf(editor).receiveResult(new Intent(editor, TenorActivity.class), shadowOf(tenor).getResultCode(), shadowOf(tenor).getResultIntent());
        AppHost.await(() -> editor.videoUri != null);
        AppHost.play(editor.videoView, new File(editor.videoUri.getPath()));
        VideoEditorActivityTest.save(editor, "id_v");
        File sticker = new File(new sticker.pack.PackStorage(editor).stickersDirectory, ImageEditorActivityTest.onlySticker("id_v").name + ".webp");
        // More than one ANMF frame shows that the saved sticker kept the GIF's animation.
        assertTrue(VideoEditorActivityTest.webp(sticker)[0] > 1);
    }

    @Test
    public void aSearchWithNoMatchShowsAnEmptyGrid() throws Exception {
        serveGifs();
        AppHost.pack("id_v", "Moving", 0, true);
        TenorActivity tenor = open(VideoEditorActivityTest.openFromPack("Moving"), 3);
        search(tenor, "zebra");
        // Waits for the recorded query and the hidden progress bar, which mark the search as done,
        // then checks that nothing was listed.
        AppHost.await(() -> !tenor.gifsService.query.isEmpty() && tenor.progressBar.getVisibility() == View.INVISIBLE);
        assertEquals(0, tenor.gifs.size());
        assertEquals(0, ((RecyclerView) tenor.findViewById(R.id.gifsReciclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aTwoWordSearchAfterAPauseListsItsGifOnce() throws Exception {
        serveGifs();
        AppHost.pack("id_v", "Moving", 0, true);
        TenorActivity tenor = open(VideoEditorActivityTest.openFromPack("Moving"), 3);
        // Pauses and resumes the screen before searching; the two-word query must still list
        // cat-orange exactly once.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(tenor);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(tenor);
        search(tenor, "cat orange");
        AppHost.await(() -> !tenor.gifsService.query.isEmpty() && tenor.progressBar.getVisibility() == View.INVISIBLE);
        assertEquals(1, tenor.gifs.size());
        assertTrue(tenor.gifs.get(0).url.endsWith("/media/cat-orange.gif"));
    }

    @Test
    public void theSecondPageFollowsTheFirstInTheGrid() throws Exception {
        serveGifs();
        File folder = AppHost.gifServer.folder;
        // Seventeen copies named pet-01 to pet-17 bring the server to 20 GIFs, more than the 15
        // expected on the first page.
        for (int i = 1; i <= 17; i++) {
            Files.copy(new File(folder, "cat-orange.gif").toPath(), new File(folder, String.format("pet-%02d.gif", i)).toPath());
        }
        AppHost.pack("id_v", "Moving", 0, true);
        TenorActivity tenor = open(VideoEditorActivityTest.openFromPack("Moving"), 15);
        ((RecyclerView) tenor.findViewById(R.id.gifsReciclerView)).scrollToPosition(14);
        AppHost.await(() -> tenor.gifs.size() >= 20);
        // Index 19 is the last of the 20, so pet-17 there shows that the second page follows the
        // first in order.
        assertTrue(tenor.gifs.get(19).url.endsWith("/media/pet-17.gif"));
        assertEquals(tenor.gifs.get(19).url, view(tenor, 19).imageUrl);
    }

    @Test
    public void aViewerClosedDuringItsDownloadKeepsNoFileAndNoWakeLock() throws Exception {
        serveGifs();
        AppHost.pack("id_v", "Moving", 0, true);
        TenorActivity tenor = open(VideoEditorActivityTest.openFromPack("Moving"), 3);
        GifViewerDialog viewer = view(tenor, 0);
        // The viewer starts downloading as soon as it opens, and outputPath is the file being
        // written.
        File download = new File(((GifViewerDialog.GifDownloadTask) viewer.downloadTask).outputPath);
        // Polls every 50 ms for at most 200 tries, about ten seconds, and stops early once the
        // file reaches the source's length.
        for (int i = 0; i < 200 && download.length() < new File(AppHost.gifServer.folder, "cat-black.gif").length(); i++) Thread.sleep(50);
        viewer.dismiss();
        tenor.getSupportFragmentManager().executePendingTransactions();
        // Waits for the task to reach FINISHED before checking that the file was removed.
        AppHost.await(() -> viewer.downloadTask.getStatus() == android.os.AsyncTask.Status.FINISHED);
        assertFalse(download.exists());
        // The most recent wake lock must no longer be held.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
