/*
 * Offers one fire-and-forget helper per backend query. Each helper gets the shared service from
 * NetworkApi, runs the call through applySchedulers and hands a successful result to the caller's
 * OnDataListener. All helpers follow the same path and differ only in the service method, its
 * fixed or passed-in argument and the bean type. Failures are only logged, and the listener is not
 * called for them, so a caller receives no signal when a request fails.
 */
package com.norvera.gongjiang.basenetwork;

import com.google.gson.Gson;
import com.norvera.gongjiang.basenetwork.observer.BaseObserver;
import com.norvera.gongjiang.baseutil.LogUtil;
import com.norvera.gongjiang.baseview.bean.AdvertisingBean;
import com.norvera.gongjiang.baseview.bean.BidBean;
import com.norvera.gongjiang.baseview.bean.CourseListBean;
import com.norvera.gongjiang.baseview.bean.CrastmanCountBean;
import com.norvera.gongjiang.baseview.bean.GoodsDetailBean;
import com.norvera.gongjiang.baseview.bean.GtvCountBean;
import com.norvera.gongjiang.baseview.bean.LiveOnLineBean;
import com.norvera.gongjiang.baseview.bean.SZLPBean;
import com.norvera.gongjiang.baseview.bean.TrendingBean;
import com.norvera.gongjiang.baseview.bean.TrendingTaskBean;

public class NetworkUtil {
    private static volatile NetworkUtil instance; // 使用 volatile 确保多线程下的可见性

