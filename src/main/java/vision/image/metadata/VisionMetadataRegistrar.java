/*
 * Component factory whose create builds a DetectorCreator from the container's set of
 * DetectorCreator.Registration instances. COMPONENT_FACTORY is one shared instance that holds no
 * state.
 */
package vision.image.metadata;

import platform.components.InstanceContainer;
import platform.components.InstanceFactory;

public final class VisionMetadataRegistrar implements InstanceFactory {
    public static final InstanceFactory COMPONENT_FACTORY = new VisionMetadataRegistrar();

    @Override
    public final Object create(InstanceContainer container) {
        return new DetectorCreator(container.setOf(DetectorCreator.Registration.class));
    }
}
