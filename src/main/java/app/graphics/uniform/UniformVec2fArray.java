/*
 * Sends count vec2 values to a vec2 array uniform; each element takes two floats, so count 3 reads
 * six floats from the buffer's position.
 */
package app.graphics.uniform;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

import java.nio.FloatBuffer;

public class UniformVec2fArray  extends Uniform {
    public FloatBuffer buffer;
    public int count;
    /**
     * Wrapping shares the array, so edits to values reach the next apply.
     */
    public UniformVec2fArray(@NonNull String name, int count, @NonNull float[] values) {
        this(name, count, FloatBuffer.wrap(values));
    }
    public UniformVec2fArray(@NonNull String name, int count, @NonNull FloatBuffer buffer) {
        super(TYPE_UNIFORM, name);
        this.count = count;
        this.buffer = buffer;
    }

    @Override
    public void apply(int id) {
        GLES20.glUniform2fv(
                getLocation(id),
                count,
                buffer
        );
    }

}
