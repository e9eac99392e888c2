/*
 * Adapts a p to Callable, so call returns source.i(). The static of method is a factory for the
 * same wrapper.
 */
package ml.vision.inference.log;

import d.i.f.a.f.p;
import java.util.concurrent.Callable;

public final class ValueSupplier implements Callable {
    public final p source;

    public ValueSupplier(final p _source) {
        this.source = _source;
    }

    @Override
    public final Object call() {
        return this.source.i();
    }

    public static Callable of(final p source) {
        return new ValueSupplier(source);
    }
}
