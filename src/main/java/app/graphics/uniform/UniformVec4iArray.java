/*
 * Sends count ivec4 values; with four ints each, count 2 reads eight ints from the buffer's
 * current position.
 */
package app.graphics.uniform;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

import java.nio.IntBuffer;

public class UniformVec4iArray  extends Uniform {
    public IntBuffer buffer;
    public int count;
    /**
     * Wrapping shares the array, so later edits to values are sent on the next apply.
     */
    public UniformVec4iArray(@NonNull String name, int count, @NonNull int[] values) {
        this(name, count, IntBuffer.wrap(values));
    }
    public UniformVec4iArray(@NonNull String name, int size, @NonNull IntBuffer buffer) {
        super(TYPE_UNIFORM, name);
        this.count = size;
        this.buffer = buffer;
    }

    @Override
    public void apply(int id) {
        GLES20.glUniform4iv(
                getLocation(id),
                count,
                buffer
        );
    }

}
