/*
 * Bound service that fills a list of Tenor search terms, either category tags or autocomplete
 * suggestions, for its clients. loadCategories or loadSuggestions clears trends and queues a
 * request through requestTerms, whose type tells the listener which response field to read. The
 * terms are appended, failed is set on any error, and a broadcast without extras is sent. Clients
 * bound through LocalBinder then read getTrends. Its broadcast action differs from the GIF
 * service's, so receivers can tell the two apart.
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

import e.a.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetTrendsService extends Service {

    public static final String tag = "TenorTest";
    public final Map<String, String> extraParams = new HashMap<>();
    /**
     * Cleared at the start of each load and appended to by responses; if two loads are in flight,
     * both append to it.
     */
    public List<String> trends;
    public final IBinder binder = new LocalBinder();
    public int resultCount = 0;
    public String query = "";
    public boolean failed = false;
    public static final String apiKey = "YOUR_TENOR_API_KEY";
    public static final int pageLimit = 15;
    public static final  String broadcastAction = "com.example.fabricadefigurinhas.services.receiver";
    public String locale;

    public class LocalBinder extends Binder {
        public GetTrendsService getService() {
            // Return this instance so clients can call public methods
            return GetTrendsService.this;
        }
    }

    private void sendResultsBroadcast() {
        Intent intent = new Intent(broadcastAction);
        sendBroadcast(intent);
    }

    /**
     * Returns the live list, not a copy; it changes as responses arrive.
     */
    public List<String> getTrends() {
        return trends;
    }

    public void loadCategories(String locale) {
        this.locale = locale;
        trends.clear();
        // Categories take only key and locale; type 0 makes the listener read tags.
        String url = String.format(baseUrl() + "categories?key=%1$s&locale=%2$s", apiKey, locale);
        requestTerms(url, 0);
    }

    public void loadSuggestions(String locale, String query) {
        trends.clear();
        // Autocomplete needs at least two characters: "c" falls back to categories, while "ca"
        // requests up to 20 suggestions.
        if (query.length() > 1) {
            String url = String.format(baseUrl() + "autocomplete?key=%1$s&q=%2$s&limit=%3$s&locale=%4$s", apiKey, Uri.encode(query), 20, locale);
            requestTerms(url, 1);
        } else {
            loadCategories(locale);
        }
    }

    // type 0: category tags, type 1: autocomplete results
    public void requestTerms(String url, final int type) {
        final StringRequest request = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    if (response != null) {
                        b_2 data;
                        // Type 0 reads each tag's searchterm field; type 1 takes each results
                        // element as the term itself. Any other type appends nothing but still
                        // broadcasts without setting failed.
                        switch (type) {
                            case 0:
                                data = b_2.g(response).q("tags");
                                int length = b_2.g(response).q("tags").f();
                                for (int i = 0; i < length; i++) {
                                    String term = data.m(i).q("searchterm").toString();
                                    GetTrendsService.this.trends.add(term);
                                }
                                break;
                            case 1:
                                data = b_2.g(response).q("results");
                                int lengthS = b_2.g(response).q("results").f();
                                for (int i = 0; i < lengthS; i++) {
                                    String term = data.m(i).toString();
                                    GetTrendsService.this.trends.add(term);
                                }
                                break;
                        }
                        sendResultsBroadcast();
                    } else {
                         failed = true;
                        sendResultsBroadcast();
                    }
                } catch (Exception e) {
                    // Terms added before the exception remain in trends.
                    failed = true;
                    sendResultsBroadcast();
                    e.printStackTrace();
                }

            }
        },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley reported a network failure or error status; trends keeps whatever
                        // it held.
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
        // Created in onCreate, so the load methods work only once the service exists.
        trends = new ArrayList<String>();
    }

    @Override
    public void onDestroy() {
    }
}
