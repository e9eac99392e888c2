// Stand-in for mobile-ffmpeg's StatisticsCallback (not served).
package d.b.a;

public interface u {
    void a(t statistics);
}
