/*
 * Builds and caches the Retrofit service objects that the app's network calls go through, and
 * wraps their RxJava streams with thread switching and error mapping. getInstance must run first,
 * because it sets the base URL and the required-info object that createService and getOkHttpClient
 * read. createService looks up or builds one Retrofit per base URL and service class, and all of
 * them share one lazily built OkHttpClient. applySchedulers subscribes the caller's observer
 * itself, after a response code of 500 or more has been turned into a ServerException.
 */
package com.norvera.gongjiang.basenetwork;

import com.google.gson.Gson;
import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.basenetwork.errorhandler.ExceptionHandle;
import com.norvera.gongjiang.basenetwork.errorhandler.HttpErrorHandler;
import com.norvera.gongjiang.basenetwork.interceptor.RequestInterceptor;
import com.norvera.gongjiang.basenetwork.interceptor.ResponseInterceptor;
import com.norvera.gongjiang.baseutil.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @describe:BaseUrl统一管理
 */
public class NetworkApi {
    private static volatile NetworkApi instance; // 使用 volatile 确保多线程下的可见性
    /**
     * Built once, on first use, by getOkHttpClient, and shared by every Retrofit in
     * retrofitHashMap.
     */
    private static OkHttpClient okHttpClient;
    /**
     * Set in getInstance and read by getOkHttpClient, so it must be set before the first service
     * is created.
     */
    private static INetworkRequiredInfo iNetworkRequiredInfo;
    /**
     * Keyed by the base URL followed by the service class name, so a repeated createService for
     * one class reuses its Retrofit, and a changed mBaseUrl yields a new one.
     */
    private static HashMap<String, Retrofit> retrofitHashMap = new HashMap<>();
    /**
     * Public and mutable; getRetrofit rejects it when it is null, empty or does not start with
     * "http".
     */
    public static String mBaseUrl;

    /**
     * 初始化网络模块（显式调用，推荐）
     */
    public static void init() {
        getInstance(); // 触发初始化
    }

    /**
     * BaseUrl
     * NetworkApi是单例模式
     * @return NetworkApi
     */
    public static NetworkApi getInstance() {
        if (instance == null) { // 第一次检查，避免不必要的同步
            synchronized (NetworkApi.class) {
                if (instance == null) { // 第二次检查，防止重复初始化
                    instance = new NetworkApi();
                    // 初始化 iNetworkRequiredInfo
                    iNetworkRequiredInfo = new NetworkRequiredInfo(AppApplication.getInstance());
                    // The base URL is set only here, so a createService before any getInstance or
                    // init call finds mBaseUrl null and fails.
                    mBaseUrl = "https://api.service.example/luban/";
                }
            }
        }
        return instance;
    }

    /**
     * 创建 API 服务接口实例
     * @param serviceClass API 接口类
     * @param <T> 接口类型
     * @return API 服务实例
     */
    public static <T> T createService(final Class<T> serviceClass) {
        if (serviceClass == null) {
            throw new IllegalArgumentException("serviceClass 不能为 null");
        }
        try {
            // Any failure in getRetrofit, including its IllegalArgumentException for a bad base
            // URL, is rethrown here as a RuntimeException naming the service class.
            return getRetrofit(serviceClass).create(serviceClass);
        } catch (Exception e) {
            throw new RuntimeException("创建 " + serviceClass.getSimpleName() + " 实例失败: " + e.getMessage(), e);
        }
    }

    /**
     * 获取OKHttpClient实例
     * @return OkHttpClient
     */
    private static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // 配置缓存目录
            builder.cache(new Cache(iNetworkRequiredInfo.getApplicationContext().getCacheDir(), 100 * 1024 * 1024));
            builder.connectTimeout(120, TimeUnit.SECONDS);
            builder.readTimeout(120, TimeUnit.SECONDS);
            // 请求与响应拦截器
            builder.addInterceptor(new RequestInterceptor(iNetworkRequiredInfo));
            builder.addInterceptor(new ResponseInterceptor());
            // 添加日志拦截器（调试模式下）
            if (iNetworkRequiredInfo != null && iNetworkRequiredInfo.isDebug()) {
                HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
                logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logInterceptor);
            }
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    /**
     * 获取Retrofit实例
     *
     * @param serviceClass API接口类
     * @return Retrofit
     */
    private static Retrofit getRetrofit(Class serviceClass) {
        String key = mBaseUrl + serviceClass.getName();
        if (retrofitHashMap.containsKey(key)) {
            Retrofit retrofit = retrofitHashMap.get(key);
            if (retrofit != null) {
                return retrofit;
            }
        }

        // 验证 baseUrl 的有效性
        if (mBaseUrl == null || mBaseUrl.isEmpty() || !mBaseUrl.startsWith("http")) {
            throw new IllegalArgumentException("无效的基础 URL: " + mBaseUrl + "，请检查 BuildConfig.BASE_URL");
        }
        // 构建新的 Retrofit 实例
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        try {
            Retrofit retrofit = builder.build();
            // Only a successful build is cached, so a failed build is tried again on the next
            // call.
            retrofitHashMap.put(key, retrofit);
            return retrofit;
        } catch (Exception e) {
            throw new RuntimeException("创建 Retrofit 实例失败: " + e.getMessage(), e);
        }
    }

    /**
     * 应用调度器转换
     *
     * @param observer 订阅者观察者
     * @param <T>     数据类型
     * @return ObservableTransformer
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final Observer<T> observer) {
        // Calling compose with this transformer already starts the request, because the observer
        // is subscribed inside it.
        return observable -> {
            // 转换线程
            Observable<T> apply = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .cache()
                    // 转换异常
                    .map(NetworkApi.getAppErrorHandler())
                    // 网络异常
                    .onErrorResumeNext(new HttpErrorHandler<>());
            // 手动订阅传入的 Observer
            apply.subscribe(observer);
            return apply;
        };
    }

    /**
     * 应用错误处理
     *
     * @param <T> 数据类型
     * @return Function
     */
    protected static <T> Function<T, T> getAppErrorHandler() {
        return new Function<T, T>() {
            @Override
            public T apply(T response) throws Exception {
                // 检查是否为 BaseResponse 类型
                if (response instanceof BaseResponse) {
                    BaseResponse baseResponse = (BaseResponse) response;
                    // 响应码 >= 500 表示服务器错误
                    if (baseResponse.responseCode >= 500) {
                        ExceptionHandle.ServerException serverException = new ExceptionHandle.ServerException();
                        serverException.code = baseResponse.responseCode; // 直接使用 Integer
                        serverException.message = baseResponse.responseError != null ? baseResponse.responseError : "";
                        throw serverException;
                    }
                }
                // A raw Retrofit Response is logged as JSON and still returned unchanged.
                if (response instanceof Response){
                    LogUtil.INSTANCE.d("ResponseResponseResponseResponse--" + new Gson().toJson(response));
                }
                return response;
            }
        };
    }
}
