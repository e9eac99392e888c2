// Stand-in for the video trimmer library's OnCropVideoListener (not served).
package d.p.b.a;

import android.net.Uri;

public interface b {
    void onCropStarted();

    void getCropResult(Uri uri);

    void cancelAction();

    void onError(String message);

    void onProgress(float progress);
}
