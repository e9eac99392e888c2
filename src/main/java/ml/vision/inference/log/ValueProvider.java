/*
 * Interface for any source that yields one int through getValue.
 */
package ml.vision.inference.log;

public interface ValueProvider {

    int getValue();
}
