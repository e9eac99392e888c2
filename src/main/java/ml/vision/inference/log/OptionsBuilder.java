/*
 * Gathers ModelOptions and an enabled flag through chained setters. build then places their
 * current values in a new ModelOptionsSnapshot, and any field never set stays null.
 */
package ml.vision.inference.log;

public final class OptionsBuilder {
    public ModelOptions options;
    public Boolean enabled;

    public OptionsBuilder() {

    }

    public final OptionsBuilder setOptions(final ModelOptions options) {
        this.options = options;
        return this;
    }

    public final OptionsBuilder setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final ModelOptionsSnapshot build() {
        return new ModelOptionsSnapshot(this, null);
    }

}
