/*
 * Declares an empty final class; it declares no fields or methods.
 */
package ml.vision.inference.log;

public final class EmptyHolderG {
}
