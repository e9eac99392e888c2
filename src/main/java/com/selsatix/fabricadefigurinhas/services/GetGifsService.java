/*
 * Bound service that pages GIF results from the Tenor API into a list shared with its clients. A
 * client binds, gets the instance through LocalBinder and calls startSearch, which resets state
 * and calls loadGifs. That queues a Volley request for the search or trending endpoint, and its
 * listener appends items to gifs, stores the next-page token in pos and sends a broadcast without
 * extras. Receivers then read getGifs, isFailed and getPos, and calling loadGifs again continues
 * from the stored pos. The static helpers fetch synchronously from a fixed Tenor host and touch no
 * instance state.
 */
package com.selsatix.fabricadefigurinhas.services;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import androidx.preference.PreferenceManager;
import com.android.volley.Request;
import com.selsatix.fabricadefigurinhas.R;
import com.android.volley.Response;
import app.shared.core.data.RequestQueueSingleton;
import app.shared.core.data.GifItem;

import e.a.b_2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGifsService extends Service {

    public static final String tag = "TenorTest";
    public final Map<String, String> extraParams = new HashMap<>();
    /**
     * Created in onCreate and only appended to by responses; startSearch is the only place it is
     * cleared, so pages accumulate across loadGifs calls.
     */
    public List<GifItem> gifs;
    public final IBinder binder = new LocalBinder();
    public int resultCount = 0;
    public String query = "";
    /**
     * Set by any failed response and reset only by startSearch; receivers check it after the
     * broadcast, since the intent carries no status.
     */
    public boolean failed = false;
    public static final String apiKey = "YOUR_TENOR_API_KEY";
    public Boolean isSearch = false;
    /**
     * Results per request, sent by loadGifs as the limit parameter.
     */
    public static final int pageLimit = 15;
    public String locale;
    /**
     * Next-page token: null requests the first page, and each successful response replaces it with
     * the API's next value.
     */
    public String pos;
    public static final  String broadcastAction = "com.example.gifmensagens.services.receiver";


    /**
     * Blocking GET that parses the body only for HTTP 200 or 201; Android forbids network access
     * on the main thread, so it must be called from another thread.
     */
    public static JSONObject fetchJson(String url) throws IOException, JSONException {
        HttpURLConnection conn = null;
        try {
            URL requestUrl = new URL(url);
            conn = (HttpURLConnection) requestUrl.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(false);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            int responseCode = conn.getResponseCode();
            if((responseCode == HttpURLConnection.HTTP_OK) || (responseCode == HttpURLConnection.HTTP_CREATED))
            {
                return readJson(conn);
            }
            else
            {
                String err = String.format("HTTP Code: '%1$s' from '%2$s'", responseCode, url);
                throw new ConnectException(err);
            }
        } catch(Exception ex) {
        } finally {
            if(conn != null)
                conn.disconnect();
        }
        return new JSONObject("");
    }

    /**
     * Synchronous search against the fixed v1 host; q is URL-encoded, pos is appended only when
     * non-null to continue a previous page, and IOException or JSONException yields null.
     */
    public static JSONObject searchGifs(String q, int limit, String locale, String pos) {
        String url;
        if (pos != null) {
            url = String.format("https://g.tenor.com/v1/search?q=%1$s&key=%2$s&limit=%3$s&locale=%4$s&pos=%5$s", Uri.encode(q), apiKey, limit, locale, pos);
        } else {
            url = String.format("https://g.tenor.com/v1/search?q=%1$s&key=%2$s&limit=%3$s&locale=%4$s", Uri.encode(q), apiKey, limit, locale);
        }
        try {
            return fetchJson(url);
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /**
     * Works like searchGifs but for the trending endpoint, with no query and the minimal media
     * filter; failures yield null.
     */
    public static JSONObject fetchTrending(int limit, String locale, String pos) {
        String url;
        if (pos != null) {
            url = String.format("https://g.tenor.com/v1/trending?key=%1$s&limit=%2$s&locale=%3$s&pos=%4$s&media_filter=minimal", apiKey, limit, locale, pos);
        } else {
            url = String.format("https://g.tenor.com/v1/trending?key=%1$s&limit=%2$s&locale=%3$s&media_filter=minimal", apiKey, limit, locale);
        }

        try {
            return fetchJson(url);
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /**
     * Returned from onBind; it hands over the object itself, so it only serves clients in the same
     * process.
     */
    public class LocalBinder extends Binder {
        public GetGifsService getService() {
            // Return this instance so clients can call public methods
            return GetGifsService.this;
        }
    }

    /**
     * Reads the whole body as UTF-8 in chunks of at most 4096 chars; for example, a 10,000-char
     * body could take reads of 4096, 4096 and 1808 before read returns -1.
     */
    public static JSONObject readJson(HttpURLConnection conn) throws JSONException {
        final char[] buffer = new char[0x1000];
        StringWriter out = new StringWriter();
        InputStream stream = null;
        try {
            stream = new BufferedInputStream(conn.getInputStream());
            Reader in = new InputStreamReader(stream, "UTF-8");
            int read;
            while (-1 != (read = in.read(buffer)))
                out.write(buffer, 0, read);
            return new JSONObject(out.toString());
        } catch (IOException ex) {
        } finally {
            if (stream != null)
                try {
                    stream.close();
                } catch (IOException ex) { }
        }
        return new JSONObject("");
    }

    private void sendResultsBroadcast() {
        Intent intent = new Intent(broadcastAction);
        sendBroadcast(intent);
    }

    public boolean isFailed() {
        return failed;
    }

    /**
     * Stores the new parameters and empties gifs before loading, so the list starts empty for the
     * new query; pass a null pos for the first page.
     */
    public void startSearch(String query, boolean isSearch, String locale, String pos) {
        this.query = query;
        this.isSearch = isSearch;
        this.locale = locale;
        this.pos = pos;
        failed = false;
        gifs.clear();
        loadGifs();
    }

    /**
     * Returns the live list, which later responses and startSearch keep modifying.
     */
    public List<GifItem> getGifs() {
        return gifs;
    }

    public String getPos() {
        return pos;
    }

    public int getResultCount() {
        return resultCount;
    }

    /**
     * Search is used only when isSearch is true and query is non-empty; isSearch true with query
     * "" falls back to trending. baseUrl() is prefixed directly to the path.
     */
    public void loadGifs() {
        try {
            String url;
            if (!query.equals("") && isSearch) {
                if (pos != null) {
                    url = String.format(baseUrl() + "search?q=%1$s&key=%2$s&limit=%3$s&locale=%4$s&pos=%5$s", Uri.encode(query), apiKey, pageLimit, locale, pos);
                } else {
                    url = String.format(baseUrl() + "search?q=%1$s&key=%2$s&limit=%3$s&locale=%4$s", Uri.encode(query), apiKey, pageLimit, locale);
                }
            } else {
                if (pos != null) {
                    url = String.format(baseUrl() + "trending?key=%1$s&limit=%2$s&locale=%3$s&pos=%4$s&media_filter=basic", apiKey, pageLimit, locale, pos);
                } else {
                    url = String.format(baseUrl() + "trending?key=%1$s&limit=%2$s&locale=%3$s&media_filter=basic", apiKey, pageLimit, locale);
                }
            }
            sendRequest(url);
        } catch (Exception e) {
            // A failure here sends no request, so no broadcast arrives for this call.
            e.printStackTrace();
        }
    }

    /**
     * Every outcome ends in one broadcast: success, null response, parse error or Volley error.
     */
    public void sendRequest(String url) {
        final StringRequest request = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    if (response != null) {
                        b_2 data = b_2.g(response).q("results");
                        // The next token replaces pos before items are read, so a later loadGifs
                        // asks for the following page.
                        String pos = b_2.g(response).q("next").toString();
                        GetGifsService.this.pos = pos;
                        int length = b_2.g(response).q("results").f();
                        for (int i = 0; i < length; i++) {
                            GifItem gif = new GifItem();
                            // Each item is taken from the first media entry: nanogif gives the
                            // preview URL and dims, gif gives the full URL. A non-integer id
                            // throws, which keeps earlier items of this page and sets failed.
                            gif.id = Integer.parseInt(data.m(i).q("id").toString());
                            gif.previewUrl = data.m(i).q("media").m(0).q("nanogif").q("url").toString();
                            gif.url = data.m(i).q("media").m(0).q("gif").q("url").toString();
                            gif.progress = 0.0f;

                            // dims is formatted as "[width,height]"
                            String dims = data.m(i).q("media").m(0).q("nanogif").q("dims").toString();
                            // For dims "[220,124]" the split gives "[220" and "124]", so width
                            // becomes 220 and height 124.
                            gif.width = Integer.parseInt(dims.split(",")[0].replace("[", ""));
                            gif.height = Integer.parseInt(dims.split(",")[1].replace("]", ""));
                            GetGifsService.this.gifs.add(gif);
                        }
                        sendResultsBroadcast();
                    } else {
                         failed = true;
                        sendResultsBroadcast();
                    }
                } catch (Exception e) {
                    failed = true;
                    sendResultsBroadcast();
                    e.printStackTrace();
                }

            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        failed = true;
                        sendResultsBroadcast();
                    }
                });
        RequestQueueSingleton.getInstance(getApplicationContext()).addToRequestQueue(request, "com.example.gifmemes");
    }

    /** The API's address: the default preference tenor_base_url, else the string resource. */
    public String baseUrl() {
        return PreferenceManager.getDefaultSharedPreferences(this).getString("tenor_base_url", getString(R.string.tenor_base_url));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        // The list exists only after onCreate; startSearch and responses rely on it being
        // non-null.
        gifs = new ArrayList<GifItem>();
    }

    @Override
    public void onDestroy() {
    }
}
