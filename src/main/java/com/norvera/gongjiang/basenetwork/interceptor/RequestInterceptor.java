/*
 * OkHttp interceptor that adds version, language, optional authorization and equipment headers to
 * each outgoing request and then passes it down the chain. Preferences and the token are read on
 * every call, so changes apply to the next request without rebuilding the client.
 */
package com.norvera.gongjiang.basenetwork.interceptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.basenetwork.INetworkRequiredInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <pre>
 * @阐述: 请求拦截 所有接口请求之前都会调用该拦截器
 */
public class RequestInterceptor implements Interceptor {
    private INetworkRequiredInfo iNetworkRequiredInfo;

    public RequestInterceptor(INetworkRequiredInfo iNetworkRequiredInfo) {
        this.iNetworkRequiredInfo = iNetworkRequiredInfo;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Reads the private preferences file on every request, not once at construction.
        SharedPreferences preferences = iNetworkRequiredInfo.getApplicationContext().getSharedPreferences("gongjiang", Context.MODE_PRIVATE);

        String language = preferences.getString("language", "");
        // Taken from a static field at call time; when it is null or empty, the authorization
        // header is left out rather than sent blank.
        String  token =AppApplication.BaseToken;
        //header头部设置版本code
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("version", iNetworkRequiredInfo.getAppVersionName());
        // A missing or empty stored language falls back to zh.
        builder.addHeader("language", TextUtils.isEmpty(language) ? "zh" : language);
        if (!TextUtils.isEmpty(token)){
            builder.addHeader("authorization", token);
        }
        builder.addHeader("equipment", "Android");
        Request request = builder.build();
        return chain.proceed(request);
    }
}
