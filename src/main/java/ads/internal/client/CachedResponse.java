/*
 * Pairs an xl header with a JSONObject body in two final fields.
 */
package ads.internal.client;

import org.json.JSONObject;

public final class CachedResponse {

    public final xl header;
    public final JSONObject body;

    public CachedResponse(xl header, JSONObject body) {
        this.header = header;
        this.body = body;
    }
}
