package com.selsatix.fabricadefigurinhas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dialog.GifViewerDialog;

@RunWith(RobolectricTestRunner.class)
public class TenorActivityTest {

    /** Three GIFs made with ffmpeg, served by the replacement server. */
    static void serveGifs() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gifs");
        folder.mkdirs();
        for (String[] gif : new String[][]{{"cat-orange", "orange"}, {"cat-black", "black"}, {"dog-brown", "brown"}}) {
            Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                    "color=c=white:s=96x96:r=8:d=1[bg];color=c=" + gif[1] + ":s=32x32:r=8[fg];[bg][fg]overlay=x=t*60:y=32:shortest=1",
                    new File(folder, gif[0] + ".gif").getPath()).inheritIO().start();
            assertEquals(0, p.waitFor());
        }
        AppHost.tenor(folder);
    }

    static TenorActivity open(VideoEditorActivity editor) throws Exception {
        while (shadowOf(editor).getNextStartedActivity() != null) { }
        editor.findViewById(R.id.imgGif).performClick();
        TenorActivity tenor = AppHost.next(editor);
        AppHost.await(() -> tenor.gifs.size() == 3 && tenor.trends.size() == 5);
        return tenor;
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
        TenorActivity tenor = open(editor);
        assertEquals(List.of("black", "brown", "cat", "dog", "orange"), tenor.trends);

        search(tenor, "cat");
        AppHost.await(() -> tenor.gifs.size() == 2);
        assertEquals(List.of("cat"), tenor.trends);
        assertTrue(tenor.gifs.get(0).url.endsWith("/media/cat-black.gif"));
        RecyclerView grid = tenor.findViewById(R.id.gifsReciclerView);
        AppHost.idle();
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gif_button).performClick();
        AppHost.idle();
        GifViewerDialog viewer = ImageEditorActivityTest.fragment(tenor, GifViewerDialog.class);
        AppHost.await(() -> viewer.savedPath != null);
        while (shadowOf(tenor).getNextStartedActivity() != null) { }
        viewer.shareButton.performClick();
        Intent share = shadowOf(tenor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        viewer.downloadButton.performClick();
        assertTrue(tenor.isFinishing());

        shadowOf(editor).receiveResult(new Intent(editor, TenorActivity.class), shadowOf(tenor).getResultCode(), shadowOf(tenor).getResultIntent());
        AppHost.await(() -> editor.videoUri != null);
        AppHost.play(editor.videoView, new File(editor.videoUri.getPath()));
        VideoEditorActivityTest.save(editor, "id_v");
        File sticker = new File(new sticker.pack.PackStorage(editor).stickersDirectory, ImageEditorActivityTest.onlySticker("id_v").name + ".webp");
        assertTrue(VideoEditorActivityTest.webp(sticker)[0] > 1);
    }

    @Test
    public void aSearchWithNoMatchShowsAnEmptyGrid() throws Exception {
        serveGifs();
        AppHost.pack("id_v", "Moving", 0, true);
        TenorActivity tenor = open(VideoEditorActivityTest.openFromPack("Moving"));
        search(tenor, "zebra");
        AppHost.await(() -> !tenor.gifsService.query.isEmpty() && tenor.progressBar.getVisibility() == View.INVISIBLE);
        assertEquals(0, tenor.gifs.size());
        assertEquals(0, ((RecyclerView) tenor.findViewById(R.id.gifsReciclerView)).getAdapter().getItemCount());
    }
}
