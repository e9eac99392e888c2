/*
 * Holds three floats for a vec3 uniform; apply sends x, y and z to the program in use, finding the
 * location from id on each call.
 */
package app.graphics.uniform;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

public class UniformVec3f  extends Uniform {
    public float x, y, z;

    public UniformVec3f(@NonNull String name, float x, float y, float z) {
        super(TYPE_UNIFORM, name);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void apply(int id) {
        GLES20.glUniform3f(
                getLocation(id),
                x,
                y,
                z
        );
    }

}
