/*
 * Immutable value holding event options plus three further fields, built from OptionsBuilder2,
 * with equality and hashing over all four fields.
 */
package ml.vision.inference.log;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Objects;

public final class Options {

    public final EventOptions options;
    public final EqualityHolder secondary;
    public final EqualityHolder tertiary;
    public final Boolean enabled;

    /**
     * Only the builder's config is copied; the marker is ignored, and the other three fields are
     * always null from this constructor.
     */
    public Options(OptionsBuilder2 builder, OptionsMarker marker) {
        this.options = builder.config;
        this.secondary = null;
        this.tertiary = null;
        this.enabled = null;
    }

    @Nullable
    @SinceVersion(value = 1)
    public final EventOptions getOptions() {
        return this.options;
    }

    @Override
    public final int hashCode() {

        // hashCode and equals use the same four fields, so equal objects hash alike; any new field
        // must be added to both.
        return Objects.hashCode(this.options, this.secondary, this.tertiary, this.enabled);
    }
    @Override
    public final boolean equals(@Nullable Object proto) {
        if (proto == this) {
            return true;
        }
        if (proto instanceof Options) {
            Options cfg = (Options) proto;
            return Objects.equal(this.options, cfg.options)
                    && Objects.equal(this.secondary, cfg.secondary)
                    && Objects.equal(this.tertiary, cfg.tertiary)
                    && Objects.equal(this.enabled, cfg.enabled);
        }
        return false;
    }

}
