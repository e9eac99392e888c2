/*
 * Declares an empty final class with no fields or methods.
 */
package ml.vision.inference.log;

public final class ResultHelper {

}
