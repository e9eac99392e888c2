/*
 * Keeps pairs in one array, key at index 2i and value at 2i+1, and build passes the count and the
 * array to g22.h.
 */
package ads.internal.client;

import java.util.Arrays;

/**
 * Collects key/value pairs in a flat array and builds an {@link s12} from them.
 */
public final class MapBuilder<K, V> {
    public Object[] entries;
    public int size;

    public MapBuilder() {
        this(4);
    }

    public final MapBuilder<K, V> put(K k, V v) {
        int newSize = this.size + 1;
        // Each pair takes two slots: the eighth put needs 16 slots, more than the 14 allocated at
        // construction, so the array grows to the size m12.b gives.
        int required = newSize + newSize;
        Object[] current = this.entries;
        int length = current.length;
        if (required > length) {
            this.entries = Arrays.copyOf(current, m12.b(length, required));
        }
        i12.a(k, v);
        Object[] objArr = this.entries;
        int index = this.size;
        objArr[index + index] = k;
        objArr[index + index + 1] = v;
        this.size = index + 1;
        return this;
    }

    public final s12<K, V> build() {
        return g22.h(this.size, this.entries);
    }

    public MapBuilder(int expectedSize) {
        this.entries = new Object[14];
        this.size = 0;
    }
}
