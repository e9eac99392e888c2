/*
 * Holds three ints for an ivec3 uniform; apply sends x, y and z to the program in use, finding the
 * location from id on each call.
 */
package app.graphics.uniform;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

public class UniformVec3i  extends Uniform {
    public int x, y, z;

    public UniformVec3i(@NonNull String name, int x, int y, int z) {
        super(TYPE_UNIFORM, name);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void apply(int id) {
        GLES20.glUniform3i(
                getLocation(id),
                x,
                y,
                z
        );
    }

}
