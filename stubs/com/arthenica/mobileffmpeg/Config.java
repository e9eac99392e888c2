// Stand-in for mobile-ffmpeg's Config (not served): holds the statistics callback that the FFmpeg stand-in reports to.
package com.arthenica.mobileffmpeg;

import d.b.a.u;

public class Config {
    public static volatile u statisticsCallback;

    /** enableStatisticsCallback */
    public static void e(u callback) {
        statisticsCallback = callback;
    }
}
