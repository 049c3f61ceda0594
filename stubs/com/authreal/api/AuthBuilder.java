// Stand-in, for this app, of the face-recognition ID-check SDK (a device and sign-in service, not available here):
// faceAuth answers later on the main thread with the JSON in system property authreal.result, or with a failed
// check ("result_auth":"F", other keys empty) when it is not set. It makes no key and checks nothing.
package com.authreal.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AuthBuilder {
    private static final String NOT_DONE = "{\"result_auth\":\"F\",\"url_frontcard\":\"\",\"url_backcard\":\"\","
            + "\"url_photoliving\":\"\",\"id_name\":\"\",\"id_no\":\"\"}";

    private final OnResultListener listener;

    public AuthBuilder(String authId, String key, String notifyUrl, OnResultListener listener) {
        this.listener = listener;
    }

    public void faceAuth(Activity activity) {
        final String result = System.getProperty("authreal.result", NOT_DONE);
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }
}
