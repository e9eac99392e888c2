/*
 * Holds four floats for a vec4 uniform; apply sends x, y, z and w to the program in use, finding
 * the location from id on every call.
 */
package app.graphics.uniform;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

public class UniformVec4f  extends Uniform {
    public float x, y, z, w;

    public UniformVec4f(@NonNull String name, float x, float y, float z, float w) {
        super(TYPE_UNIFORM, name);
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    @Override
    public void apply(int id) {
        GLES20.glUniform4f(
                getLocation(id),
                x,
                y,
                z,
                w
        );
    }

}
