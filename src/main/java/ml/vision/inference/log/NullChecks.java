/*
 * Throws NullPointerException for a null entry, with a message built from its index.
 */
package ml.vision.inference.log;

import app.util.Fields;

public final class NullChecks {
    public static Object[] checkAllNotNull(Object[] objArr, int length) {
        // Only the first length entries are checked, and the same array is returned for chaining.
        for (int i = 0; i < length; i++) {
            checkNotNullAt(objArr[i], i);
        }
        return objArr;
    }

    public static Object checkNotNullAt(Object obj, int index) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(Fields.format(20, "at index ", index));
    }

}
