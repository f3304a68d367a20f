package com.zx.zxutils.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zx.zxutils.ZXApp;

/**
 * Stand-in for the zxutils library (not served by any registry): the app's shared preferences.
 */
public class ZXSharedPrefUtil {
    private final SharedPreferences mPreferences;

    public ZXSharedPrefUtil() {
        mPreferences = ZXApp.getContext().getSharedPreferences("zx_shared_pref", Context.MODE_PRIVATE);
    }
}
