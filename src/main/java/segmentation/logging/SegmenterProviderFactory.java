/*
 * Component factory: create takes MlKitContext from the container and wraps it in a new
 * SegmenterFactoryCompat. FACTORY shares one instance, since the class holds no state.
 */
package segmentation.logging;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;

public final class SegmenterProviderFactory implements ComponentFactory {

    public static final ComponentFactory FACTORY = new SegmenterProviderFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new SegmenterFactoryCompat(container.get(MlKitContext.class));
    }
}
