/*
 * Lists three integer encoding choices: DEFAULT, SIGNED and FIXED.
 */
package ml.vision.inference.log;

public enum IntegerEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
