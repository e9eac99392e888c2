package sticker.pack;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Asks each messaging app's whitelist-check provider whether a sticker pack identifier is
 * whitelisted there.
 */
public class WhatsAppWhitelist {

    // WhatsApp Messenger stable app package name
    public static final String WHATSAPP_PACKAGE = "com.whatsapp";

    // WhatsApp Business app package name
    public static final String BUSINESS_PACKAGE = "com.whatsapp.w4b";

    public static final String WHITELIST_CHECK_SUFFIX = ".provider.sticker_whitelist_check";
    /**
     * Sent as the authority query parameter with every whitelist query.
     */
    public static final String PROVIDER_AUTHORITY = "com.example.fabricadefigurinhas.provider.StickerContentProvider";
    public static final String KEY_IDENTIFIER = "identifier";
    public static final String KEY_AUTHORITY = "authority";
    public static final String KEY_IS_WHITELISTED = "is_whitelisted";
    public static final String KEY_RESULT = "result";

    /**
     * Check if WhatsApp whitelist for given stickerPackIdentifier
     *
     * @param context           App context.
     * @param stickerPackIdentifier StickerPack identifier.
     * @return true if available.
     */
    public static boolean isWhitelistedForWhatsApp(@NonNull Context context, @NonNull String stickerPackIdentifier) {
        return isWhitelistedForPackage(context, stickerPackIdentifier, WHATSAPP_PACKAGE);
    }

    /**
     * Check if WhatsApp Business whitelist for given stickerPackIdentifier
     *
     * @param context           App context.
     * @param stickerPackIdentifier StickerPack identifier.
     * @return true if available.
     */
    public static boolean isWhitelistedForBusiness(@NonNull Context context, @NonNull String stickerPackIdentifier) {
        return isWhitelistedForPackage(context, stickerPackIdentifier, BUSINESS_PACKAGE);
    }

    /**
     * Check if a package is enabled
     *
     * @param packageName App package name.
     * @param pm          App PackageManager.
     * @return true if enabled or false if disabled or not installed.
     */
    public static boolean isPackageEnabled(String packageName, PackageManager pm) {
        try {
            final ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            // An app that is installed but disabled reports false.
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // Package not found
            return false;
        }
    }

    /**
     * Check if WhatsApp package enabled
     *
     * @param pm App PackageManager.
     * @return true if enabled.
     */
    public static boolean isWhatsAppEnabled(PackageManager pm) {
        return isPackageEnabled(WHATSAPP_PACKAGE, pm);
    }

    /**
     * Check if WhatsApp Business package enabled
     *
     * @param pm App PackageManager.
     * @return true if enabled.
     */
    public static boolean isBusinessEnabled(PackageManager pm) {
        return isPackageEnabled(BUSINESS_PACKAGE, pm);
    }

    /**
     * Check if WhatsApp whitelist for both WhatsApp and WhatsApp Business apps.
     *
     * @param context           App context.
     * @param stickerPackIdentifier StickerPack identifier.
     * @return true if available.
     */
    public static boolean isWhitelistedForAll(@NonNull Context context, @NonNull String stickerPackIdentifier) {
        // Give up if neither app is enabled
        try {
            if (!isWhatsAppEnabled(context.getPackageManager()) && !isBusinessEnabled(context.getPackageManager())) {
                return false;
            }

            // A missing or disabled app counts as whitelisted, so with only one app installed the
            // result is that app's answer. Exceptions, such as a missing result column, yield
            // false.
            boolean inWhatsApp = isWhitelistedForWhatsApp(context, stickerPackIdentifier);
            boolean inBusiness = isWhitelistedForBusiness(context, stickerPackIdentifier);

            return inWhatsApp && inBusiness;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Check for WhatsApp Whitelisting just for one app.
     * <p>
     *     This checks that the app's whitelist check provider exists, then queries it
     *     for the whitelist status of a sticker pack.
     * </p>
     *
     * @param context           App context.
     * @param stickerPackIdentifier StickerPack identifier.
     * @param appPackageName    App package name.
     * @return true if available.
     */
    public static boolean isWhitelistedForPackage(@NonNull Context context, @NonNull String stickerPackIdentifier, String appPackageName) {
        boolean whiteListResult = false;

        final PackageManager pm = context.getPackageManager();
        // CHECK IF PACKAGE AVAILABLE
        if (isPackageEnabled(appPackageName, pm)) {
            // CHECK IF PROVIDER EXISTS
            final String name = appPackageName + WHITELIST_CHECK_SUFFIX;
            // If no provider exists under "<package>.provider.sticker_whitelist_check", the result
            // is false, not true.
            final ProviderInfo info = pm.resolveContentProvider(name, PackageManager.GET_META_DATA);
            if (info != null) {
                final Uri uri = new Uri.Builder()
                        .scheme(ContentResolver.SCHEME_CONTENT)
                        .authority(name)
                        .appendPath(KEY_IS_WHITELISTED)
                        .appendQueryParameter(KEY_AUTHORITY, PROVIDER_AUTHORITY)
                        .appendQueryParameter(KEY_IDENTIFIER, stickerPackIdentifier)
                        .build();

                // PULL QUERY TO CHECK IF IT IS WHITELISTED
                final Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);

                // ASSESS WHITELIST STATUS
                if (cursor != null) {
                    try {
                        // An empty cursor, like a null one, leaves the result false.
                        if (cursor.moveToFirst()) {
                            // Throws if the result column is absent, and only isWhitelistedForAll
                            // catches it. Only the value 1 counts as whitelisted.
                            final int result = cursor.getInt(cursor.getColumnIndexOrThrow(KEY_RESULT));
                            whiteListResult = result == 1;
                        }
                    } finally {
                        // The cursor is closed even when reading the column throws.
                        cursor.close();
                    }
                }
            }
            return whiteListResult;
        } else {
            // A disabled or missing app counts as whitelisted
            return true;
        }
    }
}
