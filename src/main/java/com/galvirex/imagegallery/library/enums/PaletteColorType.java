package com.galvirex.imagegallery.library.enums;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Which colour of a loaded image the gallery puts behind its thumbnail.
 */
public enum PaletteColorType {

    /** The image's most vivid colour: the pixel with the highest saturation times brightness. */
    VIBRANT;

    /**
     * Returns Color.TRANSPARENT when the bitmap has no pixels or every pixel is fully transparent.
     */
    public int pickColor(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int[] pixels = new int[width * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, bitmap.getHeight());

        float[] hsv = new float[3];
        // Scores run from 0 to 1, so -1 means the first opaque pixel is always taken, even a grey
        // one.
        float bestScore = -1;
        int picked = Color.TRANSPARENT;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) == 0) {
                continue;
            }
            Color.colorToHSV(pixel, hsv);
            float score = hsv[1] * hsv[2];
            // Strict >, so on a tie the earliest pixel in row order wins. Pure red, scoring 1,
            // beats a later pure blue, also scoring 1.
            if (score > bestScore) {
                bestScore = score;
                picked = pixel;
            }
        }
        return picked;
    }
}
