/*
 * Declares the client's HTTP calls to the backend as Retrofit methods. Each method names a
 * relative path and sends its arguments as URL query parameters, a request body or multipart
 * parts. It returns an RxJava Observable that performs the request when subscribed and emits the
 * reply parsed into a bean. The interface keeps no state of its own; the base URL, converter and
 * any headers come from the Retrofit instance that creates it. Several paths are declared more
 * than once with different argument or result types, so one server reply can be read through
 * different beans.
 */
package com.norvera.gongjiang.basenetwork;

import com.norvera.gongjiang.baseview.BaseResponseNew;
import com.norvera.gongjiang.baseview.bean.AccountEarnest;
import com.norvera.gongjiang.baseview.bean.AccountEarnestCreateOrder;
import com.norvera.gongjiang.baseview.bean.AccountEarnestRefundOrder;
import com.norvera.gongjiang.baseview.bean.AccountInfoBean;
import com.norvera.gongjiang.baseview.bean.AdvertisingBean;
import com.norvera.gongjiang.baseview.bean.AgainTXBean;
import com.norvera.gongjiang.baseview.bean.AgainUploadForCompanyWithdrawBean;
import com.norvera.gongjiang.baseview.bean.ArtisanTaskUploadBean;
import com.norvera.gongjiang.baseview.bean.BaseBean;
import com.norvera.gongjiang.baseview.bean.BidBean;
import com.norvera.gongjiang.baseview.bean.CheckUpdateBean;
import com.norvera.gongjiang.baseview.bean.CompanyJrGetWithdrawInfoBean;
import com.norvera.gongjiang.baseview.bean.CountIsReadBean;
import com.norvera.gongjiang.baseview.bean.CourseListBean;
import com.norvera.gongjiang.baseview.bean.CrastmanCountBean;
import com.norvera.gongjiang.baseview.bean.CreateTaskTenderOrderBean;
import com.norvera.gongjiang.baseview.bean.DetailMXBean;
import com.norvera.gongjiang.baseview.bean.EarnestComplementInfo;
import com.norvera.gongjiang.baseview.bean.EarnestCreateOrderInfo;
import com.norvera.gongjiang.baseview.bean.FileUploadSTSBean;
import com.norvera.gongjiang.baseview.bean.FilesDownLoadBean;
import com.norvera.gongjiang.baseview.bean.FilesUploadBean;
import com.norvera.gongjiang.baseview.bean.FilesUploadStateBean;
import com.norvera.gongjiang.baseview.bean.GetRefundAmountBean;
import com.norvera.gongjiang.baseview.bean.GoodsDetailBean;
import com.norvera.gongjiang.baseview.bean.GoodsFilterListBean;
import com.norvera.gongjiang.baseview.bean.GoodsListBean;
import com.norvera.gongjiang.baseview.bean.GoodsOrderListBean;
import com.norvera.gongjiang.baseview.bean.GtvCountBean;
import com.norvera.gongjiang.baseview.bean.JrPayBean;
import com.norvera.gongjiang.baseview.bean.JrPayForTaskBean;
import com.norvera.gongjiang.baseview.bean.JrPayForTaskFillBean;
import com.norvera.gongjiang.baseview.bean.LiveOnLineBean;
import com.norvera.gongjiang.baseview.bean.MarketBuyResultBean;
import com.norvera.gongjiang.baseview.bean.MessageResponseBean;
import com.norvera.gongjiang.baseview.bean.MyTaskBean;
import com.norvera.gongjiang.baseview.bean.MyTaskNoticeBean;
import com.norvera.gongjiang.baseview.bean.PayListBean;
import com.norvera.gongjiang.baseview.bean.PayTaskOrderBean;
import com.norvera.gongjiang.baseview.bean.PersonalSoftwareBean;
import com.norvera.gongjiang.baseview.bean.PersonalTaskTypeBean;
import com.norvera.gongjiang.baseview.bean.ReleaseTaskBean;
import com.norvera.gongjiang.baseview.bean.Result;
import com.norvera.gongjiang.baseview.bean.SZLPBean;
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
import com.norvera.gongjiang.baseview.bean.TrendingBean;
import com.norvera.gongjiang.baseview.bean.TrendingTaskBean;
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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiServiceNew {

    /**
     * The map is serialized as the request body by the Retrofit instance's converter, so its keys
     * become the field names the server reads. The reply is parsed into the same UserLoginBean
     * type that userLogin returns.
     */
    @POST("userLogin/userSignIn")
    Observable<UserLoginBean> userRegister (@Body HashMap<String, Object> parameterMap);
    //上传头像
    @Multipart
    @POST("web/upload")
    Observable<BaseResponseNew<String>> uploadAvatar (@Part MultipartBody.Part file);
    /**
     * Like sign-in and login, the reset fields travel only as map entries, so a misspelled key is
     * not caught at compile time.
     */
    @POST("userLogin/userRetryPassWd")
    Observable<UseSetPassWordBean> userSetPassWord (@Body HashMap<String, Object> parameterMap);
    @POST("userLogin/userLogin")
    Observable<UserLoginBean> userLogin (@Body HashMap<String, Object> parameterMap);
    /**
     * Returns the same SearchFilterAddressBean type as lb-area/district below, so both area lists
     * can be read with the same code.
     */
    @GET("lb-area/getList")
    Observable<SearchFilterAddressBean> getUserIngoAddressType();

    @GET("lb-area/district")
    Observable<SearchFilterAddressBean> getAddressType();

    //注销账号
    @GET("account/deletion/request")
    Observable<BaseBean> accountDeletion(@Query("reason") String reason);

    /**
     * The number goes out as the phoneNumber query parameter. Retrofit omits a query parameter
     * whose value is null, so a null number sends the request with no number at all.
     */
    @GET("userLogin/getAuthCode")
    Observable<VerifiCode<String>> getVerificationCode(@Query("phoneNumber") String loginuser);

    /**
     * Calls the same getAuthCode path as getVerificationCode, but sends userId instead of
     * phoneNumber and reads the body as BaseResponseNew<String>.
     */
    @GET( "userLogin/getAuthCode")
    Observable<BaseResponseNew<String>> getUserInfo(@Query("userId") String loginuser);

    @GET( "information/getLBUserAccountInfo")
    Observable<AccountInfoBean> getLBUserAccountInfo();

    @GET( "information/getLBUserInfo")
    Observable<UserInfoBean> getLBUserInfo();

    @GET( "information/getLBUserInfoV2")
    Observable<UserNeedJobInfoBean> getLBUserInfoV2Info();

    @GET( "userLogin/get/personal/data")
    Observable<UserPersonalBean> getUserPersonalInfo();

    /**
     * userId is a primitive long, so it is always sent; 0 goes out as userId=0 rather than being
     * left out.
     */
    @GET( "userLogin/get/craftsman/detail")
    Observable<UserDetailBean> getLBUserDetailInfo(@Query("userId")long userId );

    @GET( "information/getUserPullNewInformationInfo")
    Observable<UserPullInfoBean> getUserPullNewInformationInfo();
    /**
     * The query string is fixed inside the annotation, so every call sends the same path value and
     * callers cannot change it.
     */
    @GET( "information/getUserPullNewInformationInfoLink?path=https://app.example/register")
    Observable<UserPullInfoLinkBean> getUserPullNewInformationInfoLink();
    /**
     * Both paging values are primitive ints, so they are appended on every call, including 0.
     */
    @GET( "information/getUserPullNewInformationList")
    Observable<UserPullListBean> getUserPullNewInformationList(@Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize);
    @GET( "information/getLbUserCertentListByUserId")
    Observable<UserPullDetailBean> getLbUserCertentListByUserId(@Query("userId") long userId);

    /**
     * type is an int, so it is always present in the URL.
     */
    @GET( "information/getUserPullNewMoneyDetail")
    Observable<UserPullSummaryBean> getUserPullNewMoneyDetail(@Query("type") int type);
    @GET( "goods/category/get/category/list/by/user")
    Observable<GoodsFilterListBean> getGoodsFilterList();

    /**
     * Every int filter is always sent, so 0 reaches the server as a real value. The String filters
     * (task type, times, prices, parameter) are dropped from the URL when null, which is how a
     * caller leaves them unset. The Java argument pid goes out under the key province. Example:
     * startPrice=null and endPrice="500" produce a URL with endPrice=500 but no startPrice key.
     */
    @GET( "userLogin/paging/list")
    Observable<TaskHomeBean> getGetHomeTaskList(@Query("pageNum")int pageNum,
                                                @Query("pageSize")int pageSize,
                                                @Query("remark")int remark,
                                                @Query("order")int order,
                                                @Query("taskTypeId")String taskTypeId,
                                                @Query("startTime")String startTime,
                                                @Query("endTime")String endTime,
                                                @Query("startPrice")String startPrice,
                                                @Query("endPrice")String endPrice,
                                                @Query("parameter")String parameter,
                                                @Query("province")int pid,
                                                @Query("city")int city,
                                                @Query("district")int district);

    /***
     * 按类型获取页面内容
     * @param type
     * @return
     */
    @GET( "case/show/and/page/content/get/list/by/type")
    Observable<SZLPBean> getSZLPData(@Query("type") String type);

    /**
     * The type is sent as a string query parameter, as in getSZLPData, but the reply is parsed
     * into TrendingBean.
     */
    @GET( "top/trending/item/list")
    Observable<TrendingBean> getTrendingData(@Query("type") String type);

    /***
     * 得到工匠数量
     * @return
     */
    @GET( "userLogin/get/craftsman/count")
    Observable<CrastmanCountBean> getCraftsmanCount();

    /**
     * Takes no arguments; the reply is parsed into GtvCountBean.
     */
    @GET( "userLogin/get/gtv/count")
    Observable<GtvCountBean> getGtvCount();

    /***
     * 首页广告
     * @return
     */
    @GET( "advertising/select/list")
    Observable<AdvertisingBean> getAdvertisingData();

    /***
     * 获取在线视频列表
     * @return
     */
    @GET( "lb-teacher-online-videos/getTeacherOnlineVideosList?pageSize=2")
    Observable<LiveOnLineBean> getTeacherOnlineVideosList2();

    /***
     * /userLogin/get/bid/list
     * @return 热搜团队
     */
    @GET( "userLogin/get/bid/list")
    Observable<BidBean> getBidData();

    /***
     * 获取任务类型列表
     * @return
     */
    @GET( "lbTaskType/get/by/parent/id")
    Observable<PersonalTaskTypeBean> getTaskTypeList(@Query("parentId")int parentId);

    /**
     * Fetches every task type in one call, whereas getTaskTypeList asks only for the children of
     * one parentId.
     */
    @GET("lbTaskType/get/all")
    Observable<SearchFilterTypeBean> getLbTaskType();

    /**
     * taskId is a String, so a null id removes the parameter instead of sending an empty value.
     */
    @GET("userLogin/get/like/type/list")
    Observable<TaskSimilarBean> getGetSimilarTaskList(@Query("taskId") String taskId);
    /***
     * 首页焦点圈数据 热门数据
     * @return
     */
    @GET( "userLogin/get/top/trending/task")
    Observable<TrendingTaskBean> getTrendingTaskData();
    /***
     * 获取搜索标签
     * @return
     */
    @GET( "search/term/list/by/type")
    Observable<SearchTagBean> getSearchTagList(@Query("type") int type);
    /***
     * 获取任务详情
     * @return
     */
    @GET( "release/task/get/release/task/homeGetById")
    Observable<TaskDetailBean> getTaskDetailInfo(@Query("taskId") String taskId);
    /***
     * 增加任务浏览次数
     * @return
     */
    @GET( "release/task/add/task/pv")
    Observable<String> setTaskPv(@Query("taskId") String taskId);
    /***
     * 获取任务详情
     * @return
     */
    @GET( "release/task/get/artisan/task/by/id")
    Observable<TaskDetailBean> getMyTaskDetailInfo(@Query("taskId") String taskId);
    /***
     * 获取任务发布者信息
     * @return
     */
    @GET( "release/task/getTaskPublisherInfo")
    Observable<TaskPublisherBean> getGetTaskPublisherInfo(@Query("taskId") String taskId);
    /***
     * 获取商品列表
     * @return
     */
    @GET( "goods/list")
    Observable<GoodsListBean> getGoodsList(@Query("id") int id,
                                           @Query("pageSize") int pageSize,
                                           @Query("goodsCategoryParentId") int goodsCategoryParentId);

    /**
     * Paging arguments are primitives and are always sent.
     */
    @GET( "goods/orders/get/by/user/list")
    Observable<GoodsOrderListBean> getOrderList(@Query("pageNum") int pageNum,
                                                @Query("pageSize") int pageSize);
    /***
     * 获取用户任务
     * @return
     */
    @GET( "release/task/Artlist")
    Observable<MyTaskBean> getGetMineArtList(@Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,
                                             @Query("searchValue") String searchValue,
                                             @Query("artisanType") int artisanType);
    /***
     * 获取零工帮微信提示
     * @return
     */
    @GET( "about/us/get/about/us/by/type")
    Observable<TaskDetailWXTSBean> getTaskDetailWXTS(@Query("id") String id);

    /**
     * Shares the about/us path with getTaskDetailWXTS. This variant sends id as an int and parses
     * into MyTaskNoticeBean, while the other sends a String id and parses into TaskDetailWXTSBean.
     */
    @GET( "about/us/get/about/us/by/type")
    Observable<MyTaskNoticeBean> getMyTaskNotice(@Query("id") int id);
    /***
     * 任务详情获取零工抢单数据
     * @return
     */
    @GET( "lbartisan/task/getFinallyQuoteByUserId")
    Observable<DetailMXBean> getFinallyQuoteByUserIdList();
    /***
     * 任务详情获取招标记录
     * @return
     */
    @GET( "lbartisan/task/getTaskInfoByUserId")
    Observable<DetailMXBean> getTaskInfoByUserIdList(@Query("isProxyChange") int isProxyChange);

    /***
     * 商品详情
     * @return
     */
    @GET( "goods/get/goods/detail")
    Observable<GoodsDetailBean> getGoodsDetail(@Query("id") String id);
    /**
     * 退款金额
     * @return
     */
    @GET( "lbRefund/task/selectByTaskId")
    Observable<GetRefundAmountBean> refundSelectByTaskId
    (@Query("taskId") String taskId);
    /***
     * 获取零工抢单团队金额
     * @return
     */
    @GET( "lb-task-order/getJrPayForTaskInfo")
    Observable<JrPayForTaskBean> getJrPayForTaskInfoAmount(@Query("taskId") String taskId,
                                                           @Query("payType") String payType);
   /***
    * 检查任务支付
    * @return
    */
    @GET( "lb-task-order/checkJrPayForTask")
    Observable<JrPayBean> getCheckJrPayForTask(@Query("taskId") String taskId);

    /**
     * Same path as getEarnestComplementInfo. The fill details of one order are parsed into
     * JrPayForTaskFillBean here and into EarnestComplementInfo there.
     */
    @GET( "lb-task-order/getJrPayForTaskInfoFill")
    Observable<JrPayForTaskFillBean> getJrPayForTaskInfoAmountFill(@Query("orderId") String orderId);
    /***
     * 移动端检查版本
     * @return
     */
    @GET( "mobile-update/check-update?platform=android&currentVersion=111")
    Observable<CheckUpdateBean> getCheckUpdateInfo();

    /**
     * No arguments; the channel type used for the listing is not passed from the client.
     */
    @GET( "ad-pay-channel/listByType")
    Observable<PayListBean> getPayListByType();

    /**
     * transactionType and timeType are always sent as ints, while startTime and endTime are left
     * out of the URL when null.
     */
    @GET( "transaction/getUserTransactionList")
    Observable<TransactionListBean> getUserTransactionList(@Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("transactionType") int transactionType,
                                                           @Query("timeType") int timeType,
                                                           @Query("startTime") String startTime,
                                                           @Query("endTime") String endTime);

    /**
     * Same path as getUnreadMessageCount. This one parses into CountIsReadBean; the other reads
     * the reply only as BaseBean.
     */
    @GET( "messageCenter/getCountIsRead")
    Observable<CountIsReadBean> getCountIsReadInfo();
    @GET( "courseCert/getCourseListByHome")
    Observable<CourseListBean> getCourseListData();

    /**
     * The map is serialized as the request body, and the reply is parsed into PayTaskOrderBean
     * rather than the order-creation bean used below.
     */
    @POST( "lb-task-order/payTaskOrder")
    Observable<PayTaskOrderBean> payTaskOrder(@Body HashMap<String, Object> parameter);

    /**
     * Sends a list of strings as a JSON array to confirmWithdrawList.
     */
    @POST( "lb-withdraw/confirmWithdrawList")
    Observable<BaseBean> confirmWithdrawList(@Body ArrayList<String> parameter);

    /**
     * Same path as accountEarnestCreateOrder, which sends a typed AccountEarnestCreateOrder
     * instead of a map and reads the reply as EarnestCreateOrderInfo.
     */
    @POST( "lb-task-order/createTaskTenderOrderFill")
    Observable<CreateTaskTenderOrderBean> createTaskTenderOrderFill(@Body HashMap<String, Object>
                                                                            parameter);
    /**
     * Differs from createTaskTenderOrderFill only by path; both take an untyped map and return
     * CreateTaskTenderOrderBean.
     */
    @POST( "lb-task-order/createTaskTenderOrder")
    Observable<CreateTaskTenderOrderBean> createTaskTenderOrder(@Body HashMap<String, Object>
                                                                        parameter);

   //退款重新申请
    @POST( "lbartisan/task/update")
    Observable<BaseBean> setTaskUpdateAmountAndPrice(@Body HashMap<String, Object>
                                                                      parameter);
    //初次修改退款
    @POST( "release/task/updateByRefundTask")
    Observable<BaseBean> updateByRefundTask(@Body HashMap<String, Object>
                                                    parameter);
    //确认抢单
    @POST( "lbartisan/task/add")
    Observable<BaseBean> userSetTaskAdd(@Body HashMap<String, Object>
                                                    parameter);
    /**
     * Confirm, end, cancel and the other artisan task actions take the same kind of map body, so
     * the action is chosen by the path, not by a field in the map.
     */
    @POST( "lbartisan/task/confirm")
    Observable<BaseBean> recallArtisanTaskByConfirm(@Body HashMap<String, Object>
                                                                parameter);
    //结束任务
    @POST( "lbartisan/task/endArtisan")
    Observable<BaseBean> endArtisan(@Body HashMap<String, Object>
                                            parameter);
    //撤回单子
    @POST( "lbartisan/task/cancel")
    Observable<BaseBean> recallArtisanTaskByCancel(@Body HashMap<String, Object>
                                                               parameter);
    /**
     * The map body is serialized as given; the reply is read only as BaseBean.
     */
    @POST( "lbartisan/task/noEndTaskByTaskId")
    Observable<BaseBean> noEndTaskByTaskId(@Body HashMap<String, Object>
                                                   parameter);
    /*商品下单*/
    @POST( "lb-task-order/createGoodsOrder")
    Observable<CreateTaskTenderOrderBean> createGoodsOrder(@Body HashMap<String, Object>
                                                                   parameter);
    /***
     * APP 手机登入日志记录
     * @param
     * @return
     */
    @POST( "mobileLoginRecords/useMobile")
    Observable<BaseBean> mobileLoginRecords(@Body HashMap<String, Object>
                                                    parameter);
    /**
     * Binds a device token by posting the given map as the body; only BaseBean fields are read
     * from the reply.
     */
    @POST( "upush/deviceToken/user")
    Observable<BaseBean> uPushBindUser(@Body HashMap<String, Object> parameterMap);
    /***
     * 通知文件转换
     * @param
     * @return
     */
    @POST( "filesUpload/notificationConversion")
    Observable<BaseBean> notificationConversion(@Body HashMap<String, Object>
                                                        parameter);

    //企业提现
    @POST( "lb-withdraw/jrForCompanyWithdraw")
    Observable<BaseBean> jrForCompanyWithdraw(@Body UploadForCompanyWithdrawBean
                                                     uploadForCompanyWithdrawBean);
    /**
     * The body is an AgainTXBean, serialized by the converter from that bean's fields.
     */
    @POST( "lb-withdraw/withdrawAgainByF")
    Observable<BaseBean> withdrawAgainByF(@Body AgainTXBean
                                                     againUploadForCompanyWithdrawBean);
    /**
     * Same path as createTaskTenderOrderFill. Here the body is a typed AccountEarnestCreateOrder
     * and the reply is parsed as EarnestCreateOrderInfo.
     */
    @POST( "lb-task-order/createTaskTenderOrderFill")
    Observable<EarnestCreateOrderInfo> accountEarnestCreateOrder(@Body AccountEarnestCreateOrder
                                                     accountEarnestCreateOrder);

    /**
     * orderId is a String, so a null id drops the key and sends the request without it.
     */
    @GET("lb-task-order/getJrPayForTaskInfoFill")
    Observable<EarnestComplementInfo> getEarnestComplementInfo

            (@Query("orderId") String orderId);

    /**
     * Both orderId and checkType are Strings, so a null for either removes that key from the URL.
     */
    @GET("lb-task-order/checkTaskOrderIsSuccessPay")
    Observable<MarketBuyResultBean> checkTaskOrderIsSuccessPay(@Query("orderId") String orderId,
                                                               @Query("checkType") String checkType);


    /**
     * The typed bean is serialized as the body; the path is distinct from jrForCompanyWithdraw.
     */
    @POST( "lb-withdraw/jrForCompanyUpdateInvoices")
    Observable<BaseBean> jrForCompanyUpdateInvoices(@Body AgainUploadForCompanyWithdrawBean
                                                            uploadForCompanyWithdrawBean);

    /**
     * GET with no arguments; the reply is parsed into CompanyJrGetWithdrawInfoBean.
     */
    @GET( "information/companyJrGetWithdrawInfo")
    Observable<CompanyJrGetWithdrawInfoBean> companyJrGetWithdrawInfo();

    //update users information
    @POST( "information/companyJrSaveWithdrawInfo")
    Observable<BaseBean> companyJrSaveWithdrawInfo(@Body UserPersonalBean.UserCertent userCertent);


    /**
     * Reads into WithdrawalInfoBean, while the two save calls below post a different type,
     * WithdrawalInfoUploadBean.
     */
    @GET( "information/zsUserGetInformation")
    Observable<WithdrawalInfoBean> getZsUserGetInformation();

    /**
     * Posts the same WithdrawalInfoUploadBean type as saveZsUserInformationUpdate but to a
     * separate path, so the path alone separates the two operations.
     */
    @POST( "information/zsUserInformation")
    Observable<BaseBean> saveZsUserInformation(@Body WithdrawalInfoUploadBean withdrawalInfo);

    /**
     * Takes the same body type as saveZsUserInformation; only the path differs.
     */
    @POST( "information/zsUserInformationUpdate")
    Observable<BaseBean> saveZsUserInformationUpdate(@Body WithdrawalInfoUploadBean withdrawalInfo);

    @GET( "messageCenter/getCountIsRead")
    Observable<BaseBean> getUnreadMessageCount();

    /**
     * The body is a UserUploadPersonalBean, a different type from the UserPersonalBean that
     * getUserPersonalInfo returns.
     */
    @POST( "userLogin/update/personal/data")
    Observable<BaseBean> saveUserDataInfo(@Body UserUploadPersonalBean userPersonalBean);

    @Multipart
    @POST( "web/upload")
    Observable<String> uploadImage(@Part MultipartBody.Part file);

    /**
     * A POST with no parameters; Retrofit sends it with an empty request body.
     */
    @POST( "filesUpload/getSts")
    Observable<FileUploadSTSBean> getFilesUploadSts();

    /**
     * keyword is dropped from the URL when null; the four int arguments are always sent.
     */
    @GET("messageCenter/getMessageCenter")
    Observable<MessageResponseBean> getMessageCenter(@Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("order") int order,
                                                                @Query("menu") int menu,
                                                                @Query("keyword") String keyword);

    /**
     * The list of message ids becomes the request body; an empty list still sends a request.
     */
    @POST( "messageCenter/updateMessageCenter")
    Observable<BaseBean> markMessagesAsRead(@Body List<Integer> idList);

    /**
     * No ids are passed; Retrofit sends this POST with an empty body.
     */
    @POST( "messageCenter/updateMessageCenterAll")
    Observable<BaseBean> markAllMessagesAsRead();
    
    /**
     * status is a String and is left out when null; pageNum and pageSize are always sent.
     */
    @GET( "goods/order/equity/get/list/by/user")
    Observable<SelectEquityListBean> getEquityList(@Query("pageNum") int pageNum,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("status") String status);

    @GET( "software/list")
    Observable<SoftwareBean> getSoftwareBeanInfo();
    
    /**
     * taskTypeId is an int and always sent, so 0 reaches the server as a value.
     */
    @GET( "software/get/software/list/by/task/type")
    Observable<PersonalSoftwareBean> getSoftwareList(@Query("taskTypeId") int taskTypeId);

    /**
     * receiveStatus is dropped when null; paging values are always sent.
     */
    @GET( "subsidy/receive/selectReceivesList")
    Observable<SelectReceivesListBean> selectReceivesList(@Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("receiveStatus") String receiveStatus);

    /**
     * No arguments; the reply is parsed into SelectByStatusBean.
     */
    @GET( "subsidy/receive/selectByStatusIos")
    Observable<SelectByStatusBean> selectByStatus();

    /**
     * The TaskPingJiaBean is serialized whole as the body.
     */
    @POST( "lbartisan/task/commentArtisan")
    Observable<BaseBean> commentArtisan(@Body TaskPingJiaBean taskPingJia);

    /**
     * Returns counts, while getEquityList returns paged items from a neighbouring path.
     */
    @GET( "goods/order/equity/get/list/count/by/user")
    Observable<SelectEquityCountBean> getEquityCountList();

    /**
     * The file is identified entirely in the URL: md5, name and size are query parameters, and the
     * POST has an empty body. fileSize is a long, so a size such as 3000000000 bytes, beyond the
     * int range, is sent intact.
     */
    @POST( "filesUpload/upload")
    Observable<FilesUploadBean> fileUpload(@Query("fileMd5") String fileMd5,
                                         @Query("fileName") String fileName,
                                         @Query("fileSize") long fileSize);

    /**
     * Takes the same three query parameters as fileUpload, so state is looked up with the same
     * md5, name and size.
     */
    @POST( "filesUpload/getUploadState")
    Observable<FilesUploadStateBean> getUploadState(@Query("fileMd5") String fileMd5,
                                                    @Query("fileName") String fileName,
                                                    @Query("fileSize") long fileSize);

    /**
     * Posts the same list type as addArtisanTaskFile to a different path; the list is serialized
     * as the body.
     */
    @POST( "lbartisan/task/file/fileReset")
    Observable<BaseBean> addArtisanTaskFileReset(@Body ArrayList<ArtisanTaskUploadBean> arrayList);

    /**
     * The list becomes the request body; an empty list still sends a request.
     */
    @POST( "lbartisan/task/file/add")
    Observable<BaseBean> addArtisanTaskFile(@Body ArrayList<ArtisanTaskUploadBean> arrayList);

    /**
     * Mixes URL and multipart values: fileName and path go as query parameters, while the file
     * travels as the single multipart part.
     */
    @Multipart
    @POST( "lbartisan/task/file/addMotorToOss")
    Observable<BaseBean> addMotorToOss(@Query("fileName") String fileName,
                                       @Part MultipartBody.Part file,
                                       @Query("path") String path);

    /**
     * The map body is serialized as given; only BaseBean fields are read back.
     */
    @POST( "lbartisan/task/recallArtisanTaskBy")
    Observable<BaseBean> recallArtisanTaskBy(@Body HashMap<String, Object> parameterMap);

    /**
     * Parses into ReleaseTaskBean, as getSelectByTaskId does, although the two calls use different
     * paths.
     */
    @GET( "release/task/selectReleaseTaskById")
    Observable<ReleaseTaskBean> getReleaseTaskById(@Query("taskId") String taskId);

    /**
     * Same result type as getReleaseTaskById, fetched from the lbartisan path.
     */
    @GET( "lbartisan/task/selectByTaskId")
    Observable<ReleaseTaskBean> getSelectByTaskId(@Query("taskId") String taskId);

    /**
     * The TaskServiceNeedBean is serialized whole as the body.
     */
    @POST( "arbitration/insert")
    Observable<BaseBean> insertArbitration(@Body TaskServiceNeedBean task);

    /**
     * mod and name are query parameters on a POST with an empty body; a null value drops its key.
     */
    @POST( "filesUpload/download")
    Observable<FilesDownLoadBean> achieveTypeFileDownLoad(@Query("mod") String mod,
                                                          @Query("name") String name);

    /**
     * Personal variant; getUserMayWithdrawListForFirm returns the same bean type from a separate
     * path.
     */
    @GET( "lb-withdraw/getUserMayWithdrawList")
    Observable<UserMayWithdrawListBean> getUserMayWithdrawList();

    /**
     * Firm variant of getUserMayWithdrawList with the same result type.
     */
    @GET( "lb-withdraw/getUserMayWithdrawListForFirm")
    Observable<UserMayWithdrawListBean> getUserMayWithdrawListForFirm();

    /**
     * The full generic type Result<List<AccountEarnest>> is passed to the converter, so list items
     * are built as AccountEarnest.
     */
    @GET( "lb-task-order/jrGetSecurityOrderList")
    Observable<Result<List<AccountEarnest>>> accountEarnestList();
    
    /**
     * orderId is dropped when null; the reply is parsed into AccountEarnestRefundOrder.
     */
    @GET( "lb-task-order/jrCheckSecurityOrderList")
    Observable<AccountEarnestRefundOrder> accountEarnestListCheckRefund(@Query("orderId") String orderId);
    
    /**
     * Result is used raw here, so its payload has no declared element type for the converter to
     * use.
     */
    @GET( "lb-task-order/jrRefundSecurityOrderList")
    Observable<Result> accountEarnestListRefund(@Query("orderId") String orderId);

    /**
     * Same result shape as accountEarnestList; only the path differs.
     */
    @GET( "lb-task-order/jrGetSecurityOrderListForFirm")
    Observable<Result<List<AccountEarnest>>> accountQiyeEarnestList();

}
