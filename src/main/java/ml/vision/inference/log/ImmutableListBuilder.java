/*
 * Builds an ImmutableList by appending through ArrayBasedBuilder.add, and addElement returns this
 * so calls can be chained. build sets the built flag and passes contents and size to
 * ImmutableList.fromArray.
 */
package ml.vision.inference.log;

public final class ImmutableListBuilder<E> extends ArrayBasedBuilder<E> {

    public final ImmutableListBuilder<E> addElement(final E element) {
        super.add(element);

        return this;
    }

    public final ImmutableList<E> build() {
        built = true;
        return ImmutableList.fromArray(contents, size);
    }

    public ImmutableListBuilder() {
        super(4);
    }

    public ImmutableListBuilder(final int expectedSize) {
        super(4);
    }
}
