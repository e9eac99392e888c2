/*
 * Decodes WebP bytes into an Android Bitmap through a native library, which is loaded once when
 * the single shared instance is created. decodeWithSize passes the requested size in one-element
 * arrays and reads them back after the native call for the bitmap's dimensions. The RGBA byte
 * output is packed four bytes per int, big-endian, into the pixel array.
 */
package com.selsatix.fabricadefigurinhas.views;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class WebPDecoder
{
    public static WebPDecoder instance;

    public WebPDecoder()
    {
        System.loadLibrary("webp_evme");
    }

    /**
     * The lock is taken only while no instance exists, and the second null check inside it keeps a
     * thread that waited from building a second instance.
     */
    public static WebPDecoder getInstance()
    {
        if(instance == null)
        {
            synchronized(WebPDecoder.class)
            {
                if(instance == null)
                    instance = new WebPDecoder();
            }
        }

        return instance;
    }

    public static native byte[] decodeRGBAnative(byte[] data, long length, int[] width, int[] height);

    public Bitmap decode(byte[] encoded)
    {
        // Passes zero for both sizes; the dimensions used come from whatever the native call
        // leaves in the arrays.
        return this.decodeWithSize(encoded, 0, 0);
    }

    public Bitmap decodeWithSize(byte[] encoded, int widthScaled, int heightScaled)
    {
        int[] widthResults = new int[]{widthScaled};
        int[] heightResults = new int[]{heightScaled};
        byte[] decodedBytes = decodeRGBAnative(encoded, encoded.length, widthResults, heightResults);

        // An empty result means decoding produced no pixels, so null is returned instead of a
        // bitmap.
        if(decodedBytes.length == 0)
            return null;

        // Four bytes per pixel, so a 10 by 10 image yields 400 bytes and 100 ints.
        int[] pixels = new int[decodedBytes.length / 4];
        ByteBuffer.wrap(decodedBytes).asIntBuffer().get(pixels);

        return Bitmap.createBitmap(pixels, widthResults[0], heightResults[0], Bitmap.Config.ARGB_8888);
    }
}
