/*
 * An empty final class: it declares no fields or methods.
 */
package segmentation;

public final class SegmentationConstants {
}
