package com.frame.zxmvp.http;

import android.content.Context;

/**
 * Stand-in for the zxmvp framework (not served by any registry): a global hook for failed calls,
 * kept as a setting; failures reach the screens through RxSubscriber._onError.
 */
public interface ResponseErroListener {
    void handleResponseError(Context context, Exception e);
}
