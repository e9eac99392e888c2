// Stand-in for mobile-ffmpeg's Statistics (not served): the progress that ffmpeg printed.
package d.b.a;

/**
 * Only the frame number is kept, unlike mobile-ffmpeg's Statistics.
 */
public class t {
    public final long executionId;
    public final int videoFrameNumber;

    public t(long executionId, int videoFrameNumber) {
        this.executionId = executionId;
        this.videoFrameNumber = videoFrameNumber;
    }

    /** getVideoFrameNumber */
    public int g() {
        return videoFrameNumber;
    }
}
