// Stand-in for the video trimmer library's VideoTrimmer view (not served): two bars choose the range, the machine's ffmpeg cuts it.
package com.video.trimmer.view;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

import d.b.a.h_2;
import d.b.a.j_2;
import d.p.b.a.e_2;
import d.p.b.a.f_2;

public class VideoTrimmer extends LinearLayout {
    public final TextView info;
    public final SeekBar startBar;
    public final SeekBar endBar;
    public e_2 trimListener;
    public f_2 videoListener;
    public Uri source;
    public String destinationPath;
    public int maxDurationMs = Integer.MAX_VALUE;
    public int minDurationMs;

    public VideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        info = new TextView(context);
        startBar = new SeekBar(context);
        endBar = new SeekBar(context);
        addView(info);
        addView(startBar);
        addView(endBar);
        SeekBar.OnSeekBarChangeListener show = new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) { showRange(); }
            public void onStartTrackingTouch(SeekBar bar) { }
            public void onStopTrackingTouch(SeekBar bar) { }
        };
        startBar.setOnSeekBarChangeListener(show);
        endBar.setOnSeekBarChangeListener(show);
    }

    void showRange() {
        info.setText(String.format(Locale.US, "%.1f s - %.1f s", startBar.getProgress() / 1000f, endBar.getProgress() / 1000f));
    }

    /** setTextTimeSelectionTypeface */
    public VideoTrimmer J(Typeface typeface) {
        info.setTypeface(typeface);
        return this;
    }

    /** setOnTrimVideoListener */
    public VideoTrimmer G(e_2 listener) {
        trimListener = listener;
        return this;
    }

    /** setOnVideoListener */
    public VideoTrimmer H(f_2 listener) {
        videoListener = listener;
        return this;
    }

    /** setVideoURI: the bars span the clip, the end starts at the longest range allowed. */
    public VideoTrimmer O(Uri uri) {
        source = uri;
        int duration = 0;
        try {
            duration = Math.round(Float.parseFloat(j_2.c(uri.getPath()).c()) * 1000);
        } catch (Exception e) {
            if (trimListener != null) trimListener.onError("unreadable video");
        }
        startBar.setMax(duration);
        endBar.setMax(duration);
        startBar.setProgress(0);
        endBar.setProgress(Math.min(duration, maxDurationMs));
        showRange();
        if (videoListener != null) videoListener.onVideoPrepared();
        return this;
    }

    /** setVideoInformationVisibility */
    public VideoTrimmer N(boolean visible) {
        info.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** setMaxDuration, in seconds */
    public VideoTrimmer E(int seconds) {
        maxDurationMs = seconds * 1000;
        endBar.setProgress(Math.min(endBar.getProgress(), startBar.getProgress() + maxDurationMs));
        return this;
    }

    /** setMinDuration, in seconds */
    public VideoTrimmer F(int seconds) {
        minDurationMs = seconds * 1000;
        return this;
    }

    /** setDestinationPath */
    public VideoTrimmer D(String path) {
        destinationPath = path;
        return this;
    }

    /** onSaveClicked: cuts the chosen range, bounded by the maximum and minimum lengths. */
    public void y() {
        int start = startBar.getProgress();
        int length = Math.max(minDurationMs, Math.min(endBar.getProgress() - start, maxDurationMs));
        new File(destinationPath).mkdirs();
        File out = new File(destinationPath, "trimmed_" + System.currentTimeMillis() + ".mp4");
        trimListener.onTrimStarted();
        String command = String.format(Locale.US, "-ss %.3f -t %.3f -i \"%s\" -c:v libx264 -preset ultrafast -pix_fmt yuv420p -an %s",
                start / 1000f, length / 1000f, source.getPath(), out.getPath());
        h_2.g(command, (id, rc) -> {
            if (rc == 0) trimListener.getTrimResult(Uri.fromFile(out));
            else trimListener.onError("ffmpeg " + rc);
        });
    }

    /** destroy: stops a running cut. */
    public void p() {
        h_2.b();
    }
}
