/*
 * Immutable set of exactly one element; its hash code is cached lazily in hashCodeValue, where
 * zero means not yet computed.
 */
package mlkit.internal;

import java.util.Iterator;

public final class SingletonImmutableSet<E> extends ImmutableCollection<E> {
    public final transient E element;
    public transient int hashCodeValue;

    public SingletonImmutableSet(E element) {
        if (element == null) {
            throw null;
        }
        this.element = element;
    }

    /**
     * Takes a precomputed hash and skips the null check done by the other constructor.
     */
    public SingletonImmutableSet(E element, int hashCodeValue) {
        this.element = element;
        this.hashCodeValue = hashCodeValue;
    }

    @Override
    public final UnmodifiableIterator<E> unmodifiableIterator() {
        return new SingletonIterator(element);
    }

    @Override
    public final boolean contains(Object obj) {
        // Delegates to the element's equals, so a null argument follows that method's contract.
        return element.equals(obj);
    }

    @Override
    public final int hashCode() {
        int i = hashCodeValue;
        // An element whose hash is 0 is rehashed on every call, and isHashCodeFast stays false for
        // it.
        if (i == 0) {
            i = element.hashCode();
            hashCodeValue = i;
        }
        return i;
    }

    @Override
    public final int copyInto(Object[] dest, int pos) {
        dest[pos] = element;
        return pos + 1;
    }

    @Override
    public final ImmutableList<E> asImmutableList() {
        return ImmutableList.of(element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        // Capacity is the text length plus 2 for the brackets; an element printing as en yields
        // [en].
        String elem = element.toString();
        return new StringBuilder(String.valueOf(elem).length() + 2).append('[').append(elem).append(']').toString();
    }

    @Override
    public final boolean isHashCodeFast() {
        return hashCodeValue != 0;
    }

    @Override
    public final Iterator<E> iterator() {
        return new SingletonIterator(element);
    }
}
