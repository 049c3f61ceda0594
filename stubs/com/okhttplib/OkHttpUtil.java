// Replacement, for this app, of the okhttplib library: HTTP requests over OkHttp 3, answered on the main thread.
// System property okhttplib.server (e.g. http://127.0.0.1:8080) sends every request to that scheme, host and port.
package com.okhttplib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.okhttplib.callback.Callback;
import com.okhttplib.interceptor.ExceptionInterceptor;
import com.okhttplib.interceptor.ResultInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtil {
    private static volatile OkHttpClient client = new OkHttpClient();
    private static volatile List<ResultInterceptor> resultInterceptors = new ArrayList<>();
    private static volatile List<ExceptionInterceptor> exceptionInterceptors = new ArrayList<>();

    private final Object requester;

    private OkHttpUtil(Object requester) {
        this.requester = requester;
    }

    public static Builder init(Context context) {
        return new Builder();
    }

    /** requester (the calling activity or fragment) tags its requests. */
    public static OkHttpUtil getDefault(Object requester) {
        return new OkHttpUtil(requester);
    }

    public void doAsync(final HttpInfo info, final Callback callback) {
        client.newCall(request(info)).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    info.setRetCode(r.code());
                    if (r.isSuccessful()) {
                        info.setRetDetail(r.body().string());
                        deliver(info, callback, true);
                    } else {
                        info.setRetDetail("HTTP " + r.code() + " " + r.message());
                        deliver(info, callback, false);
                    }
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                info.setRetDetail(e.getMessage() != null ? e.getMessage() : e.toString());
                deliver(info, callback, false);
            }
        });
    }

    private Request request(HttpInfo info) {
        HttpUrl url = target(info.getUrl());
        Request.Builder request = new Request.Builder().tag(requester);
        if (info.getRequestType() == 1) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : info.getParams().entrySet()) {
                form.add(p.getKey(), p.getValue());
            }
            return request.url(url).post(form.build()).build();
        }
        HttpUrl.Builder query = url.newBuilder();
        for (Map.Entry<String, String> p : info.getParams().entrySet()) {
            query.addQueryParameter(p.getKey(), p.getValue());
        }
        return request.url(query.build()).get().build();
    }

    /** Trims the URL, collapses doubled slashes in its path, and applies okhttplib.server. */
    static HttpUrl target(String url) {
        HttpUrl parsed = HttpUrl.get(url.trim());
        HttpUrl.Builder target = parsed.newBuilder().encodedPath(parsed.encodedPath().replaceAll("/{2,}", "/"));
        String server = System.getProperty("okhttplib.server");
        if (server != null && !server.trim().isEmpty()) {
            HttpUrl s = HttpUrl.get(server.trim());
            target.scheme(s.scheme()).host(s.host()).port(s.port());
        }
        return target.build();
    }

    /** On the main thread: the interceptors, then the callback. */
    private static void deliver(final HttpInfo info, final Callback callback, final boolean success) {
        new Handler(Looper.getMainLooper()).post(() -> {
            HttpInfo result = info;
            try {
                if (success) {
                    for (ResultInterceptor i : resultInterceptors) {
                        result = i.intercept(result);
                    }
                } else {
                    for (ExceptionInterceptor i : exceptionInterceptors) {
                        result = i.intercept(result);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (success) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static class Builder {
        private int connectTimeout = 10;
        private int writeTimeout = 10;
        private int readTimeout = 10;
        private boolean retryOnConnectionFailure = true;
        private long maxCacheSize;
        private File cachedDir;
        private CookieJar cookieJar = CookieJar.NO_COOKIES;
        private final List<ResultInterceptor> results = new ArrayList<>();
        private final List<ExceptionInterceptor> exceptions = new ArrayList<>();

        /** Seconds. */
        public Builder setConnectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        /** Seconds. */
        public Builder setWriteTimeout(int seconds) {
            writeTimeout = seconds;
            return this;
        }

        /** Seconds. */
        public Builder setReadTimeout(int seconds) {
            readTimeout = seconds;
            return this;
        }

        /** Bytes; with setCachedDir, an okhttp3.Cache. */
        public Builder setMaxCacheSize(long bytes) {
            maxCacheSize = bytes;
            return this;
        }

        public Builder setCachedDir(File dir) {
            cachedDir = dir;
            return this;
        }

        public Builder setRetryOnConnectionFailure(boolean retry) {
            retryOnConnectionFailure = retry;
            return this;
        }

        public Builder setCookieJar(CookieJar jar) {
            cookieJar = jar;
            return this;
        }

        public Builder addResultInterceptor(ResultInterceptor interceptor) {
            results.add(interceptor);
            return this;
        }

        public Builder addExceptionInterceptor(ExceptionInterceptor interceptor) {
            exceptions.add(interceptor);
            return this;
        }

        // The settings below have no effect in this replacement.
        public Builder setCacheType(int type) {
            return this;
        }

        public Builder setHttpLogTAG(String tag) {
            return this;
        }

        public Builder setIsGzip(boolean gzip) {
            return this;
        }

        public Builder setShowHttpLog(boolean show) {
            return this;
        }

        public Builder setShowLifecycleLog(boolean show) {
            return this;
        }

        public Builder setDownloadFileDir(String dir) {
            return this;
        }

        public Builder setResponseEncoding(String encoding) {
            return this;
        }

        public Builder setRequestEncoding(String encoding) {
            return this;
        }

        public Builder setHttpsCertificate(String assetName) {
            return this;
        }

        /** Makes these settings the ones of every later request. */
        public void build() {
            OkHttpClient.Builder b = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(retryOnConnectionFailure)
                    .cookieJar(cookieJar);
            if (cachedDir != null && maxCacheSize > 0) {
                b.cache(new Cache(cachedDir, maxCacheSize));
            }
            client = b.build();
            resultInterceptors = new ArrayList<>(results);
            exceptionInterceptors = new ArrayList<>(exceptions);
        }
    }
}
