/*
 * Holds public fields describing one image; no code here reads or checks them.
 */
package sticker.pack;

public class ImageSpec {

    public String name;
    public String mimeType;
    public float scale;
    public int frameCount;
    public int width;
    public int height;
}
