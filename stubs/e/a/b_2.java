// Stand-in for a small JSON wrapper library (not served), over the platform's org.json: a value that is an object, an array or a scalar.
package e.a;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class b_2 {
    public final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    /** create: wraps a value; a String is parsed as JSON text. */
    public static b_2 g(Object value) {
        if (value instanceof String) {
            try {
                return new b_2(new JSONTokener((String) value).nextValue());
            } catch (JSONException e) {
                return new b_2(value);
            }
        }
        return new b_2(value instanceof b_2 ? ((b_2) value).value : value);
    }

    /** dic: an object from key, value pairs. */
    public static JSONObject h(Object... keysAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                object.put(String.valueOf(keysAndValues[i]), unwrap(keysAndValues[i + 1]));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object;
    }

    /** array: an array of the values. */
    public static JSONArray d(Object... values) {
        JSONArray array = new JSONArray();
        for (Object v : values) array.put(unwrap(v));
        return array;
    }

    static Object unwrap(Object v) {
        return v instanceof b_2 ? ((b_2) v).value : v;
    }

    /** key: the member under key, wrapped (null inside when missing). */
    public b_2 q(String key) {
        return new b_2(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    /** index: the element at i, wrapped. */
    public b_2 m(int i) {
        return new b_2(value instanceof JSONArray ? ((JSONArray) value).opt(i) : null);
    }

    /** count: elements of an array or members of an object. */
    public int f() {
        if (value instanceof JSONArray) return ((JSONArray) value).length();
        if (value instanceof JSONObject) return ((JSONObject) value).length();
        return 0;
    }

    /** add: appends to an array. */
    public b_2 a(Object v) {
        ((JSONArray) value).put(unwrap(v));
        return this;
    }

    /** stringValue: the text of a scalar, or the JSON text of an object or array. */
    public String x() {
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }

    /** The same text as stringValue. */
    @Override
    public String toString() {
        return x();
    }

    /** intValue */
    public int n() {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(x());
    }

    /** getJsonObject */
    public JSONObject l() {
        return (JSONObject) value;
    }

    /** getJsonArray */
    public JSONArray k() {
        return (JSONArray) value;
    }
}
