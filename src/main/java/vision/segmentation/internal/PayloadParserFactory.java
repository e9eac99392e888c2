/*
 * Declares a Parser for Payload messages and adds no members.
 */
package vision.segmentation.internal;

public final class PayloadParserFactory implements Parser<Payload> {}
