/*
 * Turns any object into a byte array by passing it to a new ObjectWriter that writes into an
 * in-memory stream, using the per-class object and value encoders and the fallback encoder fixed
 * at construction.
 */
package ml.vision.inference.log;

import androidx.annotation.NonNull;
import ml.vision.inference.log.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class BinaryEncoder {

    public final Map<Class<?>, ObjectEncoder<?>> encoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> defaultEncoder;

    /**
     * The maps are kept as passed in; DataEncoderRegistry.build hands over copies, so later
     * registrations do not change an encoder already built.
     */
    public BinaryEncoder(Map<Class<?>, ObjectEncoder<?>> encoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> defaultEncoder) {
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.defaultEncoder = defaultEncoder;
    }

    @NonNull
    public final byte[] encode(@NonNull Object object) {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        try {
            new ObjectWriter(byteStream, encoders, valueEncoders, defaultEncoder)
                    .write(object);
        } catch (IOException e) {
            // Encoding errors are ignored; whatever was written so far is returned.
        }
        return byteStream.toByteArray();
    }
}
