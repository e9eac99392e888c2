package ml.vision.inference.log;

/**
 * Declares an empty final class with no fields or methods.
 */
public final class InferenceEvent {

}
