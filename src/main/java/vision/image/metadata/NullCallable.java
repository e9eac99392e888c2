package vision.image.metadata;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

/**
 * Shared stateless callable; call() always returns null, so INSTANCE can be reused everywhere.
 */
public final class NullCallable implements Callable {
    public static final Callable INSTANCE = new NullCallable();

    @Override
    public final Object call() {
        // Only reads MobileVisionBase's static field; the result is always null.
        int value = MobileVisionBase.d0;
        return null;
    }
}
