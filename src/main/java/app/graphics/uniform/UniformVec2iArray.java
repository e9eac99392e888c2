/*
 * Sends count ivec2 values; with two ints each, count 2 reads four ints from the buffer's current
 * position.
 */
package app.graphics.uniform;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

import java.nio.IntBuffer;

public class UniformVec2iArray  extends Uniform {
    public IntBuffer buffer;
    public int count;
    /**
     * Wrapping shares the array, so later edits to values are sent on the next apply.
     */
    public UniformVec2iArray(@NonNull String name, int count, @NonNull int[] values) {
        this(name, count, IntBuffer.wrap(values));
    }
    public UniformVec2iArray(@NonNull String name, int count, @NonNull IntBuffer buffer) {
        super(TYPE_UNIFORM, name);
        this.count = count;
        this.buffer = buffer;
    }

    @Override
    public void apply(int id) {
        GLES20.glUniform2iv(
                getLocation(id),
                count,
                buffer
        );
    }

}
