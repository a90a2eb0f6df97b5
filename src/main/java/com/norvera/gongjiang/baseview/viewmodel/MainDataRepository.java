/*
 * Wraps the app's server calls behind one shared repository object that ViewModels reach through
 * getInstance. Each public method builds an ApiServiceNew client from NetworkApi, starts one
 * request with the caller's arguments, and hands the decoded reply to a MutableLiveData the caller
 * owns. The repository holds no state besides its own instance, so where results live and who sees
 * them depends only on which holder a caller passes. Several methods share a reply type, and
 * passing one holder to two of them means the last reply wins. A few methods write request-side
 * values onto the reply before publishing it. setTaskPv and the static mobileLoginRecords report
 * to the server without any holder.
 */
package com.norvera.gongjiang.baseview.viewmodel;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.norvera.gongjiang.basenetwork.ApiServiceNew;
import com.norvera.gongjiang.basenetwork.NetworkApi;
import com.norvera.gongjiang.basenetwork.observer.BaseObserver;
import com.norvera.gongjiang.baseutil.LogUtil;
import com.norvera.gongjiang.baseview.bean.AccountEarnest;
import com.norvera.gongjiang.baseview.bean.AccountEarnestCreateOrder;
import com.norvera.gongjiang.baseview.bean.AccountEarnestRefundOrder;
import com.norvera.gongjiang.baseview.bean.AccountInfoBean;
import com.norvera.gongjiang.baseview.bean.AgainTXBean;
import com.norvera.gongjiang.baseview.bean.AgainUploadForCompanyWithdrawBean;
import com.norvera.gongjiang.baseview.bean.ArtisanTaskUploadBean;
import com.norvera.gongjiang.baseview.bean.BaseBean;
import com.norvera.gongjiang.baseview.bean.CheckUpdateBean;
import com.norvera.gongjiang.baseview.bean.CompanyJrGetWithdrawInfoBean;
import com.norvera.gongjiang.baseview.bean.CountIsReadBean;
import com.norvera.gongjiang.baseview.bean.CreateTaskTenderOrderBean;
import com.norvera.gongjiang.baseview.bean.DetailMXBean;
import com.norvera.gongjiang.baseview.bean.EarnestComplementInfo;
import com.norvera.gongjiang.baseview.bean.EarnestCreateOrderInfo;
import com.norvera.gongjiang.baseview.bean.GetRefundAmountBean;
import com.norvera.gongjiang.baseview.bean.GoodsFilterListBean;
import com.norvera.gongjiang.baseview.bean.GoodsListBean;
import com.norvera.gongjiang.baseview.bean.GoodsOrderListBean;
import com.norvera.gongjiang.baseview.bean.JrPayBean;
import com.norvera.gongjiang.baseview.bean.JrPayForTaskBean;
import com.norvera.gongjiang.baseview.bean.JrPayForTaskFillBean;
import com.norvera.gongjiang.baseview.bean.MarketBuyResultBean;
import com.norvera.gongjiang.baseview.bean.MessageResponseBean;
import com.norvera.gongjiang.baseview.bean.MyTaskBean;
import com.norvera.gongjiang.baseview.bean.MyTaskNoticeBean;
import com.norvera.gongjiang.baseview.bean.PayTaskOrderBean;
import com.norvera.gongjiang.baseview.bean.PersonalTaskTypeBean;
import com.norvera.gongjiang.baseview.bean.ReleaseTaskBean;
import com.norvera.gongjiang.baseview.bean.Result;
import com.norvera.gongjiang.baseview.bean.SearchFilterAddressBean;
import com.norvera.gongjiang.baseview.bean.SearchFilterTypeBean;
import com.norvera.gongjiang.baseview.bean.SearchTagBean;
import com.norvera.gongjiang.baseview.bean.SelectByStatusBean;
import com.norvera.gongjiang.baseview.bean.SelectEquityCountBean;
import com.norvera.gongjiang.baseview.bean.SelectEquityListBean;
import com.norvera.gongjiang.baseview.bean.SelectReceivesListBean;
import com.norvera.gongjiang.baseview.bean.SoftwareBean;
import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.norvera.gongjiang.baseview.bean.TaskDetailWXTSBean;
import com.norvera.gongjiang.baseview.bean.TaskHomeBean;
import com.norvera.gongjiang.baseview.bean.TaskPingJiaBean;
import com.norvera.gongjiang.baseview.bean.TaskPublisherBean;
import com.norvera.gongjiang.baseview.bean.TaskServiceNeedBean;
import com.norvera.gongjiang.baseview.bean.TaskSimilarBean;
import com.norvera.gongjiang.baseview.bean.TransactionListBean;
import com.norvera.gongjiang.baseview.bean.UploadForCompanyWithdrawBean;
import com.norvera.gongjiang.baseview.bean.UseSetPassWordBean;
import com.norvera.gongjiang.baseview.bean.UserDetailBean;
import com.norvera.gongjiang.baseview.bean.UserInfoBean;
import com.norvera.gongjiang.baseview.bean.UserLoginBean;
import com.norvera.gongjiang.baseview.bean.UserMayWithdrawListBean;
import com.norvera.gongjiang.baseview.bean.UserNeedJobInfoBean;
import com.norvera.gongjiang.baseview.bean.UserPersonalBean;
import com.norvera.gongjiang.baseview.bean.UserPullDetailBean;
import com.norvera.gongjiang.baseview.bean.UserPullInfoBean;
import com.norvera.gongjiang.baseview.bean.UserPullInfoLinkBean;
import com.norvera.gongjiang.baseview.bean.UserPullListBean;
import com.norvera.gongjiang.baseview.bean.UserPullSummaryBean;
import com.norvera.gongjiang.baseview.bean.UserUploadPersonalBean;
import com.norvera.gongjiang.baseview.bean.VerifiCode;
import com.norvera.gongjiang.baseview.bean.WithdrawalInfoBean;
import com.norvera.gongjiang.baseview.bean.WithdrawalInfoUploadBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description : 仓库
 */
public class MainDataRepository {

    /**
     * Null until the first getInstance call. volatile makes a thread that reads it without the
     * lock see a fully built repository rather than a half-published reference.
     */
    private static volatile MainDataRepository instance;

    /**
     * Private, so getInstance is the only way to get a repository. There are no fields to set up,
     * so construction cannot fail and costs almost nothing.
     */
    private MainDataRepository() {

    }

