package com.belrera.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Pixel measures of a bitmap.
 */
public final class BitmapUtils {

    /**
     * Instantiates nothing: the class holds static measures only.
     */
    private BitmapUtils() {
    }

    /**
     * Measures the share, from 0 to 1, of the bitmap's pixels that are fully transparent.
     *
     * @param bitmap the bitmap
     * @return the transparent share
     */
    public static float getTransparentPixelPercent(final Bitmap bitmap) {

        final int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];

        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        int transparent = 0;

        for (final int pixel : pixels) {

            if (Color.alpha(pixel) == 0) {

                transparent++;
            }
        }

        return (float) transparent / pixels.length;
    }
}
