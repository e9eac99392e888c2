package app.storage;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** Turns a picked media Uri into a file path. */
public class UriResolver {
    /**
     * Static and set only by the constructor, so getPath needs one UriResolver to have been built
     * first.
     */
    public static Context context;

    public UriResolver(Context context) {
        UriResolver.context = context.getApplicationContext();
    }

    /** A file Uri's own path, or the file a content Uri's media row names. */
    public static String getPath(Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // try-with-resources closes the cursor. A null or empty cursor falls through to return
        // null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        }
        return null;
    }
}
