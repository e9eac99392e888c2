/*
 * A final class with no members; it holds no state and defines no behavior.
 */
package vision.detector;

public final class FeatureRegistry
{
}
