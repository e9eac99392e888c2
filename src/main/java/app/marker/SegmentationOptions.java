package app.marker;

/** How a Segmenter runs: on a stream of frames or on single images. */
public class SegmentationOptions {
    /**
     * Final, so the options keep one mode once built.
     */
    public final boolean streamMode;

    public SegmentationOptions(boolean streamMode) {
        this.streamMode = streamMode;
    }
}
