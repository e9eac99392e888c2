// Stand-in for the video trimmer library's VideoCropper view (not served): bars choose the frame, the machine's ffmpeg crops it.
package com.video.trimmer.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Locale;

import d.b.a.h_2;
import d.p.b.a.b;

public class VideoCropper extends LinearLayout {
    /** The frame's left, top, right and bottom edges, in per mille of the picture. */
    public final SeekBar[] edges = new SeekBar[4];
    public b listener;
    public Uri source;
    public String destinationPath;
    public float minRatio = 0f;
    public float maxRatio = Float.MAX_VALUE;

    public VideoCropper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < 4; i++) {
            edges[i] = new SeekBar(context);
            edges[i].setMax(1000);
            edges[i].setProgress(i < 2 ? 0 : 1000);
            addView(edges[i]);
        }
    }

    /** setVideoURI */
    public VideoCropper p(Uri uri) {
        source = uri;
        return this;
    }

    /** setOnCropVideoListener */
    public VideoCropper m(b cropListener) {
        listener = cropListener;
        return this;
    }

    /** setMinMaxRatios: width / height */
    public VideoCropper l(float min, float max) {
        minRatio = min;
        maxRatio = max;
        return this;
    }

    /** setDestinationPath */
    public VideoCropper k(String path) {
        destinationPath = path;
        return this;
    }

    /** onSaveClicked: crops to the chosen frame, narrowed to fit the ratio bounds. */
    public void j() {
        int[] size = videoSize(source.getPath());
        if (size == null) {
            listener.onError("unreadable video");
            return;
        }
        int x = size[0] * edges[0].getProgress() / 1000, y = size[1] * edges[1].getProgress() / 1000;
        int w = Math.max(2, size[0] * edges[2].getProgress() / 1000 - x);
        int h = Math.max(2, size[1] * edges[3].getProgress() / 1000 - y);
        if ((float) w / h > maxRatio) w = (int) (h * maxRatio);
        if ((float) w / h < minRatio) h = (int) (w / minRatio);
        w -= w % 2;
        h -= h % 2;
        new File(destinationPath).mkdirs();
        File out = new File(destinationPath, "cropped_" + System.currentTimeMillis() + ".mp4");
        listener.onCropStarted();
        String command = String.format(Locale.US, "-i \"%s\" -vf crop=%d:%d:%d:%d -c:v libx264 -preset ultrafast -pix_fmt yuv420p -an %s",
                source.getPath(), w, h, x, y, out.getPath());
        h_2.g(command, (id, rc) -> {
            if (rc == 0) {
                listener.onProgress(100f);
                listener.getCropResult(Uri.fromFile(out));
            } else {
                listener.onError("ffmpeg " + rc);
            }
        });
    }

    static int[] videoSize(String path) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                    "stream=width,height", "-of", "csv=p=0", path).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = p.getInputStream()) {
                in.transferTo(out);
            }
            String[] parts = out.toString().trim().split(",");
            return p.waitFor() == 0 ? new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])} : null;
        } catch (Exception e) {
            return null;
        }
    }
}
