package com.zx.zxutils.util;

import android.widget.Toast;

import com.zx.zxutils.ZXApp;

/**
 * Stand-in for the zxutils library (not served by any registry): a short toast.
 */
public class ZXToastUtil {
    public static void showToast(String message) {
        Toast.makeText(ZXApp.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
