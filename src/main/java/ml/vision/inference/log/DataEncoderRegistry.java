/*
 * Collects object and value encoders per class, then builds a BinaryEncoder from snapshots of both
 * maps. A class sits in at most one of the two maps, because registering one kind of encoder for
 * it removes the other, so the last registration wins. Since build copies the maps, the registry
 * can keep changing without affecting encoders already built.
 */
package ml.vision.inference.log;

import androidx.annotation.NonNull;
import ml.vision.inference.log.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import ml.vision.inference.log.EncoderConfig;
import java.util.HashMap;
import java.util.Map;

public final class DataEncoderRegistry implements EncoderConfig {
    public static final int VERSION = 0;
    public static final ObjectEncoder<Object> DEFAULT_VALUE_ENCODER = DefaultEncoders.INSTANCE;

    public final Map<Class<?>, ObjectEncoder<?>> encoders = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    public final ObjectEncoder<Object> defaultEncoder = DEFAULT_VALUE_ENCODER;

    @Override
    @NonNull
    public final EncoderConfig registerEncoder(@NonNull Class clazz, @NonNull ObjectEncoder encoder){
        encoders.put(clazz, encoder);
        // E.g. registering a ValueEncoder for a class and then an ObjectEncoder for it leaves that
        // class only in encoders.
        valueEncoders.remove(clazz);
        return this;
    }

    @Override
    @NonNull
    public final EncoderConfig registerEncoder(@NonNull Class clazz, @NonNull ValueEncoder valueEncoder) {
        valueEncoders.put(clazz, valueEncoder);
        encoders.remove(clazz);
        return this;
    }

    public final BinaryEncoder build() {
        return new BinaryEncoder(new HashMap<>(encoders), new HashMap<>(valueEncoders), defaultEncoder);
    }
}
