/*
 * Sends count ivec3 values; with three ints each, count 2 reads six ints from the buffer's current
 * position.
 */
package app.graphics.uniform;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

import java.nio.IntBuffer;

public class UniformVec3iArray  extends Uniform {
    public IntBuffer buffer;
    public int count;
    /**
     * Wrapping shares the array, so later edits to values are sent on the next apply.
     */
    public UniformVec3iArray(@NonNull String name, int count, @NonNull int[] values) {
        this(name, count, IntBuffer.wrap(values));
    }
    public UniformVec3iArray(@NonNull String name, int count, @NonNull IntBuffer buffer) {
        super(TYPE_UNIFORM, name);
        this.count = count;
        this.buffer = buffer;
    }

    @Override
    public void apply(int id) {
        GLES20.glUniform3iv(
                getLocation(id),
                count,
                buffer
        );
    }

}
