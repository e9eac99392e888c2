package app.init.components;

import app.init.internal.Aggregator;
import app.init.internal.Recorder;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Creates an {@link Aggregator} from the container's {@link Recorder} provider.
 */
public final class AggregatorFactory implements ComponentFactory {

    public static final ComponentFactory INSTANCE = new AggregatorFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // Uses container.getProvider, not the container.get lookup that most other factories use.
        return new Aggregator(container.getProvider(Recorder.class));
    }
}
