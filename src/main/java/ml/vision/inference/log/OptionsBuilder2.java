/*
 * Mutable builder holding an EventOptions; each build creates a new Options from the current
 * config.
 */
package ml.vision.inference.log;

public final class OptionsBuilder2 {
    public EventOptions config;

    public final OptionsBuilder2 setConfig(EventOptions eventOptions) {
        this.config = eventOptions;
        return this;
    }

    public final Options build() {
        return new Options(this, null);
    }

}
