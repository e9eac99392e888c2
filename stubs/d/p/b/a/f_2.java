// Stand-in for the video trimmer library's OnVideoListener (not served).
package d.p.b.a;

public interface f_2 {
    void onVideoPrepared();
}
