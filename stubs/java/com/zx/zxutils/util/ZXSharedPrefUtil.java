package com.zx.zxutils.util;

/**
 * Stand-in for the zxutils library (not served by any registry): the app's shared preferences
 * helper, which the app only creates.
 */
public class ZXSharedPrefUtil {
}
