/*
 * Replaces MediaMetadataRetriever's data source step so that, before Robolectric's own shadow
 * takes the Uri, the file's width, height and duration in milliseconds from AppHost.probe are
 * registered under the matching keys, letting app code that reads them see the clip's real values.
 */
package com.selsatix.fabricadefigurinhas;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** The system's media metadata for a file Uri: its size and length, as ffprobe reads them. */
@Implements(MediaMetadataRetriever.class)
public class HostMediaMetadataRetriever extends ShadowMediaMetadataRetriever {

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) {
        try {
            // Only file Uris work here, since the path is handed to ffprobe as a file on this
            // machine.
            int[] info = AppHost.probe(new File(uri.getPath()));
            DataSource source = DataSource.toDataSource(context, uri);
            addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(info[0]));
            addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(info[1]));
            addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(info[2]));
        } catch (Exception e) {
            // Wraps any probe failure, as the overridden method cannot throw checked exceptions.
            throw new IllegalArgumentException(e);
        }
        // Runs last so the stock shadow finds the metadata already registered for this source.
        super.setDataSource(context, uri);
    }
}
