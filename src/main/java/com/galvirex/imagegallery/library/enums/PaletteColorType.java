package com.galvirex.imagegallery.library.enums;

/**
 * Which colour of a loaded image the gallery puts behind its thumbnail.
 */
public enum PaletteColorType {
    VIBRANT
}
