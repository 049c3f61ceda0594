/*
 * Holds two static interceptors for the okhttplib client. Results pass through unchanged, and
 * failed requests get a readable Chinese message chosen by return code.
 */
package com.example.qicheng.yidian.utils;

import com.okhttplib.HttpInfo;

/**
 * 网络请求拦截器: 请求结果拦截器和请求异常拦截器
 */
public class HttpInterceptor {

    /**
     * 请求结果拦截器: 结果原样返回
     */
    public static com.okhttplib.interceptor.ResultInterceptor ResultInterceptor = new com.okhttplib.interceptor.ResultInterceptor() {
        @Override
        public HttpInfo intercept(HttpInfo info) throws Exception {
            return info;
        }
    };

    /**
     * 请求异常拦截器: 把失败信息换成用户能看懂的提示
     */
    public static com.okhttplib.interceptor.ExceptionInterceptor ExceptionInterceptor = new com.okhttplib.interceptor.ExceptionInterceptor() {
        @Override
        public HttpInfo intercept(HttpInfo info) throws Exception {
            // A return code of 0 is reported as a connection failure. Any other code is embedded
            // in the text, so 500 gives 服务器异常(500).
            if (info.getRetCode() == 0) {
                info.setRetDetail("网络连接失败，请检查网络");
            } else {
                info.setRetDetail("服务器异常(" + info.getRetCode() + ")");
            }
            return info;
        }
    };
}
