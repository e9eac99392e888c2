/*
 * Sends count vec4 values to a vec4 array uniform; each element takes four floats, so count 2
 * reads eight floats from the buffer's position.
 */
package app.graphics.uniform;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

import java.nio.FloatBuffer;

public class UniformVec4fArray  extends Uniform {
    public FloatBuffer buffer;
    public int count;
    /**
     * Wrapping shares the array, so edits to values reach the next apply.
     */
    public UniformVec4fArray(@NonNull String name, int count, @NonNull float[] values) {
        this(name, count, FloatBuffer.wrap(values));
    }
    public UniformVec4fArray(@NonNull String name, int count, @NonNull FloatBuffer buffer) {
        super(TYPE_UNIFORM, name);
        this.count = count;
        this.buffer = buffer;
    }

    @Override
    public void apply(int id) {
        GLES20.glUniform4fv(
                getLocation(id),
                count,
                buffer
        );
    }

}
