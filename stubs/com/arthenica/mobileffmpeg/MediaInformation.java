// Stand-in for mobile-ffmpeg's MediaInformation (not served): the duration that ffprobe reported.
package com.arthenica.mobileffmpeg;

public class MediaInformation {
    public final String duration;

    public MediaInformation(String duration) {
        this.duration = duration;
    }

    /** getDuration, in seconds as text */
    public String c() {
        return duration;
    }
}
