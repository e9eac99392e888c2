/*
 * Each get call asks the TransportSource for a new transport of byte[] payloads under a fixed
 * name, with proto encoding and the identity byte-array transform.
 */
package mlkit.internal;

import inject.ValueSupplier;
import transport.PayloadEncoding;
import transport.TransportSource;

public final class ProtoBytesProvider  implements ValueSupplier {
    public final TransportSource transportFactory;

    public ProtoBytesProvider(TransportSource transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, PayloadEncoding.of("proto"), ByteArrayIdentityTransform.INSTANCE);
    }
}
