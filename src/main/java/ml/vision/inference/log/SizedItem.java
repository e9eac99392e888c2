/*
 * Abstract base type whose subclasses each report a size as an int.
 */
package ml.vision.inference.log;

public abstract class SizedItem {

    public abstract int getSize();

}
