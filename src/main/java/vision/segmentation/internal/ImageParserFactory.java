/*
 * Declares a Parser for Image messages, adding no members of its own.
 */
package vision.segmentation.internal;

public final class ImageParserFactory implements Parser<Image> {}
