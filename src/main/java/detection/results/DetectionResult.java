/*
 * Copies each element of result.k() into a Box, in the order they are read, and exposes the list
 * through items and getItems. Each Box holds an index and four float edges, all final, so a Box
 * cannot change after construction.
 */
package detection.results;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import d.i.b.d.h.h0.d0;
import d.i.b.d.l.j.b3;
import d.i.b.d.l.j.z2;

import java.util.ArrayList;
import java.util.List;

@KeepForSdk
public class DetectionResult {

    public final List<Box> items;

    /**
     * Constructor of DetectionResult.
     * @param result the detection data the boxes are read from.
     */
    @d0
    public DetectionResult(b3 result) {
        items = new ArrayList<>();
        // The index counts from 0 in read order, so the third element read gets index 2.
        int index = 0;
        for (z2 item : result.k()) {
            // The four values go to left, top, right and bottom by position: k, l, o, then p.
            items.add(new Box(index, item.k(), item.l(), item.o(), item.p()));
            index++;
        }
    }

    /**
     * Returns a list of bounding Box.
     * @return a list of {@link Box}.
     */
    @KeepForSdk
    @RecentlyNonNull
    public List<Box> getItems() {
        // Returns the field itself, not a copy, so a change made by one caller is seen by every
        // other holder of this result.
        return items;
    }

    /**
     * Represents a rectangle box.
     */
    @KeepForSdk
    public static class Box {

        public final int index;
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;

        public Box (int index, float left, float top, float right, float bottom) {
            this.index = index;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @KeepForSdk
        public float getBottom() {
            return bottom;
        }

        @KeepForSdk
        public int getIndex() {
            return index;
        }

        @KeepForSdk
        public float getLeft() {
            return left;
        }

        @KeepForSdk
        public float getTop() {
            return top;
        }

        @KeepForSdk
        public float getRight() {
            return right;
        }
    }
}
