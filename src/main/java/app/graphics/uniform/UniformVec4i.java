/*
 * Holds four ints for an ivec4 uniform; apply sends x, y, z and w to the program in use, finding
 * the location from id on every call.
 */
package app.graphics.uniform;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

public class UniformVec4i  extends Uniform {
    public int x, y, z, w;

    public UniformVec4i(@NonNull String name, int x, int y, int z, int w) {
        super(TYPE_UNIFORM, name);
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    @Override
    public void apply(int id) {
        GLES20.glUniform4i(
                getLocation(id),
                x,
                y,
                z,
                w
        );
    }

}
