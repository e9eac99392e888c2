package com.selsatix.fabricadefigurinhas;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowContentResolver;

/**
 * The media store as a device gives it to an app with legacy storage (targetSdk 29): it takes
 * rows that name their file (_data), which Robolectric's own media provider refuses.
 */
public class HostMediaStore extends ContentProvider {
    /**
     * Starts at 0 for each installed store, so ids run 1, 2, 3…
     */
    long nextId;

    public static void install() {
        HostMediaStore store = new HostMediaStore();
        // Resolver calls to the media authority reach this store from here on.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Values are not kept; only a fresh id is returned.
        return ContentUris.withAppendedId(uri, ++nextId);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Always null: nothing inserted can be read back.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
