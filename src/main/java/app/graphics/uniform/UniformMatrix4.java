/*
 * Sends count 4x4 float matrices to a mat4 uniform, from either a FloatBuffer or an array read
 * from an offset; apply uses the buffer whenever it is non-null and the array otherwise.
 */
package app.graphics.uniform;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

import java.nio.FloatBuffer;

public class UniformMatrix4  extends Uniform {
    public int count;
    /**
     * OpenGL ES 2.0 requires false here; true makes the GL call fail with an invalid value error.
     */
    public boolean transpose;
    public FloatBuffer buffer;
    public float[] values;
    public int offset;

    /**
     * Leaves buffer null so apply reads values; with sixteen floats per matrix, count 1 at offset
     * 16 uses floats 16 through 31.
     */
    public UniformMatrix4(@NonNull String name, int count, boolean transpose, @NonNull float[] values, int offset) {
        super(TYPE_UNIFORM, name);
        this.count = count;
        this.transpose = transpose;
        this.values = values;
        this.offset = offset;
    }

    public UniformMatrix4(@NonNull String name, int count, boolean transpose, @NonNull FloatBuffer buffer) {
        super(TYPE_UNIFORM, name);
        this.count = count;
        this.transpose = transpose;
        this.buffer = buffer;
    }

    @Override
    public void apply(int id) {
        if (buffer != null)
            GLES20.glUniformMatrix4fv(
                    getLocation(id),
                    count,
                    transpose,
                    buffer
            );
        else
            GLES20.glUniformMatrix4fv(
                    getLocation(id),
                    count,
                    transpose,
                    values,
                    offset
            );
    }

}
