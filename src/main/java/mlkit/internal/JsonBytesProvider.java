/*
 * Each get call asks the TransportSource for a new transport of byte[] payloads under a fixed
 * name, with json encoding and Transformer.INSTANCE as its transform.
 */
package mlkit.internal;

import inject.ValueSupplier;
import transport.PayloadEncoding;
import transport.TransportSource;

public final class JsonBytesProvider implements ValueSupplier {
    public final TransportSource transportFactory;

    public JsonBytesProvider(TransportSource transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, PayloadEncoding.of("json"), Transformer.INSTANCE);
    }
}
