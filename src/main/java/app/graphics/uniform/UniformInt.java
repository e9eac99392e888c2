/*
 * Holds one int and sets it with glUniform1i on the program in use; id is only used to find the
 * location.
 */
package app.graphics.uniform;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

public class UniformInt  extends Uniform {
    public int value;

    public UniformInt(@NonNull String name, int value) {
        super(TYPE_UNIFORM, name);
        this.value = value;
    }

    @Override
    public void apply(int id) {
        GLES20.glUniform1i(
                getLocation(id),
                value
        );
    }

}
