// Stand-in, for this app, of the face-recognition ID-check SDK (a device and sign-in service): its result listener.
package com.authreal.api;

public interface OnResultListener {
    /** json: result_auth ("T" passed), url_frontcard, url_backcard, url_photoliving, id_name, id_no. */
    void onResult(String json);
}
