/*
 * Declares an empty generic class over element type E, open to subclassing.
 */
package ml.vision.inference.log;

public class ImmutableBaseCollection<E> {
}
