// Stand-in for mobile-ffmpeg's ExecuteCallback (not served).
package d.b.a;

public interface g_2 {
    /** apply: called on the main thread when the command ends */
    void a(long executionId, int returnCode);
}
