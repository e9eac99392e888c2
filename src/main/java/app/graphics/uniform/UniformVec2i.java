/*
 * Holds two ints for an ivec2 uniform and sends them to the program in use, looking the location
 * up from id.
 */
package app.graphics.uniform;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

public class UniformVec2i  extends Uniform {
    public int x, y;

    public UniformVec2i(@NonNull String name, int x, int y) {
        super(TYPE_UNIFORM, name);
        this.x = x;
        this.y = y;
    }

    @Override
    public void apply(int id) {
        GLES20.glUniform2i(
                getLocation(id),
                x,
                y
        );
    }

}
