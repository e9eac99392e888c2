/*
 * Sends count ints from the buffer to an int array uniform; for example, count 4 reads four ints
 * from the buffer's current position.
 */
package app.graphics.uniform;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

import java.nio.IntBuffer;

public class UniformIntArray  extends Uniform {
    public IntBuffer buffer;
    public int count;
    /**
     * Wrapping shares the array, so changing values alters what the next apply sends.
     */
    public UniformIntArray(@NonNull String name, int count, @NonNull int[] values) {
        this(name, count, IntBuffer.wrap(values));
    }
    public UniformIntArray(@NonNull String name, int size, @NonNull IntBuffer buffer) {
        super(TYPE_UNIFORM, name);
        this.count = size;
        this.buffer = buffer;
    }

    @Override
    public void apply(int id) {
        GLES20.glUniform1iv(
                getLocation(id),
                count,
                buffer
        );
    }

}
