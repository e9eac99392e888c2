/*
 * Holds list elements in the first length slots of an array and serves reads, copies and size from
 * those slots without changing them.
 */
package ml.vision.inference.log;

/**
 * Implementation of {@link ImmutableList} backed by a simple array.
 */
public final class ImmutableArrayList<E> extends ImmutableList<E> {
    public static final ImmutableList<Object> EMPTY = new ImmutableArrayList<>(new Object[0], 0);

    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArrayList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final E get(int index) {
        // The index is checked against length rather than elements.length.
        IndexChecks.checkElementIndex(index, length, "index");
        @SuppressWarnings("unchecked")
                E element = (E) elements[index];
        return element;
    }

    @Override
    public final int copyInto(Object[] dst, int dstOffset) {
        // Copies length elements into dst from dstOffset and returns the next free position; e.g.
        // offset 3 with length 4 returns 7.
        System.arraycopy(elements, 0, dst, dstOffset, length);
        return dstOffset + length;
    }

    @Override
    public final Object[] getArray() {
        return elements;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int getLength() {
        return length;
    }

    @Override
    public final int size() {
        return length;
    }
}
