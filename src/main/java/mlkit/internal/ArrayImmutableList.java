/*
 * Immutable list over the first length slots of an object array, always at offset 0, so get,
 * copyInto and the internal accessors all read that one array directly.
 */
package mlkit.internal;

public final class ArrayImmutableList<E> extends ImmutableList<E> {
    public final transient Object[] elements;

    public final transient int length;

    /**
     * Stores the array reference without copying; slots past length are ignored, and callers must
     * not change the first length slots afterwards.
     */
    public ArrayImmutableList(Object[] element, int length) {
        this.elements = element;
        this.length = length;
    }

    @Override
    public final E get(int i) {
        Preconditions.checkElementIndex(i, this.length, "index");
        return (E) elements[i];
    }

    @Override
    public final int copyInto(Object[] dest, int pos) {
        // Copies exactly length items; dest needs room up to pos + length, e.g. pos 2 and length 3
        // fill slots 2 to 4 and return 5.
        System.arraycopy(elements, 0, dest, pos, length);
        return pos + length;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final int internalLength() {
        return length;
    }

    @Override
    public final int size() {
        return length;
    }

    public static final ImmutableList<Object> EMPTY = new ArrayImmutableList<>(new Object[0], 0);
}
