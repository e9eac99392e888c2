/*
 * Declares an empty public class that is open to subclassing.
 */
package ml.vision.inference.log;

public class ConfigHolder {

}
