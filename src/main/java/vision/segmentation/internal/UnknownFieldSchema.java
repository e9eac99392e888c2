/*
 * Abstract strategy for a message's unknown-field set of type T, covering how the set is stored on
 * a message, combined with another, sized, and moved through a WireStream; concrete subclasses
 * supply the representation.
 */
package vision.segmentation.internal;

import java.io.IOException;

public abstract class UnknownFieldSchema<T, B> {

  public abstract void setToMessage(Object message, T fields);

  public abstract T getFromMessage(Object message);

  public abstract void makeImmutable(Object message);

  public abstract T merge(T destFields, T srcFields);

  public abstract int getSerializedSize(T fields);

  public abstract int getSerializedSizeAsMessageSet(T fields);

  public abstract void writeTo(T fields, WireStream writer) throws IOException;

  public abstract void readFrom(T fields, WireStream input) throws IOException;
}
