/*
 * Holds a ModelOptions and a Boolean enabled flag, both taken from an OptionsBuilder at
 * construction and fixed after that. Either may be null, and they are exposed under field tags 1
 * and 2.
 */
package ml.vision.inference.log;

import androidx.annotation.Nullable;

public final class ModelOptionsSnapshot {

    public final ModelOptions options;

    public final Boolean enabled;

    public ModelOptionsSnapshot(final OptionsBuilder _entry, final ResultHelper _result) {
        options = _entry.options;
        enabled = _entry.enabled;
    }

    @Nullable
    @FieldTag(tag = 1)
    public final ModelOptions getOptions() {
        return options;
    }

    @Nullable
    @FieldTag(tag = 2)
    public final Boolean getEnabled() {
        return enabled;
    }
}