    /**
     * Returns the one shared repository and creates it on the first call. Because the method
     * itself is synchronized, only one thread runs its body at a time, so the null check can never
     * create a second instance. Example: two threads calling during start-up both receive the same
     * object, and every later call returns that object without locking the class again inside.
     */
    public static synchronized MainDataRepository getInstance() {
        if (instance == null) {
            synchronized (MainDataRepository.class) {
                if (instance == null) {
                    instance = new MainDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Every fetch method in this class follows the same contract. It starts one request and
     * returns at once. On success the decoded response is written into the caller's liveData. On
     * failure only a debug line is logged, so the liveData keeps whatever value it had and
     * observers get no failure signal; userLogin and getJrPayForTaskInfo instead write a reply
     * with code -1. No handle on the request is kept, so it cannot be cancelled
     * from here, and it still sets the liveData if it completes after the screen that asked for it
     * is gone. Calling a method twice issues two independent requests, and whichever response is
     * delivered last is the value left in the liveData.
     */
    public void getVerifiCode(MutableLiveData<VerifiCode<String>> liveData, String phone){
        // Passes phone straight to getVerificationCode with no trimming, format check or emptiness
        // check, so the server decides what an empty or malformed number means. The reply keeps
        // its generic String payload type all the way into the holder, so observers read the
        // payload as a String without casting.
        NetworkApi.getInstance().createService(ApiServiceNew.class)
                .getVerificationCode(phone)
                .compose(NetworkApi.applySchedulers(new BaseObserver<VerifiCode<String>>() {
                    @Override
                    public void onSuccess(VerifiCode<String> data) {
                        // The reply is turned back into JSON only for the debug line. A fresh Gson
                        // is built on each success, and this runs before setValue, so the log line
                        // always comes before observers are notified.
                        LogUtil.INSTANCE.d("getVerificationCode---onSuccess--"+new Gson().toJson(data));
                        // setValue, not postValue, is used in every callback here.
                        // LiveData.setValue throws when called off the main thread, so these
                        // callbacks rely on applySchedulers delivering results on the main thread.
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getVerificationCode=---onFailure----"+throwable.getMessage());

                    }
                }));

    }

    /**
     * Posts the login map as-is to userLogin. Key names and value types are whatever the caller
     * put in, and this method adds none. Observers of this holder get a value on both outcomes, so
     * they must tell a server reply apart from the locally built failure reply before reading user
     * fields.
     */
    public void userLogin(MutableLiveData<UserLoginBean> liveData, HashMap<String , Object> login){
        NetworkApi.getInstance().createService(ApiServiceNew.class)
                .userLogin(login)
                .compose(NetworkApi.applySchedulers(new BaseObserver<UserLoginBean>() {
                    @Override
                    public void onSuccess(UserLoginBean data) {
                        LogUtil.INSTANCE.d("userLogin---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Besides the message and the code, the failure reply's other constructor
                        // arguments are null, 0 or false, so an observer that reads them without
                        // checking the code sees empty values.
                        LogUtil.INSTANCE.d("userLogin=---onFailure----"+throwable.getMessage());
                        // The screen hears of the failure as code -1 with the error's message.
                        liveData.setValue(new UserLoginBean(throwable.getMessage(), -1, null, 0, null, 0, false, 0, 0, false, null));
                    }
                }));
    }

    /**
     * Same map shape and same UserLoginBean reply type as userLogin, sent to userRegister. Unlike
     * userLogin, it publishes nothing on failure. A holder shared between the two would therefore
     * keep an earlier login value after a failed registration.
     */
    public void userRegister(MutableLiveData<UserLoginBean> liveData, HashMap<String , Object> login){
        NetworkApi.getInstance().createService(ApiServiceNew.class)
                .userRegister(login)
                .compose(NetworkApi.applySchedulers(new BaseObserver<UserLoginBean>() {
                    @Override
                    public void onSuccess(UserLoginBean data) {
                        LogUtil.INSTANCE.d("userRegister---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("userRegister=---onFailure----"+throwable.getMessage());
                    }
                }));
    }

    /**
     * Posts the caller's map to userSetPassWord and publishes the UseSetPassWordBean reply. The
     * parameter is named login, but it carries whatever fields the caller supplies for this call,
     * and nothing is added or checked here.
     */
    public void userSetPassWord(MutableLiveData<UseSetPassWordBean> liveData, HashMap<String , Object> login){
        NetworkApi.getInstance().createService(ApiServiceNew.class)
                .userSetPassWord(login)
                .compose(NetworkApi.applySchedulers(new BaseObserver<UseSetPassWordBean>() {
                    @Override
                    public void onSuccess(UseSetPassWordBean data) {
                        LogUtil.INSTANCE.d("userSetPassWord---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("userSetPassWord=---onFailure----"+throwable.getMessage());
                    }
                }));
    }

    /**
     * Forwards thirteen filter and paging values to getGetHomeTaskList in the same order they are
     * declared. The four leading ints typeId, sortId, categoryId and areaId share one type, so
     * swapping two of them at a call site still compiles and sends the wrong filter. Each reply
     * replaces the holder's value, so when page 2 arrives only page 2 is published, and appending
     * it to earlier pages is the observer's job.
     */
    public void getTaskHomeList(MutableLiveData<TaskHomeBean> liveData, int typeId,
                                int sortId, int categoryId, int areaId, String keyWord, String startTime, String endTime,
                                String city, String district, String orderField , int pageNum ,int pageSize,int logisticsType){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getGetHomeTaskList(typeId, sortId, categoryId, areaId, keyWord, startTime, endTime, city, district,orderField,pageNum,pageSize,logisticsType)
                .compose(NetworkApi.applySchedulers(new BaseObserver<TaskHomeBean>() {
                    @Override
                    public void onSuccess(TaskHomeBean data) {
                        LogUtil.INSTANCE.d("getTaskHomeList---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getTaskHomeList=---onFailure----"+throwable.getMessage());

                    }
                }));
    }


    /**
     * Looks up tasks similar to taskId through getGetSimilarTaskList. The id travels as a String,
     * so a caller holding a numeric id must convert it first, and the text is sent unchanged.
     */
    public void getSimilarTaskList(MutableLiveData<TaskSimilarBean> liveData, String taskId){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getGetSimilarTaskList(taskId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<TaskSimilarBean>() {
                    @Override
                    public void onSuccess(TaskSimilarBean data) {
                        LogUtil.INSTANCE.d("getSimilarTaskList---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getSimilarTaskList=---onFailure----"+throwable.getMessage());
                    }
                }));
    }

    /**
     * Fetches the publisher record for taskId through getGetTaskPublisherInfo and publishes the
     * TaskPublisherBean unchanged. It is separate from the detail call, so on a detail screen
     * either reply may arrive first.
     */
    public void getTaskPublisherInfo(MutableLiveData<TaskPublisherBean> liveData, String taskId){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getGetTaskPublisherInfo(taskId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<TaskPublisherBean>() {
                    @Override
                    public void onSuccess(TaskPublisherBean data) {
                        LogUtil.INSTANCE.d("getTaskPublisherInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getTaskPublisherInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Reads a task's detail through getTaskDetailInfo. It shares the TaskDetailBean reply type
     * with getMyTaskDetailInfo, so if one holder is passed to both, observers cannot tell which
     * endpoint produced the current value.
     */
    public void getTaskDetailInfo(MutableLiveData<TaskDetailBean> liveData, String taskId){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getTaskDetailInfo(taskId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<TaskDetailBean>() {
                    @Override
                    public void onSuccess(TaskDetailBean data) {
                        LogUtil.INSTANCE.d("getTaskDetailInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getTaskDetailInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Same shape and reply type as getTaskDetailInfo, but it calls getMyTaskDetailInfo. Any
     * difference between the two views of a task comes from the server, since this code treats
     * both replies identically.
     */
    public void getMyTaskDetailInfo(MutableLiveData<TaskDetailBean> liveData, String taskId){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getMyTaskDetailInfo(taskId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<TaskDetailBean>() {
                    @Override
                    public void onSuccess(TaskDetailBean data) {
                        LogUtil.INSTANCE.d("getMyTaskDetailInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getMyTaskDetailInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Takes no arguments and sends none of its own. The SoftwareBean reply reaches the holder
     * exactly as decoded.
     */
    public void getSoftwareBeanInfo(MutableLiveData<SoftwareBean> liveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getSoftwareBeanInfo()
                .compose(NetworkApi.applySchedulers(new BaseObserver<SoftwareBean>() {
                    @Override
                    public void onSuccess(SoftwareBean data) {
                        LogUtil.INSTANCE.d("getSoftwareBeanInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getSoftwareBeanInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Loads task-type options for the search filter from getLbTaskType. The reply is published
     * whole, so any flattening into a picker or list happens in the observer.
     */
    public void getSearchFilterTypeBeanInfo(MutableLiveData<SearchFilterTypeBean> liveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getLbTaskType()
                .compose(NetworkApi.applySchedulers(new BaseObserver<SearchFilterTypeBean>() {
                    @Override
                    public void onSuccess(SearchFilterTypeBean data) {
                        LogUtil.INSTANCE.d("getSearchFilterTypeBeanInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getSearchFilterTypeBeanInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Loads address options from getAddressType into a SearchFilterAddressBean holder.
     * getPersonalAddressInfo fills the same type from a different endpoint, so a screen showing
     * both needs two holders or the later reply overwrites the earlier one.
     */
    public void getSearchFilterAddressBeanInfo(MutableLiveData<SearchFilterAddressBean> liveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getAddressType()
                .compose(NetworkApi.applySchedulers(new BaseObserver<SearchFilterAddressBean>() {
                    @Override
                    public void onSuccess(SearchFilterAddressBean data) {
                        LogUtil.INSTANCE.d("getSearchFilterTypeBeanInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getSearchFilterTypeBeanInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Reports a view of taskId through setTaskPv and gives the caller nothing back. There is no
     * holder, the reply only reaches the debug log, and a failure leaves nothing beyond its log
     * line. Calling it twice sends two requests, so avoiding double counts is up to the caller or
     * the server.
     */
    public void setTaskPv(String taskId){
        NetworkApi.getInstance().createService(ApiServiceNew.class).setTaskPv(taskId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The reply is typed as String, so Gson writes it into the log as a quoted
                        // JSON string, or as null when the reply is null.
                        LogUtil.INSTANCE.d("setTaskPv---onSuccess--"+new Gson().toJson(data));
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("setTaskPv=---onFailure----"+throwable.getMessage());

                    }
                }));
    }


    /**
     * Asks getCheckJrPayForTask about taskId and publishes the JrPayBean. Only the task id is
     * sent. The request that also carries an amount is getJrPayForTaskInfo below.
     */
    public void getCheckJrPayInfo(MutableLiveData<JrPayBean> liveData,String taskId){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getCheckJrPayForTask(taskId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<JrPayBean>() {
                    @Override
                    public void onSuccess(JrPayBean data) {
                        LogUtil.INSTANCE.d("getCheckJrPayInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getCheckJrPayInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }


    /**
     * Fetches the TaskDetailWXTSBean for taskId from getTaskDetailWXTS and publishes it as
     * decoded, with no fields added.
     */
    public void getTaskDetailWXTSBeanInfo(MutableLiveData<TaskDetailWXTSBean> liveData, String taskId ){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getTaskDetailWXTS(taskId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<TaskDetailWXTSBean>() {
                    @Override
                    public void onSuccess(TaskDetailWXTSBean data) {
                        LogUtil.INSTANCE.d("getTaskDetailWXTSBeanInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getTaskDetailWXTSBeanInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Calls getLBUserInfoV2Info, with no task id.
     */
    public void getLBUserInfoV2Info(MutableLiveData<UserNeedJobInfoBean> liveData){
        // The reply is a UserNeedJobInfoBean, a different type from getUserInfo's UserInfoBean, so
        // the compiler keeps these two user lookups from sharing one holder.
        NetworkApi.getInstance().createService(ApiServiceNew.class).getLBUserInfoV2Info()
                .compose(NetworkApi.applySchedulers(new BaseObserver<UserNeedJobInfoBean>() {
                    @Override
                    public void onSuccess(UserNeedJobInfoBean data) {
                        LogUtil.INSTANCE.d("getLBUserInfoV2Info---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getLBUserInfoV2Info=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Posts the task map to userSetTaskAdd, so this method submits a task to the server rather
     * than only reading. Each call posts the map again, so two calls mean two submissions. The
     * BaseBean reply is published unchanged.
     */
    public void getBaseBeanInfo(MutableLiveData<BaseBean> liveData, HashMap<String , Object> task){
        NetworkApi.getInstance().createService(ApiServiceNew.class).userSetTaskAdd(task)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        LogUtil.INSTANCE.d("getBaseBeanInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getBaseBeanInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }


    /**
     * Sends taskId and amount, both as Strings, to getJrPayForTaskInfoAmount. The amount is passed
     * verbatim, so whether it reads "12.50" or "12.5" is decided by the caller, not normalized
     * here.
     */
    public void getJrPayForTaskInfo(MutableLiveData<JrPayForTaskBean> liveData,String taskId, String amount){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getJrPayForTaskInfoAmount(taskId,amount)
                .compose(NetworkApi.applySchedulers(new BaseObserver<JrPayForTaskBean>() {
                    @Override
                    public void onSuccess(JrPayForTaskBean data) {
                        LogUtil.INSTANCE.d("getJrPayForTaskInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Apart from the message and the code, every field of the failure reply is
                        // null, so an observer must check the code before reading any payment
                        // data.
                        LogUtil.INSTANCE.d("getJrPayForTaskInfo=---onFailure----"+throwable.getMessage());
                        // The screen hears of the failure as code -1 with the error's message.
                        liveData.setValue(new JrPayForTaskBean(throwable.getMessage(), null, -1, null, null, null, null));

                    }
                }));
    }

    /**
     * Loads supplementary payment details for orderId through getJrPayForTaskInfoAmountFill. The
     * observer receives them with the order id attached, as the success branch shows.
     */
    public void getJrPayForTaskFillInfo(MutableLiveData<JrPayForTaskFillBean> liveData,String orderId){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getJrPayForTaskInfoAmountFill(orderId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<JrPayForTaskFillBean>() {
                    @Override
                    public void onSuccess(JrPayForTaskFillBean data) {
                        LogUtil.INSTANCE.d("getJrPayForTaskFillInfo---onSuccess--"+new Gson().toJson(data));
                        // Writes the requested orderId onto the reply before publishing, replacing
                        // any orderId the server sent. Observers therefore always see the id this
                        // call asked about, even when several fill requests run at once. The write
                        // needs a non-null reply object.
                        data.orderId = orderId;
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getJrPayForTaskFillInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }


    /**
     * Posts the task map to createTaskTenderOrder and publishes the CreateTaskTenderOrderBean.
     * Each call sends its own create request, so two taps mean two requests with the same map.
     */
    public void getCreateTaskTenderOrderInfo(MutableLiveData<CreateTaskTenderOrderBean> liveData, HashMap<String , Object> task){
        NetworkApi.getInstance().createService(ApiServiceNew.class).createTaskTenderOrder(task)
                .compose(NetworkApi.applySchedulers(new BaseObserver<CreateTaskTenderOrderBean>() {
                    @Override
                    public void onSuccess(CreateTaskTenderOrderBean data) {
                        LogUtil.INSTANCE.d("getCreateTaskTenderOrderInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getCreateTaskTenderOrderInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Same map and reply type as getCreateTaskTenderOrderInfo, sent to createTaskTenderOrderFill
     * instead. With a shared holder, observers see whichever of the two replies was delivered
     * last.
     */
    public void getCreateTaskTenderOrderFillInfo(MutableLiveData<CreateTaskTenderOrderBean> liveData, HashMap<String , Object> task){
        NetworkApi.getInstance().createService(ApiServiceNew.class).createTaskTenderOrderFill(task)
                .compose(NetworkApi.applySchedulers(new BaseObserver<CreateTaskTenderOrderBean>() {
                    @Override
                    public void onSuccess(CreateTaskTenderOrderBean data) {
                        LogUtil.INSTANCE.d("getCreateTaskTenderOrderFillInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getCreateTaskTenderOrderFillInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Creates a goods order through createGoodsOrder but reuses CreateTaskTenderOrderBean as its
     * reply type. Task orders and goods orders can therefore feed the same observer code, but a
     * shared holder cannot tell them apart.
     */
    public void getCreateGoodsOrderInfo(MutableLiveData<CreateTaskTenderOrderBean> liveData, HashMap<String , Object> task){
        NetworkApi.getInstance().createService(ApiServiceNew.class).createGoodsOrder(task)
                .compose(NetworkApi.applySchedulers(new BaseObserver<CreateTaskTenderOrderBean>() {
                    @Override
                    public void onSuccess(CreateTaskTenderOrderBean data) {
                        LogUtil.INSTANCE.d("getCreateGoodsOrderInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getCreateGoodsOrderInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }


    /**
     * Convenience overload that tags the reply with taskType 0 and otherwise behaves exactly like
     * the three-argument form.
     */
    public void getPayTaskOrderBeanInfo(MutableLiveData<PayTaskOrderBean> liveData, HashMap<String , Object> task) {
        getPayTaskOrderBeanInfo(liveData,task,0);
    }
    /**
     * Posts the payment map to payTaskOrder. The taskType argument is not passed to payTaskOrder.
     * It is captured by the callback and written onto the reply, so observers learn which kind of
     * order a payment result belongs to. Example: calling with taskType 2 publishes a
     * PayTaskOrderBean whose taskType is 2, whatever value was decoded from the server.
     */
    public void getPayTaskOrderBeanInfo(MutableLiveData<PayTaskOrderBean> liveData, HashMap<String , Object> task , int taskType){
        NetworkApi.getInstance().createService(ApiServiceNew.class).payTaskOrder(task)
                .compose(NetworkApi.applySchedulers(new BaseObserver<PayTaskOrderBean>() {
                    @Override
                    public void onSuccess(PayTaskOrderBean data) {
                        LogUtil.INSTANCE.d("getCreateTaskTenderOrderInfo---onSuccess--"+new Gson().toJson(data));
                        // Overwrites the decoded taskType. The caller's value, or 0 from the short
                        // overload, is the one observers read.
                        data.taskType = taskType;
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getCreateTaskTenderOrderInfo=---onFailure----"+throwable.getMessage());
                    }
                }));
    }

    /**
     * Loads goods filter categories from getGoodsFilterList. No arguments are sent and the reply
     * is published whole.
     */
    public void getGoodsFilterList(MutableLiveData<GoodsFilterListBean> liveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getGoodsFilterList()
                .compose(NetworkApi.applySchedulers(new BaseObserver<GoodsFilterListBean>() {
                    @Override
                    public void onSuccess(GoodsFilterListBean data) {
                        LogUtil.INSTANCE.d("getGoodsFilterListInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getGoodsFilterListInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Requests one page of goods in categoryId through getGoodsList. categoryId, pageNum and
     * pageSize are all ints passed in that order, so only their position tells them apart.
     * Example: a call meaning category 3, page 1, size 20 sent as (1, 3, 20) would quietly ask for
     * category 1, page 3.
     */
    public void getGoodsListInfo(MutableLiveData<GoodsListBean> liveData,int categoryId , int pageNum , int pageSize){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getGoodsList(categoryId,pageNum,pageSize)
                .compose(NetworkApi.applySchedulers(new BaseObserver<GoodsListBean>() {
                    @Override
                    public void onSuccess(GoodsListBean data) {
                        LogUtil.INSTANCE.d("getGoodsListInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getGoodsListInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Asks checkTaskOrderIsSuccessPay whether orderId for taskId has been paid, sending orderId
     * first and taskId second. Both are Strings, so swapping them compiles. One call yields one
     * snapshot. Checking again means calling again, and each reply replaces the last one in the
     * holder.
     */
    public void getMarketBuyResultBeanInfo(MutableLiveData<MarketBuyResultBean> liveData, String orderId ,String taskId ){
        NetworkApi.getInstance().createService(ApiServiceNew.class).checkTaskOrderIsSuccessPay(orderId,taskId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<MarketBuyResultBean>() {
                    @Override
                    public void onSuccess(MarketBuyResultBean data) {
                        LogUtil.INSTANCE.d("getGoodsDetailInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getGoodsDetailInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }
    /**
     * Fetches task notices for an int userId through getMyTaskNotice and publishes the
     * MyTaskNoticeBean as decoded.
     */
    public void getMyTaskNoticeBeanInfo(MutableLiveData<MyTaskNoticeBean> liveData, int userId ){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getMyTaskNotice(userId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<MyTaskNoticeBean>() {
                    @Override
                    public void onSuccess(MyTaskNoticeBean data) {
                        LogUtil.INSTANCE.d("getMyTaskNoticeBeanInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getMyTaskNoticeBeanInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Requests a page of the user's tasks from getGetMineArtList with pageNum, pageSize, keyword
     * and status, in that order. keyword is passed through as given, so whether null or an empty
     * string means "no filter" is left to the interface and the server.
     */
    public void getMyTaskBeanInfo(MutableLiveData<MyTaskBean> liveData, int pageNum,int pageSize,String keyword, int status){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getGetMineArtList(pageNum,pageSize,keyword,status)
                .compose(NetworkApi.applySchedulers(new BaseObserver<MyTaskBean>() {
                    @Override
                    public void onSuccess(MyTaskBean data) {
                        LogUtil.INSTANCE.d("getMyTaskNoticeBeanInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getMyTaskNoticeBeanInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Sends no user id, although the endpoint name mentions one. The DetailMXBean reply has the
     * same type as the one getBidDetailsBeanInfo publishes, so the two lists need separate holders
     * to stay apart.
     */
    public void getDetailMXDataInfo(MutableLiveData<DetailMXBean> liveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getFinallyQuoteByUserIdList()
                .compose(NetworkApi.applySchedulers(new BaseObserver<DetailMXBean>() {
                    @Override
                    public void onSuccess(DetailMXBean data) {
                        LogUtil.INSTANCE.d("getMyTaskNoticeBeanInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getMyTaskNoticeBeanInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }
    /**
     * Fetches a DetailMXBean for an explicit int userId through getTaskInfoByUserIdList. A holder
     * shared with getDetailMXDataInfo would show whichever list arrived last.
     */
    public void getBidDetailsBeanInfo(MutableLiveData<DetailMXBean> liveData, int userId){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getTaskInfoByUserIdList(userId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<DetailMXBean>() {
                    @Override
                    public void onSuccess(DetailMXBean data) {
                        LogUtil.INSTANCE.d("getBidDetailsBeanInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getBidDetailsBeanInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Loads the user record from getLBUserInfo with no argument and publishes the UserInfoBean
     * unchanged.
     */
    public void getUserInfo(MutableLiveData<UserInfoBean> liveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getLBUserInfo()
                .compose(NetworkApi.applySchedulers(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        LogUtil.INSTANCE.d("getUserInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getUserInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Fetches details for a long userId through getLBUserDetailInfo. Other lookups here take an
     * int userId: an int id widens to long without a cast, but a long id needs an explicit
     * narrowing cast to go the other way.
     */
    public void getUserDetailsInfo(MutableLiveData<UserDetailBean> liveData, long userId){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getLBUserDetailInfo(userId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<UserDetailBean>() {
                    @Override
                    public void onSuccess(UserDetailBean data) {
                        LogUtil.INSTANCE.d("getUserDetailsInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getUserDetailsInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Requests a page of messages from getMessageCenter with type, status, pageNum, pageSize and
     * search, in that order. The four leading ints share a type, so only their position keeps them
     * apart. Each reply replaces the previous page in the holder.
     */
    public void getMessageCenter(MutableLiveData<MessageResponseBean> liveData, int type,int status,int pageNum,int pageSize,String search){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getMessageCenter(type,status,pageNum,pageSize,search)
                .compose(NetworkApi.applySchedulers(new BaseObserver<MessageResponseBean>() {
                    @Override
                    public void onSuccess(MessageResponseBean data) {
                        LogUtil.INSTANCE.d("getMessageCenter---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getMessageCenter=---onFailure----"+throwable.getMessage());
                    }
                }));
    }

    /**
     * Fetches search tags for categoryId from getSearchTagList and publishes the SearchTagBean as
     * decoded.
     */
    public void getSearchTagList(MutableLiveData<SearchTagBean> liveData, int categoryId){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getSearchTagList(categoryId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<SearchTagBean>() {
                    @Override
                    public void onSuccess(SearchTagBean data) {
                        LogUtil.INSTANCE.d("getUserInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getUserInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }



    /**
     * Loads a UserPersonalBean from getUserPersonalInfo. Its nested UserCertent type is what
     * saveCompanyUserInformationUpdateData sends back to the server, so edits can reuse the loaded
     * object.
     */
    public void getUserPersonalList(MutableLiveData<UserPersonalBean> liveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getUserPersonalInfo()
                .compose(NetworkApi.applySchedulers(new BaseObserver<UserPersonalBean>() {
                    @Override
                    public void onSuccess(UserPersonalBean data) {
                        LogUtil.INSTANCE.d("getUserPersonalList---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getUserPersonalList=---onFailure----"+throwable.getMessage());
                    }
                }));
    }

    /**
     * Fetches a CountIsReadBean from getCountIsReadInfo with no arguments. setMessageRead and
     * setSingleMessageRead change server state but only fill their own holders, so a caller must
     * call this method again afterwards to see updated counts.
     */
    public void getCountIsReadBeanInfo(MutableLiveData<CountIsReadBean> liveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getCountIsReadInfo()
                .compose(NetworkApi.applySchedulers(new BaseObserver<CountIsReadBean>() {
                    @Override
                    public void onSuccess(CountIsReadBean data) {
                        LogUtil.INSTANCE.d("getCountIsReadBeanInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getCountIsReadBeanInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Loads the user's address options from getUserIngoAddressType into the same
     * SearchFilterAddressBean type that getSearchFilterAddressBeanInfo uses.
     */
    public void getPersonalAddressInfo(MutableLiveData<SearchFilterAddressBean> liveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getUserIngoAddressType()
                .compose(NetworkApi.applySchedulers(new BaseObserver<SearchFilterAddressBean>() {
                    @Override
                    public void onSuccess(SearchFilterAddressBean data) {
                        LogUtil.INSTANCE.d("getPersonalAddressInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getPersonalAddressInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }


    /**
     * Fetches task types for categoryId from getTaskTypeList and publishes the
     * PersonalTaskTypeBean unchanged.
     */
    public void getPersonalTaskTypeBeanInfo(MutableLiveData<PersonalTaskTypeBean> liveData, int categoryId){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getTaskTypeList(categoryId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<PersonalTaskTypeBean>() {
                    @Override
                    public void onSuccess(PersonalTaskTypeBean data) {
                        LogUtil.INSTANCE.d("getPersonalTaskTypeBeanInfo---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getPersonalTaskTypeBeanInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Sends the UserUploadPersonalBean as the request body to saveUserDataInfo and publishes the
     * generic BaseBean reply. The callback parameter is named bean so that it does not shadow the
     * data argument.
     */
    public void saveUserData(MutableLiveData<BaseBean> liveData, UserUploadPersonalBean data){
        NetworkApi.getInstance().createService(ApiServiceNew.class).saveUserDataInfo(data)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        LogUtil.INSTANCE.d("getPersonalTaskTypeBeanInfo---onSuccess--"+new Gson().toJson(bean));
                        liveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getPersonalTaskTypeBeanInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Submits a TaskServiceNeedBean to insertArbitration. Each call posts a new submission, and
     * the BaseBean reply is published as received.
     */
    public void saveInsertArbitration(MutableLiveData<BaseBean> liveData,TaskServiceNeedBean data){
        NetworkApi.getInstance().createService(ApiServiceNew.class).insertArbitration(data)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        LogUtil.INSTANCE.d("saveInsertArbitration---onSuccess--"+new Gson().toJson(bean));
                        liveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("saveInsertArbitration=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Loads a ReleaseTaskBean for taskId through getReleaseTaskById. getSelectTaskInfo returns the
     * same type from another endpoint, so the two need separate holders unless the last reply
     * should win.
     */
    public void getReleaseTaskInfo(MutableLiveData<ReleaseTaskBean> liveData, String taskId){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getReleaseTaskById(taskId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<ReleaseTaskBean>() {
                    @Override
                    public void onSuccess(ReleaseTaskBean bean) {
                        LogUtil.INSTANCE.d("getReleaseTaskInfo---onSuccess--"+new Gson().toJson(bean));
                        liveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getReleaseTaskInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Same reply type as getReleaseTaskInfo, fetched from getSelectByTaskId with the same String
     * taskId.
     */
    public void getSelectTaskInfo(MutableLiveData<ReleaseTaskBean> liveData, String taskId){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getSelectByTaskId(taskId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<ReleaseTaskBean>() {
                    @Override
                    public void onSuccess(ReleaseTaskBean bean) {
                        LogUtil.INSTANCE.d("getSelectTaskInfo---onSuccess--"+new Gson().toJson(bean));
                        liveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getSelectTaskInfo=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Posts a TaskPingJiaBean to commentArtisan and publishes the BaseBean reply. Repeating the
     * call posts the same body again.
     */
    public void saveCommentArtisan(MutableLiveData<BaseBean> liveData,TaskPingJiaBean data){
        NetworkApi.getInstance().createService(ApiServiceNew.class).commentArtisan(data)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        LogUtil.INSTANCE.d("saveCommentArtisan---onSuccess--"+new Gson().toJson(bean));
                        liveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("saveCommentArtisan=---onFailure----"+throwable.getMessage());

                    }
                }));
    }


    /**
     * Starts the recall step by posting the map to recallArtisanTaskBy. The Cancel and Confirm
     * variants below post the same map type to their own endpoints. This class does not track
     * which step a task has reached, so callers must run them in an order the server accepts.
     */
    public void recallArtisanTaskBy(MutableLiveData<BaseBean> liveData, HashMap<String , Object> task){
        NetworkApi.getInstance().createService(ApiServiceNew.class).recallArtisanTaskBy(task)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        LogUtil.INSTANCE.d("recallArtisanTaskBy---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("recallArtisanTaskBy=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Identical in shape to recallArtisanTaskBy and differs only in calling
     * recallArtisanTaskByCancel.
     */
    public void recallArtisanTaskByCancel(MutableLiveData<BaseBean> liveData, HashMap<String , Object> task){
        NetworkApi.getInstance().createService(ApiServiceNew.class).recallArtisanTaskByCancel(task)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        LogUtil.INSTANCE.d("recallArtisanTaskByCancel---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("recallArtisanTaskByCancel=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Posts to recallArtisanTaskByConfirm. If one BaseBean holder serves all three recall steps,
     * observers see only the latest step's reply.
     */
    public void recallArtisanTaskByConfirm(MutableLiveData<BaseBean> liveData, HashMap<String , Object> task){
        NetworkApi.getInstance().createService(ApiServiceNew.class).recallArtisanTaskByConfirm(task)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        LogUtil.INSTANCE.d("recallArtisanTaskByConfirm---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("recallArtisanTaskByConfirm=---onFailure----"+throwable.getMessage());

                    }
                }));
    }


    /**
     * Posts the map to updateByRefundTask. getRefundAmountBeanAmount reads a refund amount
     * separately, and this class does not chain the two, so any read-then-update order is the
     * caller's to keep.
     */
    public void updateByRefundTask(MutableLiveData<BaseBean> liveData, HashMap<String , Object> task){
        NetworkApi.getInstance().createService(ApiServiceNew.class).updateByRefundTask(task)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        LogUtil.INSTANCE.d("updateByRefundTask---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("updateByRefundTask=---onFailure----"+throwable.getMessage());

                    }
                }));
    }
    /**
     * Reads a GetRefundAmountBean for taskId from refundSelectByTaskId and publishes it unchanged.
     */
    public void getRefundAmountBeanAmount(MutableLiveData<GetRefundAmountBean> liveData, String taskId){
        NetworkApi.getInstance().createService(ApiServiceNew.class).refundSelectByTaskId(taskId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<GetRefundAmountBean>() {
                    @Override
                    public void onSuccess(GetRefundAmountBean data) {
                        LogUtil.INSTANCE.d("getRefundAmountBeanAmount---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getRefundAmountBeanAmount=---onFailure----"+throwable.getMessage());

                    }
                }));
    }




    /**
     * Posts the map to endArtisan and publishes the BaseBean reply. Each call sends one request.
     */
    public void endArtisan(MutableLiveData<BaseBean> liveData, HashMap<String , Object> task){
        NetworkApi.getInstance().createService(ApiServiceNew.class).endArtisan(task)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        LogUtil.INSTANCE.d("endArtisan---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("endArtisan=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Same map and reply types as endArtisan, sent to noEndTaskByTaskId.
     */
    public void noEndTaskByTaskId(MutableLiveData<BaseBean> liveData, HashMap<String , Object> task){
        NetworkApi.getInstance().createService(ApiServiceNew.class).noEndTaskByTaskId(task)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        LogUtil.INSTANCE.d("noEndTaskByTaskId---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("noEndTaskByTaskId=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Posts the map to setTaskUpdateAmountAndPrice. Values go exactly as the caller placed them in
     * the map, so units and number formats are not normalized here.
     */
    public void taskUpdateAmountAndPrice(MutableLiveData<BaseBean> liveData, HashMap<String , Object> task){
        NetworkApi.getInstance().createService(ApiServiceNew.class).setTaskUpdateAmountAndPrice(task)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        LogUtil.INSTANCE.d("taskUpdateAmountAndPrice---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("taskUpdateAmountAndPrice=---onFailure----"+throwable.getMessage());

                    }
                }));
    }



    /**
     * Sends the whole list of ArtisanTaskUploadBean as one request to addArtisanTaskFile. An empty
     * list is still sent, and the server decides what that means.
     */
    public void addArtisanTaskFile(MutableLiveData<BaseBean> liveData,  ArrayList<ArtisanTaskUploadBean> files){
        NetworkApi.getInstance().createService(ApiServiceNew.class).addArtisanTaskFile(files)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        LogUtil.INSTANCE.d("addArtisanTaskFile---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("addArtisanTaskFile=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Same list shape as addArtisanTaskFile but sent to addArtisanTaskFileReset, with its own
     * BaseBean reply.
     */
    public void addArtisanTaskFileReset(MutableLiveData<BaseBean> liveData,  ArrayList<ArtisanTaskUploadBean> files){
        NetworkApi.getInstance().createService(ApiServiceNew.class).addArtisanTaskFileReset(files)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        LogUtil.INSTANCE.d("addArtisanTaskFile---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("addArtisanTaskFile=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Fetches a SelectByStatusBean from selectByStatus. Despite the name, no status value is
     * passed from here.
     */
    public void selectByStatus(MutableLiveData<SelectByStatusBean> liveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).selectByStatus()
                .compose(NetworkApi.applySchedulers(new BaseObserver<SelectByStatusBean>() {
                    @Override
                    public void onSuccess(SelectByStatusBean data) {
                        LogUtil.INSTANCE.d("selectByStatus---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("selectByStatus=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Requests a page from selectReceivesList with pageNum, pageSize and keyword, in that order.
     */
    public void selectReceivesList(MutableLiveData<SelectReceivesListBean> liveData, int pageNum, int pageSize,String keyword){
        NetworkApi.getInstance().createService(ApiServiceNew.class).selectReceivesList(pageNum,pageSize,keyword)
                .compose(NetworkApi.applySchedulers(new BaseObserver<SelectReceivesListBean>() {
                    @Override
                    public void onSuccess(SelectReceivesListBean data) {
                        LogUtil.INSTANCE.d("selectReceivesList---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("selectReceivesList=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Loads a SelectEquityCountBean from getEquityCountList. getEquityList fetches the paged items
     * in an independent request, so counts and list can briefly disagree if data changes between
     * the two replies.
     */
    public void getEquityCountList(MutableLiveData<SelectEquityCountBean> liveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getEquityCountList()
                .compose(NetworkApi.applySchedulers(new BaseObserver<SelectEquityCountBean>() {
                    @Override
                    public void onSuccess(SelectEquityCountBean data) {
                        LogUtil.INSTANCE.d("getEquityCountList---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getEquityCountList=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Requests a page from getEquityList with pageNum, pageSize and keyword, in that order.
     */
    public void getEquityList(MutableLiveData<SelectEquityListBean> liveData, int pageNum,int pageSize, String keyword){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getEquityList(pageNum,pageSize,keyword)
                .compose(NetworkApi.applySchedulers(new BaseObserver<SelectEquityListBean>() {
                    @Override
                    public void onSuccess(SelectEquityListBean data) {
                        LogUtil.INSTANCE.d("selectEquityList---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("selectEquityList=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Requests a page of goods orders from getOrderList with pageNum then pageSize.
     */
    public void getGoodsOrderList(MutableLiveData<GoodsOrderListBean> liveData, int pageNum,int pageSize){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getOrderList(pageNum,pageSize)
                .compose(NetworkApi.applySchedulers(new BaseObserver<GoodsOrderListBean>() {
                    @Override
                    public void onSuccess(GoodsOrderListBean data) {
                        LogUtil.INSTANCE.d("getGoodsOrderList---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getGoodsOrderList=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Loads account info from getLBUserAccountInfo with no arguments and publishes the
     * AccountInfoBean unchanged.
     */
    public void getAccountInfoBean(MutableLiveData<AccountInfoBean> liveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getLBUserAccountInfo()
                .compose(NetworkApi.applySchedulers(new BaseObserver<AccountInfoBean>() {
                    @Override
                    public void onSuccess(AccountInfoBean data) {
                        LogUtil.INSTANCE.d("getAccountInfoBean---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getAccountInfoBean=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Loads a WithdrawalInfoBean from getZsUserGetInformation. The two save methods below send a
     * WithdrawalInfoUploadBean, a separate type, so edits must be copied into that type before
     * saving.
     */
    public void getWithdrawalInfoBean(MutableLiveData<WithdrawalInfoBean> liveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getZsUserGetInformation()
                .compose(NetworkApi.applySchedulers(new BaseObserver<WithdrawalInfoBean>() {
                    @Override
                    public void onSuccess(WithdrawalInfoBean data) {
                        LogUtil.INSTANCE.d("getWithdrawalInfoBean---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getWithdrawalInfoBean=---onFailure----"+throwable.getMessage());
                    }
                }));
    }

    /**
     * Loads a CompanyJrGetWithdrawInfoBean from companyJrGetWithdrawInfo with no arguments.
     */
    public void getCompanyJrGetWithdraw(MutableLiveData<CompanyJrGetWithdrawInfoBean> liveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).companyJrGetWithdrawInfo()
                .compose(NetworkApi.applySchedulers(new BaseObserver<CompanyJrGetWithdrawInfoBean>() {
                    @Override
                    public void onSuccess(CompanyJrGetWithdrawInfoBean data) {
                        LogUtil.INSTANCE.d("getCompanyJrGetWithdraw---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getCompanyJrGetWithdraw=---onFailure----"+throwable.getMessage());

                    }
                }));
    }


    /**
     * Posts the WithdrawalInfoUploadBean to saveZsUserInformation and publishes the BaseBean
     * reply.
     */
    public void saveZsUserInformationData(MutableLiveData<BaseBean> liveData,WithdrawalInfoUploadBean data){
        NetworkApi.getInstance().createService(ApiServiceNew.class).saveZsUserInformation(data)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        LogUtil.INSTANCE.d("saveZsUserInformationData---onSuccess--"+new Gson().toJson(bean));
                        liveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("saveZsUserInformationData=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Same body type as saveZsUserInformationData, posted to saveZsUserInformationUpdate. Neither
     * method checks whether data already exists, so the caller chooses which one to call.
     */
    public void saveZsUserInformationUpdateData(MutableLiveData<BaseBean> liveData,WithdrawalInfoUploadBean data){
        NetworkApi.getInstance().createService(ApiServiceNew.class).saveZsUserInformationUpdate(data)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        LogUtil.INSTANCE.d("saveZsUserInformationUpdateData---onSuccess--"+new Gson().toJson(bean));
                        liveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("saveZsUserInformationUpdateData=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Sends a UserPersonalBean.UserCertent to companyJrSaveWithdrawInfo. Company withdrawal info
     * is therefore saved from the personal-profile type, not from WithdrawalInfoUploadBean.
     */
    public void saveCompanyUserInformationUpdateData(MutableLiveData<BaseBean> liveData, UserPersonalBean.UserCertent data){
        NetworkApi.getInstance().createService(ApiServiceNew.class).companyJrSaveWithdrawInfo(data)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        LogUtil.INSTANCE.d("saveCompanyUserInformationUpdateData---onSuccess--"+new Gson().toJson(bean));
                        liveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("saveCompanyUserInformationUpdateData=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Requests transactions from getUserTransactionList with pageNum, pageSize, type, status,
     * startDate and endDate, in that order. The dates are Strings passed unchanged, so their
     * format must match what the server expects.
     */
    public void getTransactionList(MutableLiveData<TransactionListBean> liveData, int pageNum, int pageSize, int type,
                                   int status, String startDate ,String endDate){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getUserTransactionList(pageNum,pageSize,type,status,startDate,endDate)
                .compose(NetworkApi.applySchedulers(new BaseObserver<TransactionListBean>() {
                    @Override
                    public void onSuccess(TransactionListBean data) {
                        LogUtil.INSTANCE.d("getTransactionList---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getTransactionList=---onFailure----"+throwable.getMessage());
                    }
                }));
    }

    /**
     * Chooses the endpoint by isCompany: true calls getUserMayWithdrawListForFirm, false calls
     * getUserMayWithdrawList. Both branches publish the same bean type into the same holder with
     * identical log text, so observers cannot tell from the value which list they got. The caller
     * must remember which flag it passed.
     */
    public void getUserMayWithdrawList(MutableLiveData<UserMayWithdrawListBean> liveData,boolean isCompany){
        if (isCompany){
            NetworkApi.getInstance().createService(ApiServiceNew.class).getUserMayWithdrawListForFirm()
                    .compose(NetworkApi.applySchedulers(new BaseObserver<UserMayWithdrawListBean>() {
                        @Override
                        public void onSuccess(UserMayWithdrawListBean data) {
                            LogUtil.INSTANCE.d("getUserMayWithdrawList---onSuccess--"+new Gson().toJson(data));
                            liveData.setValue(data);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            LogUtil.INSTANCE.d("getUserMayWithdrawList=---onFailure----"+throwable.getMessage());
                        }
                    }));
        }else {
            NetworkApi.getInstance().createService(ApiServiceNew.class).getUserMayWithdrawList()
                    .compose(NetworkApi.applySchedulers(new BaseObserver<UserMayWithdrawListBean>() {
                        @Override
                        public void onSuccess(UserMayWithdrawListBean data) {
                            LogUtil.INSTANCE.d("getUserMayWithdrawList---onSuccess--"+new Gson().toJson(data));
                            liveData.setValue(data);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            LogUtil.INSTANCE.d("getUserMayWithdrawList=---onFailure----"+throwable.getMessage());
                        }
                    }));
        }
    }

    /**
     * Posts the list of String ids to confirmWithdrawList in one request. An empty list is still
     * sent.
     */
    public void confirmWithdrawList(MutableLiveData<BaseBean> liveData, ArrayList<String> data){
        NetworkApi.getInstance().createService(ApiServiceNew.class).confirmWithdrawList(data)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        LogUtil.INSTANCE.d("confirmWithdrawList---onSuccess--"+new Gson().toJson(bean));
                        liveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("confirmWithdrawList=---onFailure----"+throwable.getMessage());
                    }
                }));
    }

    /**
     * Posts an UploadForCompanyWithdrawBean body to jrForCompanyWithdraw, not a list of ids as
     * confirmWithdrawList does.
     */
    public void confirmForCompanyWithdraw(MutableLiveData<BaseBean> liveData, UploadForCompanyWithdrawBean data){
        // The BaseBean reply reaches the holder unchanged. The resubmission path is
        // confirmForCompanyWithdrawAgain, which posts a different bean type to
        // jrForCompanyUpdateInvoices.
        NetworkApi.getInstance().createService(ApiServiceNew.class).jrForCompanyWithdraw(data)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        LogUtil.INSTANCE.d("confirmForCompanyWithdraw---onSuccess--"+new Gson().toJson(bean));
                        liveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("confirmForCompanyWithdraw=---onFailure----"+throwable.getMessage());
                    }
                }));
    }

    /**
     * Posts an AgainUploadForCompanyWithdrawBean to jrForCompanyUpdateInvoices and publishes the
     * BaseBean reply.
     */
    public void confirmForCompanyWithdrawAgain(MutableLiveData<BaseBean> liveData, AgainUploadForCompanyWithdrawBean data){
        NetworkApi.getInstance().createService(ApiServiceNew.class).jrForCompanyUpdateInvoices(data)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        LogUtil.INSTANCE.d("confirmForCompanyWithdrawAgain---onSuccess--"+new Gson().toJson(bean));
                        liveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("confirmForCompanyWithdrawAgain=---onFailure----"+throwable.getMessage());
                    }
                }));
    }

    /**
     * Posts an AgainTXBean to withdrawAgainByF and publishes the BaseBean reply.
     */
    public void confirmAgainTXBean(MutableLiveData<BaseBean> liveData, AgainTXBean data){
        NetworkApi.getInstance().createService(ApiServiceNew.class).withdrawAgainByF(data)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        LogUtil.INSTANCE.d("confirmAgainTXBean---onSuccess--"+new Gson().toJson(bean));
                        liveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("confirmAgainTXBean=---onFailure----"+throwable.getMessage());
                    }
                }));
    }

    /**
     * Fetches a CheckUpdateBean from getCheckUpdateInfo. Nothing here reads the installed app's
     * version, so any comparison is left to the observer.
     */
    public void getCheckUpdate(MutableLiveData<CheckUpdateBean> liveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getCheckUpdateInfo()
                .compose(NetworkApi.applySchedulers(new BaseObserver<CheckUpdateBean>() {
                    @Override
                    public void onSuccess(CheckUpdateBean data) {
                        LogUtil.INSTANCE.d("getCheckUpdate---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getCheckUpdate=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Static, so it runs without an instance or a holder. It builds a device record, posts it to
     * mobileLoginRecords and only logs the reply. The map holds three keys: the device id, a fixed
     * version value, and a comma-joined hardware description.
     */
    public static void mobileLoginRecords(Context context){
        HashMap<String, Object> hashMap = new HashMap<>();
        // The Context is used only to read the device id through DeviceUtil and is not kept after
        // the call.
        hashMap.put("mobileNo", DeviceUtil.getDeviceId(context));
        // Sent as the int 111 on every call. It is not read from the app's build information.
        hashMap.put("version",111);
        // Joins BRAND, MODEL, DEVICE, HARDWARE and PRODUCT with commas. Example: fields a, b, c, d
        // and e produce "a,b,c,d,e". A field that itself contains a comma would shift the later
        // positions for any reader that splits on commas.
        StringBuilder model = new StringBuilder(Build.BRAND);
        model.append(",").append(Build.MODEL);
        model.append(",").append(Build.DEVICE);
        model.append(",").append(Build.HARDWARE);
        model.append(",").append(Build.PRODUCT);
        hashMap.put("mobileInfo",model.toString());
        NetworkApi.getInstance().createService(ApiServiceNew.class).mobileLoginRecords(hashMap)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        LogUtil.INSTANCE.d("mobileLoginRecords---onSuccess--"+new Gson().toJson(data));
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("mobileLoginRecords=---onFailure----"+throwable.getMessage());

                    }
                }));

    }

    /**
     * Posts the String to accountDeletion. Inside the callback, the onSuccess parameter is also
     * named data and shadows this argument, so there data means the reply.
     */
    public void accountDeletion(MutableLiveData<BaseBean> liveData,String data){
        NetworkApi.getInstance().createService(ApiServiceNew.class).accountDeletion(data)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        LogUtil.INSTANCE.d("accountDeletion---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("accountDeletion=---onFailure----"+throwable.getMessage());

                    }
                }));
    }


    /**
     * Loads the earnest list from accountEarnestList. The Result wrapper keeps its List type
     * parameter, and the holder receives the reply as decoded.
     */
    public void loadAccountEarnest(MutableLiveData<Result<List<AccountEarnest>>> accountEarnestLiveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).accountEarnestList()
                .compose(NetworkApi.applySchedulers(new BaseObserver<Result<List<AccountEarnest>>>() {
                    @Override
                    public void onSuccess(Result<List<AccountEarnest>> data) {
                        LogUtil.INSTANCE.d("getAccountEarnest---onSuccess--"+new Gson().toJson(data));
                        accountEarnestLiveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getAccountEarnest=---onFailure----"+throwable.getMessage());

                    }
                }));
    }


    /**
     * Same reply type as loadAccountEarnest but fetched from accountQiyeEarnestList. If a screen
     * shows both lists, pass a different holder to each.
     */
    public void loadAccountQiyeEarnest(MutableLiveData<Result<List<AccountEarnest>>> accountEarnestLiveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).accountQiyeEarnestList()
                .compose(NetworkApi.applySchedulers(new BaseObserver<Result<List<AccountEarnest>>>() {
                    @Override
                    public void onSuccess(Result<List<AccountEarnest>> data) {
                        LogUtil.INSTANCE.d("getAccountEarnest---onSuccess--"+new Gson().toJson(data));
                        accountEarnestLiveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getAccountEarnest=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Checks the refund for one earnest through accountEarnestListCheckRefund. earnest.getId() is
     * read before the request starts, so a null earnest throws in the caller's thread and nothing
     * is sent.
     */
    public void loadAccountEarnestCheckRefund(MutableLiveData<AccountEarnestRefundOrder> accountEarnestLiveData,AccountEarnest earnest){
        NetworkApi.getInstance().createService(ApiServiceNew.class).accountEarnestListCheckRefund(earnest.getId())
                .compose(NetworkApi.applySchedulers(new BaseObserver<AccountEarnestRefundOrder>() {
                    @Override
                    public void onSuccess(AccountEarnestRefundOrder order) {
                        LogUtil.INSTANCE.d("getAccountEarnest---onSuccess--"+new Gson().toJson(order));
                        // Attaches the caller's earnest to the refund order before publishing, so
                        // the observer has both together without keeping the earnest elsewhere.
                        order.setAccountEarnest(earnest);
                        accountEarnestLiveData.setValue(order);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getAccountEarnest=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Requests the refund for earnest.getId() from accountEarnestListRefund. It does not run
     * loadAccountEarnestCheckRefund first. The holder uses the raw Result type, so observers get
     * no compile-time payload type.
     */
    public void loadAccountEarnestRefund(MutableLiveData<Result> accountEarnestLiveData,AccountEarnest earnest){
        NetworkApi.getInstance().createService(ApiServiceNew.class).accountEarnestListRefund(earnest.getId())
                .compose(NetworkApi.applySchedulers(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result data) {
                        LogUtil.INSTANCE.d("getAccountEarnest---onSuccess--"+new Gson().toJson(data));
                        accountEarnestLiveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getAccountEarnest=---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * Calls markAllMessagesAsRead with no ids, so the whole mark is decided by the server.
     */
    public void setMessageRead(MutableLiveData<BaseBean> liveData){
        NetworkApi.getInstance().createService(ApiServiceNew.class).markAllMessagesAsRead()
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        LogUtil.INSTANCE.d("getAccountEarnest---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("getAccountEarnest=---onFailure----"+throwable.getMessage());

                    }
                }));
    }


    /**
     * Sends the given message ids to markMessagesAsRead as one list. An empty list is still sent.
     */
    public void setSingleMessageRead(MutableLiveData<BaseBean> liveData,List<Integer> ids){
        NetworkApi.getInstance().createService(ApiServiceNew.class).markMessagesAsRead(ids)
                .compose(NetworkApi.applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        LogUtil.INSTANCE.d("---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("---onFailure----"+throwable.getMessage());

                    }
                }));
    }


    /**
     * Loads EarnestComplementInfo for toTaskId from getEarnestComplementInfo and publishes it as
     * decoded.
     */
    public void getEarnestComplementInfo(MutableLiveData<EarnestComplementInfo> liveData, String toTaskId){
        NetworkApi.getInstance().createService(ApiServiceNew.class).getEarnestComplementInfo(toTaskId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<EarnestComplementInfo>() {
                    @Override
                    public void onSuccess(EarnestComplementInfo data) {
                        LogUtil.INSTANCE.d("---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("---onFailure----"+throwable.getMessage());

                    }
                }));
    }


    /**
     * Posts the AccountEarnestCreateOrder to accountEarnestCreateOrder and publishes the
     * EarnestCreateOrderInfo reply. Two calls send two create requests.
     */
    public void accountEarnestCreateOrder(MutableLiveData<EarnestCreateOrderInfo> liveData, AccountEarnestCreateOrder earnest){
        NetworkApi.getInstance().createService(ApiServiceNew.class).accountEarnestCreateOrder(earnest)
                .compose(NetworkApi.applySchedulers(new BaseObserver<EarnestCreateOrderInfo>() {
                    @Override
                    public void onSuccess(EarnestCreateOrderInfo data) {
                        LogUtil.INSTANCE.d("---onSuccess--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("---onFailure----"+throwable.getMessage());

                    }
                }));
    }

    /**
     * 获取拉新信息
     * @param liveData
     */
    public void getUserPullNewInformationInfo(MutableLiveData<UserPullInfoBean> liveData){
        // Fetches a UserPullInfoBean from getUserPullNewInformationInfo with no arguments.
        NetworkApi.getInstance().createService(ApiServiceNew.class).getUserPullNewInformationInfo()
                .compose(NetworkApi.applySchedulers(new BaseObserver<UserPullInfoBean>() {
                    @Override
                    public void onSuccess(UserPullInfoBean data) {
                        LogUtil.INSTANCE.d("---getUserPullNewInformationInfo--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("---getUserPullNewInformationInfo----"+throwable.getMessage());
                    }
                }));
    }
    /**
     * 拉新链接
     * @param liveData
     */
    public void getUserPullNewInformationInfoLink(MutableLiveData<UserPullInfoLinkBean> liveData){
        // Fetches a UserPullInfoLinkBean from getUserPullNewInformationInfoLink. It is separate
        // from the info request above, so either reply can arrive first.
        NetworkApi.getInstance().createService(ApiServiceNew.class).getUserPullNewInformationInfoLink()
                .compose(NetworkApi.applySchedulers(new BaseObserver<UserPullInfoLinkBean>() {
                    @Override
                    public void onSuccess(UserPullInfoLinkBean data) {
                        LogUtil.INSTANCE.d("---getUserPullNewInformationInfoLink--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("---getUserPullNewInformationInfoLink----"+throwable.getMessage());
                    }
                }));
    }
    //查询收益列表
    public void getUserPullNewInformationList(MutableLiveData<UserPullListBean> liveData,int pageNum,int pageSize){
        // Requests a page from getUserPullNewInformationList with pageNum then pageSize. Each
        // reply replaces the holder's value.
        NetworkApi.getInstance().createService(ApiServiceNew.class).getUserPullNewInformationList(pageNum,pageSize)
                .compose(NetworkApi.applySchedulers(new BaseObserver<UserPullListBean>() {
                    @Override
                    public void onSuccess(UserPullListBean data) {
                        LogUtil.INSTANCE.d("---getUserPullNewInformationList--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("---getUserPullNewInformationList----"+throwable.getMessage());
                    }
                }));
    }

    //查询用户详情信息
    public void getLbUserCertentListByUserId(MutableLiveData<UserPullDetailBean> liveData,long userId){
        // Takes a long userId, while getUserPullNewMoneyDetail below takes an int. An id from this
        // lookup must be narrowed before it can be passed there, and a value above
        // Integer.MAX_VALUE wraps. Example: 2147483648L cast to int becomes -2147483648.
        NetworkApi.getInstance().createService(ApiServiceNew.class).getLbUserCertentListByUserId(userId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<UserPullDetailBean>() {
                    @Override
                    public void onSuccess(UserPullDetailBean data) {
                        LogUtil.INSTANCE.d("---getLbUserCertentListByUserId--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("---getLbUserCertentListByUserId----"+throwable.getMessage());
                    }
                }));
    }

    //查询用户累计收益
    public void getUserPullNewMoneyDetail(MutableLiveData<UserPullSummaryBean> liveData,int userId){
        // Fetches a UserPullSummaryBean for an int userId from getUserPullNewMoneyDetail and
        // publishes it unchanged.
        NetworkApi.getInstance().createService(ApiServiceNew.class).getUserPullNewMoneyDetail(userId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<UserPullSummaryBean>() {
                    @Override
                    public void onSuccess(UserPullSummaryBean data) {
                        LogUtil.INSTANCE.d("---getUserPullNewMoneyDetail--"+new Gson().toJson(data));
                        liveData.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.INSTANCE.d("---getUserPullNewMoneyDetail----"+throwable.getMessage());
                    }
                }));
    }



}
