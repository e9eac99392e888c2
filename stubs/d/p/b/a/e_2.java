// Stand-in for the video trimmer library's OnTrimVideoListener (not served).
package d.p.b.a;

import android.net.Uri;

public interface e_2 {
    void onTrimStarted();

    void getTrimResult(Uri uri);

    void cancelAction();

    void onError(String message);
}
