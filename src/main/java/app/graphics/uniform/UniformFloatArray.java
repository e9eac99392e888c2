/*
 * Sends count floats from the buffer to a float array uniform; for example, count 3 reads three
 * floats from the buffer's current position.
 */
package app.graphics.uniform;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

import java.nio.FloatBuffer;

public class UniformFloatArray  extends Uniform {
    public FloatBuffer buffer;
    public int count;
    /**
     * The wrapped buffer shares the array, so later edits to values show up on the next apply.
     */
    public UniformFloatArray(@NonNull String name, int count, @NonNull float[] values) {
        this(name, count, FloatBuffer.wrap(values));
    }
    public UniformFloatArray(@NonNull String name, int count, @NonNull FloatBuffer buffer) {
        super(TYPE_UNIFORM, name);
        this.count = count;
        this.buffer = buffer;
    }

    @Override
    public void apply(int id) {
        GLES20.glUniform1fv(
                getLocation(id),
                count,
                buffer
        );
    }

}
