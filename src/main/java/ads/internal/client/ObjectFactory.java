/*
 * InstanceFactory whose create returns a new ValueHolder on every call and ignores the stored
 * source.
 */
package ads.internal.client;

public final class ObjectFactory implements InstanceFactory {
    public final ObjectModule source;

    public ObjectFactory(ObjectModule source) {
        this.source = source;
    }

    @Override
    public final Object create() {
        return new ValueHolder();
    }
}
