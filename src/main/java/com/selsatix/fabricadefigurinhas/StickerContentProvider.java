/*
 * Answers WhatsApp's content queries for the packs stored in Hawk under "sticker_packs": metadata
 * for all packs or for one id, each sticker's file name and emojis, and the files themselves.
 * Every lookup reads Hawk again through packs() and pack(), so the provider keeps no state and
 * sees a new export at once. Files are opened read-only from filesDir/stickers_asset/<pack id>/,
 * and only when the name is the pack's tray or one of its stickers. Insert, update and delete are
 * refused.
 */
package com.selsatix.fabricadefigurinhas;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sticker.pack.StickerItem;
import sticker.pack.StickerPack;

/**
 * Hands the exported packs to WhatsApp: their metadata (all, or one by id), a pack's stickers,
 * and each sticker or tray file. Packs come from Hawk "sticker_packs" as the export left them,
 * files from filesDir/stickers_asset/<pack id>/.
 */
public class StickerContentProvider extends ContentProvider {
    /**
     * The URIs below match only under this authority, so it must equal the authority the provider
     * is declared with.
     */
    public static final String AUTHORITY = "com.example.fabricadefigurinhas.provider.StickerContentProvider";
    static final int METADATA = 1, METADATA_SINGLE_PACK = 2, STICKERS = 3, STICKERS_ASSET = 4;
    /**
     * Each "*" matches one segment, so a stickers_asset URI has exactly three segments;
     * openAssetFile relies on this when it reads get(1) and get(2).
     */
    static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, "metadata", METADATA);
        MATCHER.addURI(AUTHORITY, "metadata/*", METADATA_SINGLE_PACK);
        MATCHER.addURI(AUTHORITY, "stickers/*", STICKERS);
        MATCHER.addURI(AUTHORITY, "stickers_asset/*/*", STICKERS_ASSET);
    }

    /**
     * packCursor fills each row in this column order.
     */
    static final String[] PACK_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher",
            "sticker_pack_icon", "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
            "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
            "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers",
            "animated_sticker_pack"};

    @Override
    public boolean onCreate() {
        return true;
    }

    List<StickerPack> packs() {
        // Gives an empty list when nothing has been exported, so queries then return empty
        // cursors.
        List<StickerPack> packs = Hawk.get("sticker_packs", new ArrayList<>());
        return packs;
    }

    StickerPack pack(String identifier) {
        for (StickerPack pack : packs()) {
            // The first pack with an equal id is returned, or null when none matches.
            if (pack.identifier.equals(identifier)) return pack;
        }
        return null;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (MATCHER.match(uri)) {
            case METADATA:
                return packCursor(packs());
            case METADATA_SINGLE_PACK: {
                List<StickerPack> one = new ArrayList<>();
                StickerPack pack = pack(uri.getLastPathSegment());
                // An unknown id gives an empty cursor rather than an error.
                if (pack != null) one.add(pack);
                return packCursor(one);
            }
            case STICKERS: {
                MatrixCursor cursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
                StickerPack pack = pack(uri.getLastPathSegment());
                if (pack != null && pack.getStickers() != null) {
                    for (StickerItem sticker : pack.getStickers()) {
                        // Emojis are joined with commas, so a sticker with two emojis gets one
                        // "a,b" string.
                        cursor.addRow(new Object[]{sticker.imageFile, android.text.TextUtils.join(",", sticker.emojis)});
                    }
                }
                return cursor;
            }
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    static Cursor packCursor(List<StickerPack> packs) {
        MatrixCursor cursor = new MatrixCursor(PACK_COLUMNS);
        for (StickerPack pack : packs) {
            // The iOS link is always empty and whatsapp_will_not_cache_stickers is always 0.
            // animated_sticker_pack is 1 only when imageFileDefault is the string "true".
            cursor.addRow(new Object[]{pack.identifier, pack.name, pack.publisher, pack.trayImageFile,
                    pack.storeLink, "", pack.publisherEmail, pack.publisherWebsite, pack.privacyPolicyWebsite,
                    pack.licenseAgreementWebsite, String.valueOf(pack.imageDataVersion), 0,
                    "true".equals(pack.imageFileDefault) ? 1 : 0});
        }
        return cursor;
    }

    /** A file of the pack that the pack's metadata names: its tray or one of its stickers. */
    @Override
    public AssetFileDescriptor openAssetFile(@NonNull Uri uri, @NonNull String mode) {
        List<String> segments = uri.getPathSegments();
        // Any other URI gets null, so no file is opened.
        if (MATCHER.match(uri) != STICKERS_ASSET) return null;
        StickerPack pack = pack(segments.get(1));
        String fileName = segments.get(2);
        // named turns true if the name equals the tray or any sticker's file. A name missing from
        // the pack's metadata returns null even when such a file exists.
        boolean named = pack != null && fileName.equals(pack.trayImageFile);
        if (pack != null && pack.getStickers() != null) {
            for (StickerItem sticker : pack.getStickers()) named |= fileName.equals(sticker.imageFile);
        }
        File file = new File(getContext().getFilesDir(), "stickers_asset/" + segments.get(1) + "/" + fileName);
        if (!named || !file.isFile()) return null;
        try {
            // The descriptor spans the whole file, and an open failure returns null.
            return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, file.length());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getType(@NonNull Uri uri) {
        switch (MATCHER.match(uri)) {
            case METADATA:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".metadata";
            case METADATA_SINGLE_PACK:
                return "vnd.android.cursor.item/vnd." + AUTHORITY + ".metadata";
            case STICKERS:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".stickers";
            case STICKERS_ASSET:
                // The type follows the extension alone: ".png" gives image/png, and every other
                // name gives image/webp.
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
