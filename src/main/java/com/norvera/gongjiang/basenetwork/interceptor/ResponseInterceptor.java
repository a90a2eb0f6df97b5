/*
 * Measures each request from proceed() to the returned response, logs the time in milliseconds and
 * passes the response through unchanged.
 */
package com.norvera.gongjiang.basenetwork.interceptor;

import com.norvera.gongjiang.basenetwork.utils.KLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * <pre>
 *     @阐述:      response拦截器
 *   对请求接口的耗时进行统计。
 */
public class ResponseInterceptor implements Interceptor
{
    private static final String TAG = "ResponseInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        long startTime = System.currentTimeMillis();
        // If proceed throws, the exception propagates and no time is logged.
        Response response = chain.proceed(chain.request());
        long endTime = System.currentTimeMillis();
        long requestSpendTime = endTime - startTime;
        KLog.i(TAG, "requestSpendTime=" + requestSpendTime + "ms");
        return response;
    }

}
