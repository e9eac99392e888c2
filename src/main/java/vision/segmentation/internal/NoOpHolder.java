/*
 * Declares an empty, instantiable class with no fields or methods.
 */
package vision.segmentation.internal;

public class NoOpHolder {}
