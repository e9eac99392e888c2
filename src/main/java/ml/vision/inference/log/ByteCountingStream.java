/*
 * Counts the bytes written to it and discards the data, so output can be measured by streaming it
 * through this class. Each int write adds one to count, and each array write adds its length.
 */
package ml.vision.inference.log;

import androidx.annotation.NonNull;
import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long count = 0;

    @Override
    public final void write(final byte[] b) {
        int len = b.length;
        count = count + len;
    }

    @Override
    public final void write(@NonNull final byte[] b, final int off, final int len) {
        // The (off + len) < 0 test catches int overflow: off 2 with len Integer.MAX_VALUE wraps
        // negative and would otherwise get past the length check.
        if (off < 0 || off > b.length || len < 0 || (off + len) > b.length || (off + len) < 0) {
            throw new IndexOutOfBoundsException();
        }
        else {
            count = count + len;
        }
    }

    public final long getCount() {
        return count;
    }

    @Override
    public final void write(final int b) {
        count = count + 1;
    }
}
