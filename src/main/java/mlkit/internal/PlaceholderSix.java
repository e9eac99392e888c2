/*
 * Declares an empty final class with no fields or methods.
 */
package mlkit.internal;

public final class PlaceholderSix {}
