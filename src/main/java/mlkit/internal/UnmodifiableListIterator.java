package mlkit.internal;

import java.util.ListIterator;

/**
 * add, set and remove are final and always throw, so no subclass can become writable.
 */
public abstract class UnmodifiableListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {

    /**
     * @deprecated Unsupported operation.
     * @throws UnsupportedOperationException always
     */
    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    /**
     * @deprecated Unsupported operation.
     * @throws UnsupportedOperationException always
     */
    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
