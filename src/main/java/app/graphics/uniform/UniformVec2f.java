/*
 * Holds two floats for a vec2 uniform; apply sends x and y to the program in use, finding the
 * location from id each time.
 */
package app.graphics.uniform;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

public class UniformVec2f  extends Uniform {
    public float x, y;

    public UniformVec2f(@NonNull String name, float x, float y) {
        super(TYPE_UNIFORM, name);
        this.x = x;
        this.y = y;
    }

    @Override
    public void apply(int id) {
        GLES20.glUniform2f(
                getLocation(id),
                x,
                y
        );
    }

}