    /**
     * NetworkUtil keeps no other state, so the single instance only groups the helpers.
     */
    public static NetworkUtil getInstance() {
        if (instance == null) { // 第一次检查，避免不必要的同步
            synchronized (NetworkUtil.class) {
                if (instance == null) { // 第二次检查，防止重复初始化
                    instance = new NetworkUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The helpers take this as a raw type, so t arrives as an Object, and the caller must cast it
     * to the bean type of the method it called.
     */
    public interface OnDataListener<T> {
        void onFinish(T t);
    }

    public void getBidData(OnDataListener listener) {
        // NetworkApi.getInstance() runs before createService, so the base URL and required info
        // are set by then; compose alone starts the request, and the Observable it returns is not
        // kept.
        NetworkApi.getInstance().createService(ApiServiceNew.class).getBidData()
                .compose(NetworkApi.applySchedulers(new BaseObserver<BidBean>() {

                    // The observer receives events on the Android main thread, as set by
                    // applySchedulers, after NetworkApi's server-error check has run on the
                    // response.
                    @Override
                    public void onSuccess(BidBean response) {
                        LogUtil.INSTANCE.d("getBidData---onSuccess--" + new Gson().toJson(response));
                        // The listener gets the same bean object that was just logged, not a copy.
                        listener.onFinish(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Only the message is logged, and the listener is left uncalled.
                        LogUtil.INSTANCE.d("getBidData=---onFailure----" + e.getMessage());
                    }

                }));
    }

    /**
     * Same flow as getBidData, with an AdvertisingBean result.
     */
    public void getAdvertisingData(OnDataListener listener) {
        NetworkApi.getInstance().createService(ApiServiceNew.class).getAdvertisingData()
                .compose(NetworkApi.applySchedulers(new BaseObserver<AdvertisingBean>() {

                    @Override
                    public void onSuccess(AdvertisingBean response) {
                        LogUtil.INSTANCE.d("getBidData---onSuccess--" + new Gson().toJson(response));
                        listener.onFinish(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("getBidData=---onFailure----" + e.getMessage());
                    }

                }));
    }

    public void getTrendingData(OnDataListener listener) {
        // Sends the fixed argument "1" on each call, so callers cannot choose it.
        NetworkApi.getInstance().createService(ApiServiceNew.class).getTrendingData("1")
                .compose(NetworkApi.applySchedulers(new BaseObserver<TrendingBean>() {

                    @Override
                    public void onSuccess(TrendingBean response) {
                        LogUtil.INSTANCE.d("getBidData---onSuccess--" + new Gson().toJson(response));
                        listener.onFinish(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("getBidData=---onFailure----" + e.getMessage());
                    }

                }));
    }

    /**
     * Takes no argument and follows the same flow, with a CourseListBean result.
     */
    public void getCourseListData(OnDataListener listener) {
        NetworkApi.getInstance().createService(ApiServiceNew.class).getCourseListData()
                .compose(NetworkApi.applySchedulers(new BaseObserver<CourseListBean>() {

                    @Override
                    public void onSuccess(CourseListBean response) {
                        LogUtil.INSTANCE.d("getBidData---onSuccess--" + new Gson().toJson(response));
                        listener.onFinish(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("getBidData=---onFailure----" + e.getMessage());
                    }

                }));
    }

    /**
     * Same flow, with a TrendingTaskBean result.
     */
    public void getTrendingTaskData(OnDataListener listener) {
        NetworkApi.getInstance().createService(ApiServiceNew.class).getTrendingTaskData()
                .compose(NetworkApi.applySchedulers(new BaseObserver<TrendingTaskBean>() {

                    @Override
                    public void onSuccess(TrendingTaskBean response) {
                        LogUtil.INSTANCE.d("getBidData---onSuccess--" + new Gson().toJson(response));
                        listener.onFinish(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("getBidData=---onFailure----" + e.getMessage());
                    }

                }));
    }

    public void getSZLPData(OnDataListener listener) {
        // Sends the fixed argument "0" on each call.
        NetworkApi.getInstance().createService(ApiServiceNew.class).getSZLPData("0")
                .compose(NetworkApi.applySchedulers(new BaseObserver<SZLPBean>() {

                    @Override
                    public void onSuccess(SZLPBean response) {
                        LogUtil.INSTANCE.d("getBidData---onSuccess--" + new Gson().toJson(response));
                        listener.onFinish(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("getBidData=---onFailure----" + e.getMessage());
                    }

                }));
    }

    public void getLiveOnLineList(OnDataListener listener) {
        // Calls getTeacherOnlineVideosList2 and hands on a LiveOnLineBean.
        NetworkApi.getInstance().createService(ApiServiceNew.class).getTeacherOnlineVideosList2()
                .compose(NetworkApi.applySchedulers(new BaseObserver<LiveOnLineBean>() {

                    @Override
                    public void onSuccess(LiveOnLineBean response) {
                        LogUtil.INSTANCE.d("getLiveOnLineInfo---onSuccess--" + new Gson().toJson(response));
                        listener.onFinish(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("getLiveOnLineInfo=---onFailure----" + e.getMessage());
                    }

                }));
    }

    /**
     * Same flow, with a GtvCountBean result.
     */
    public void getGtvCount(OnDataListener listener) {
        NetworkApi.getInstance().createService(ApiServiceNew.class).getGtvCount()
                .compose(NetworkApi.applySchedulers(new BaseObserver<GtvCountBean>() {

                    @Override
                    public void onSuccess(GtvCountBean response) {
                        LogUtil.INSTANCE.d("getGtvCount---onSuccess--" + new Gson().toJson(response));
                        listener.onFinish(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("getGtvCount=---onFailure----" + e.getMessage());
                    }

                }));
    }

    /**
     * Calls getCraftsmanCount and hands on a CrastmanCountBean.
     */
    public void getCrastmanCount(OnDataListener listener) {
        NetworkApi.getInstance().createService(ApiServiceNew.class).getCraftsmanCount()
                .compose(NetworkApi.applySchedulers(new BaseObserver<CrastmanCountBean>() {

                    @Override
                    public void onSuccess(CrastmanCountBean response) {
                        LogUtil.INSTANCE.d("getCrastmanCount---onSuccess--" + new Gson().toJson(response));
                        listener.onFinish(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("getCrastmanCount=---onFailure----" + e.getMessage());
                    }

                }));
    }

    /**
     * goodsId goes unchanged to getGoodsDetail. Each call builds a new stream with its own
     * cache(), so two calls with the same id send two requests.
     */
    public void getGoodsDetailInfo(String goodsId,OnDataListener listener) {
        NetworkApi.getInstance().createService(ApiServiceNew.class).getGoodsDetail(goodsId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<GoodsDetailBean>() {

                    @Override
                    public void onSuccess(GoodsDetailBean response) {
                        LogUtil.INSTANCE.d("getGoodsDetailInfo---onSuccess--" + new Gson().toJson(response));
                        listener.onFinish(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("getGoodsDetailInfo=---onFailure----" + e.getMessage());
                    }

                }));
    }
}
