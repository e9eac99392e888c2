/*
 * Collects a name, description, ModelSource and ModelOptions through chained setters that each
 * return this, then build creates an EventOptions from the builder. The static getters read those
 * fields from a given builder, and any field never set reads as null.
 */
package ml.vision.inference.log;

public final class DescriptorBuilder {
    public String name;
    public String description;
    public ModelSource source;
    public ModelOptions options;

    public DescriptorBuilder() {

    }

    public final DescriptorBuilder setName(final String name) {
        this.name = name;
        return this;
    }

    public final DescriptorBuilder setDescription(final String description) {
        this.description = description;
        return this;
    }

    public final DescriptorBuilder setSource(final ModelSource source) {
        this.source = source;
        return this;
    }

    public final DescriptorBuilder setOptions(final ModelOptions options) {
        this.options = options;
        return this;
    }

    /**
     * Passes the builder itself rather than its separate values; the second argument is always
     * null here.
     */
    public final EventOptions build() {
        return new EventOptions(this, null);
    }

    public final static String getName(final DescriptorBuilder builder) {
        return builder.name;
    }

    public final static ModelSource getSource(final DescriptorBuilder builder) {
        return builder.source;
    }

    public final static String getDescription(final DescriptorBuilder builder) {
        return builder.description;
    }

    public final static ModelOptions getOptions(final DescriptorBuilder builder) {
        return builder.options;
    }

}
