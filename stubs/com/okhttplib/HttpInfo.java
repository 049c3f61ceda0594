// Replacement, for this app, of the okhttplib library: one request (url, type, form params) and its result.
package com.okhttplib;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpInfo {
    private final String url;
    private final int requestType;
    private final Map<String, String> params;
    private volatile int retCode;
    private volatile String retDetail;

    private HttpInfo(Builder builder) {
        url = builder.url;
        requestType = builder.requestType;
        params = builder.params;
    }

    public static Builder Builder() {
        return new Builder();
    }

    String getUrl() {
        return url;
    }

    /** 1 = POST form, anything else = GET. */
    int getRequestType() {
        return requestType;
    }

    Map<String, String> getParams() {
        return params;
    }

    /** The HTTP status code, or 0 when no reply came. */
    public int getRetCode() {
        return retCode;
    }

    void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    /** The reply body, or the failure's detail. */
    public String getRetDetail() {
        return retDetail;
    }

    public <T> T getRetDetail(Class<T> type) {
        return new Gson().fromJson(retDetail, type);
    }

    public void setRetDetail(String retDetail) {
        this.retDetail = retDetail;
    }

    public static class Builder {
        private String url;
        private int requestType;
        private final Map<String, String> params = new LinkedHashMap<>();

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setRequestType(int requestType) {
            this.requestType = requestType;
            return this;
        }

        /** A null value is sent as an empty one. */
        public Builder addParam(String name, String value) {
            params.put(name, value == null ? "" : value);
            return this;
        }

        public HttpInfo build() {
            return new HttpInfo(this);
        }
    }
}
