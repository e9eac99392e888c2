/*
 * Holds one float for a float uniform; apply sets it on whichever program is in use, so id must
 * name that program.
 */
package app.graphics.uniform;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

public class UniformFloat  extends Uniform {
    public float value;

    public UniformFloat(@NonNull String name, float value) {
        super(TYPE_UNIFORM, name);
        this.value = value;
    }

    @Override
    public void apply(int id) {
        GLES20.glUniform1f(
                getLocation(id),
                value
        );
    }

}
