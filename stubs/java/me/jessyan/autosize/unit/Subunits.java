package me.jessyan.autosize.unit;

/**
 * Stand-in for AndroidAutoSize (not served by any registry): the secondary units it can adapt.
 */
public enum Subunits {
    NONE, PT, IN, MM
}
