package app.init.components;

import app.init.internal.Aggregator;
import app.init.internal.Recorder;

import d.i.d.d.g_2;
import d.i.d.d.i_2;

/**
 * Creates an {@link Aggregator} from the container's {@link Recorder} provider.
 */
public final class AggregatorFactory implements i_2 {

    public static final i_2 INSTANCE = new AggregatorFactory();

    @Override
    public final Object a(g_2 container) {
        // Uses container.b, not the container.a lookup that most other factories use.
        return new Aggregator(container.b(Recorder.class));
    }
}
