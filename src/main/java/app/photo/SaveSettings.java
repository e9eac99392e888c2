/*
 * Immutable save options made through Builder. Both options default to true, so an unchanged
 * Builder saves with a transparent background and clears the edits after saving.
 */
package app.photo;

/** Whether saving keeps transparent areas, and whether it removes the edits afterwards. */
public class SaveSettings {
    public final boolean clearViewsEnabled;
    public final boolean transparencyEnabled;

    SaveSettings(Builder builder) {
        clearViewsEnabled = builder.clearViewsEnabled;
        transparencyEnabled = builder.transparencyEnabled;
    }

    public static class Builder {
        /**
         * These defaults apply to any option the caller never sets.
         */
        boolean clearViewsEnabled = true;
        boolean transparencyEnabled = true;

        public Builder setClearViewsEnabled(boolean enabled) {
            clearViewsEnabled = enabled;
            return this;
        }

        public Builder setTransparencyEnabled(boolean enabled) {
            transparencyEnabled = enabled;
            return this;
        }

        public SaveSettings build() {
            return new SaveSettings(this);
        }
    }
}
