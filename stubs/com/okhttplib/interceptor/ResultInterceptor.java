// Replacement, for this app, of the okhttplib library: sees every 2xx result before its callback.
package com.okhttplib.interceptor;

import com.okhttplib.HttpInfo;

public interface ResultInterceptor {
    HttpInfo intercept(HttpInfo info) throws Exception;
}
