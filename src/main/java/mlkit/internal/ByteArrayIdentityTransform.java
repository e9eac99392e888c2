/*
 * PayloadTransform that returns its input unchanged after casting to byte[]; any other input type
 * raises ClassCastException.
 */
package mlkit.internal;

import transport.PayloadTransform;

public final class ByteArrayIdentityTransform implements PayloadTransform {
    public static final PayloadTransform INSTANCE = new ByteArrayIdentityTransform();

    @Override
    public final Object apply(Object obj) {
        return (byte[])obj;
    }
}
