/*
 * Base for named shader inputs; each subclass keeps its values and apply sends them, looking the
 * location up by name on every call.
 */
package app.graphics.uniform;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

public abstract class Uniform {
    public static final int TYPE_UNIFORM = 0;
    public static final int TYPE_ATTRIBUTE = 1;

    public int type;
    @NonNull
    public String name;

    public Uniform(int type, @NonNull String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * An unknown type or an inactive name gives -1, and glUniform calls silently ignore location
     * -1.
     */
    public int getLocation(int id) {
        switch (type) {
            case TYPE_UNIFORM:
                return GLES20.glGetUniformLocation(id, name);
            case TYPE_ATTRIBUTE:
                return GLES20.glGetAttribLocation(id, name);
            default:
                return -1;
        }
    }

    public abstract void apply(int id);

}
