/*
 * Bundles a Uri, its ProviderInfo and an authority string as final fields, each set once in the
 * constructor.
 */
package ml.vision.inference.log;

import android.content.pm.ProviderInfo;
import android.net.Uri;

public final class ProviderUriInfo {
    public final ProviderInfo providerInfo;
    public final String authority;
    public final Uri uri;

    public ProviderUriInfo(Uri _uri, final ProviderInfo _providerInfo, final String authorityString) {
        uri = _uri;
        providerInfo = _providerInfo;
        authority = authorityString;
    }
}
