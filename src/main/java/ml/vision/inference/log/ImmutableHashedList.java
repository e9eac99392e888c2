/*
 * Keeps elements in an ordered array for iteration and copying, plus a separate open-addressed
 * table that contains searches by linear probing from a smeared hash. The hash code is computed
 * elsewhere and passed in, and list views and iterators are all derived through asList.
 */
package ml.vision.inference.log;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Fixed-size collection that keeps its elements in order and also holds a hash table for
 * {@link #contains} lookups.
 */
public final class ImmutableHashedList<E> extends ImmutableCollection<E> {
    /**
     * The empty instance has a null table, so contains on it always returns false.
     */
    public static final ImmutableHashedList<Object> EMPTY =
            new ImmutableHashedList<>(new Object[0], 0, null, 0, 0);

    public final transient Object[] elements;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int hashCodeValue;
    public final transient int length;

    /**
     * Arguments come in a different order from the fields: elements, hashCodeValue, table, mask,
     * length.
     */
    public ImmutableHashedList(Object[] elements, int hashCodeValue, Object[] table, int mask, int length) {
        this.elements = elements;
        this.table = table;
        this.mask = mask;
        this.hashCodeValue = hashCodeValue;
        this.length = length;
    }

    @Override
    public final UnmodifiableListIterator<E> listIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final boolean isHashed() {
        return true;
    }

    @Override
    public final boolean contains(@NullableDecl Object object) {
        Object[] localTable = table;
        // Null is never reported as a member, and a null table means nothing can be found.
        if (object == null || localTable == null) {
            return false;
        }
        // Linear probing until a match or an empty slot is found.
        int hash = Hashing.smear(object.hashCode());
        while (true) {
            // The mask keeps the slot in range, e.g. mask 7 maps hash 13 to slot 5; the loop ends
            // only on a null slot or a match, so the table must keep at least one null slot.
            int i = hash & mask;
            Object candidate = localTable[i];
            if (candidate == null) {
                return false;
            } else if (candidate.equals(object)) {
                return true;
            }
            hash++;
        }
    }

    @Override
    public final int copyInto(Object[] dst, int dstOffset) {
        System.arraycopy(elements, 0, dst, dstOffset, length);
        return dstOffset + length;
    }

    @Override
    public final ImmutableList<E> asImmutableList() {
        return ImmutableList.of(elements, length);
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
    public final int hashCode() {
        return hashCodeValue;
    }

    @Override
    public final Iterator<E> iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return length;
    }
}
