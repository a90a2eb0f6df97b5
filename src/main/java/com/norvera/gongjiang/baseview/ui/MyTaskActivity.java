/*
 * Shows the user's tasks as a paged list filtered by status and search text, above a summary
 * header and a notice block, and runs the follow-up actions offered on each task. Each request
 * goes through MainDataRepository, which posts its result into one of the MutableLiveData fields;
 * the observers registered in initView then update the views, open a confirmation dialog or fire
 * the next request. Any action that succeeds calls getBaseViewsData, which clears the list and
 * reloads it from page one. Paging state (currentPage, allPage, isLoading, isLoadAll) is shared by
 * the scroll listener, the list observer and the load methods.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.basenetwork.NetworkApi;
import com.norvera.gongjiang.baseutil.RichTextImageLoader;
import com.norvera.gongjiang.baseutil.TextUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.adapter.MyTaskAdapter;
import com.norvera.gongjiang.baseview.bean.BaseBean;
import com.norvera.gongjiang.baseview.bean.DetailMXBean;
import com.norvera.gongjiang.baseview.bean.GetRefundAmountBean;
import com.norvera.gongjiang.baseview.bean.MyTaskBean;
import com.norvera.gongjiang.baseview.bean.MyTaskNoticeBean;
import com.norvera.gongjiang.baseview.bean.ReleaseTaskBean;
import com.norvera.gongjiang.baseview.bean.TaskHomeBean;
import com.norvera.gongjiang.baseview.dialog.SelectionBidSureDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomBaseDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomPingJiaDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionCenterRefundAmountSureDialog;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

//我的任务页面
public class MyTaskActivity extends BaseActivity {
    /**
     * Launches the screen with a plain intent and no extras, so it always opens on the default
     * filter that initView resets.
     */
    public static void startActivity(Activity context) {
        Intent intent = new Intent(context, MyTaskActivity.class);
        context.startActivity(intent);
    }

    private TextView tv_no_data;
    private ImageView iv_back;
    private TextView tv_my_task_zzz_count;
    private TextView tv_my_task_zzz_amount;
    private TextView tv_my_task_pd_count;
    private TextView tv_my_task_pd_amount;
    private LinearLayout ll_my_task_title;
    private TextView tv_my_task_title;
    /**
     * Filter titles; an index into this list is both the title shown and the status value sent
     * with each list request.
     */
    public static final List<String> searchData = Arrays.asList("所有任务", "选标中任务", "已中标任务", "未中标任务", "雇主已撤回任务");
    /**
     * Static, so it outlives one instance; initView sets it back to 0 each time the screen is
     * built.
     */
    public static int selection = 0;
    private ImageView iv_my_task_search;
    private ConstraintLayout cl_my_task_r_b;
    private TextView tv_my_task_b;
    private TextView tv_my_task_b_detail;
    private TextView tv_my_task_open;
    private TextView tv_my_task_close;
    private ImageView iv_my_task_l_mx;
    private ImageView iv_my_task_r_mx;

    private boolean isExpand = false;
    private RecyclerView rvTaskRecyclerView;
    private MyTaskAdapter homeTaskAdapter;
    private RefreshView smartRefreshLayout;
    private ArrayList<String> items = new ArrayList<>();
    private NestedScrollView nsv_my_task;
    private ProgressBar pbTaskProgressBar;
    private boolean isLoading = false;
    /**
     * Next page to request, starting at 1; setTaskData advances it only when a page comes back
     * with rows.
     */
    private int currentPage = 1;
    /**
     * Page count from the last list response; it starts at 1 so the first request can go out
     * before any total is known.
     */
    private int allPage = 1;
    /**
     * Set once the end of the list has been reported, so the "no more data" toast shows once per
     * reload.
     */
    private boolean isLoadAll = false;
    private int PAGE_SIZE = 20;
    /**
     * Search text from SearchActivity, sent with every list request until the next search result
     * replaces it.
     */
    private String searchValue = "";

    /**
     * Finds the views, wires the clicks and registers every LiveData observer, so results from
     * requests made later all land in the handlers set up here.
     */
    @Override
    protected void initView() {
        tv_no_data = findViewById(R.id.tv_no_data);
        selection = 0;
        iv_back = findViewById(R.id.iv_back);
        // The back arrow only finishes the activity; no result is returned.
        iv_back.setOnClickListener(v -> {
            finish();
        });
        tv_my_task_zzz_count = findViewById(R.id.tv_my_task_zzz_count);
        tv_my_task_zzz_amount = findViewById(R.id.tv_my_task_zzz_amount);
        tv_my_task_pd_count = findViewById(R.id.tv_my_task_pd_count);
        tv_my_task_pd_amount = findViewById(R.id.tv_my_task_pd_amount);
        //搜索条件
        iv_my_task_search = findViewById(R.id.iv_my_task_search);
        iv_my_task_search.setOnClickListener(v -> {
            // The search result comes back in onActivityResult, which matches on the
            // "request_code" extra rather than on this request code.
            SearchActivity.startActivityForResult(MyTaskActivity.this, BaseContent.CODE_10003);
        });
        //明细
        iv_my_task_l_mx = findViewById(R.id.iv_my_task_l_mx);
        iv_my_task_l_mx.setOnClickListener(v -> {
            BidDetailsActivity.startActivity(MyTaskActivity.this, "", "");
        });
        iv_my_task_r_mx = findViewById(R.id.iv_my_task_r_mx);
        iv_my_task_r_mx.setOnClickListener(v -> {
            DispatchDetailsActivity.startActivity(MyTaskActivity.this, "", "");
        });

        //自建公告
        cl_my_task_r_b = findViewById(R.id.cl_my_task_r_b);
        tv_my_task_b = findViewById(R.id.tv_my_task_b);
        tv_my_task_b_detail = findViewById(R.id.tv_my_task_b_detail);
        tv_my_task_open = findViewById(R.id.tv_my_task_open);
        tv_my_task_close = findViewById(R.id.tv_my_task_close);
        // Expands the notice to all its lines and swaps the open control for the close control;
        // the close handler below reverses each of these steps.
        tv_my_task_open.setOnClickListener(v -> {
            tv_my_task_b_detail.setMaxLines(Integer.MAX_VALUE);
            tv_my_task_b_detail.setEllipsize(null);
            tv_my_task_close.setVisibility(View.VISIBLE);
            tv_my_task_open.setVisibility(View.GONE);
        });
        tv_my_task_close.setOnClickListener(v -> {
            tv_my_task_b_detail.setMaxLines(1);
            tv_my_task_b_detail.setEllipsize(TextUtils.TruncateAt.END);
            tv_my_task_open.setVisibility(View.VISIBLE);
            tv_my_task_close.setVisibility(View.GONE);
        });
        ll_my_task_title = findViewById(R.id.ll_my_task_title);
        tv_my_task_title = findViewById(R.id.tv_my_task_title);
        tv_my_task_title.setText(searchData.get(selection));
        ll_my_task_title.setOnClickListener(v -> {
            // Picking a filter stores its index, updates the title and reloads from page one; the
            // search text stays as it was.
            SelectionBottomBaseDialog selectionBottomBaseDialog = new SelectionBottomBaseDialog(this, searchData, selection, position -> {
                selection = position;
                tv_my_task_title.setText(searchData.get(selection));
                getBaseViewsData();
            });
            selectionBottomBaseDialog.show(getSupportFragmentManager(), "");
        });
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setBackground();
        // Pull to refresh reloads both the header summary and the list, and the list observer ends
        // the refresh animation.
        smartRefreshLayout.setOnRefreshViewListener(() -> {
            getTopDetailsData();
            getBaseViewsData();
        });
        rvTaskRecyclerView = findViewById(R.id.rv_task_recyclerView);
        homeTaskAdapter = new MyTaskAdapter(MyTaskActivity.this, (type, taskDetail) -> {
            // The adapter reports which action was tapped as type 1 to 7, plus the task row; a
            // null or empty task id is sent as "" except in types 6 and 7.
            if (type == 1) {
                //获取任务信息后评价
                MainDataRepository.getInstance().getReleaseTaskInfo(getReleaseTaskBeanData, !TextUtils.isEmpty(taskDetail.getTaskId()) ? taskDetail.getTaskId() : "");
            } else if (type == 2) {
                //召回此任务
                HashMap<String, Object> map = new HashMap<>();
                // The recall result goes to recallArtisanTaskByData, whose observer reloads the
                // list on success.
                map.put("taskId", !TextUtils.isEmpty(taskDetail.getTaskId()) ? taskDetail.getTaskId() : "");
                MainDataRepository.getInstance().recallArtisanTaskBy(recallArtisanTaskByData, map);
            } else if (type == 3) {
                //派单
                MyTaskServiceActivity.startActivityForResult(MyTaskActivity.this, TextUtils.isEmpty(taskDetail.getTaskId()) ? "" : taskDetail.getTaskId(), TextUtils.isEmpty(taskDetail.getTaskNo()) ? "" : taskDetail.getTaskNo(), !TextUtils.isEmpty(taskDetail.getTaskName()) ? taskDetail.getTaskName() : "", BaseContent.CODE_40001);
            } else if (type == 4) {
                //查看中标价   雇主选中了：中标并派单  点了查看中标价
                MainDataRepository.getInstance().getSelectTaskInfo(getSelectTaskBeanData, !TextUtils.isEmpty(taskDetail.getTaskId()) ? taskDetail.getTaskId() : "");
            }
            //选标中-终止任务
            else if (type == 5) {
                // Mode 0 with an empty amount is the terminate prompt; the boolean parameter
                // shadows the static selection field, true meaning terminate with compensation and
                // false terminate only.
                SelectionCenterRefundAmountSureDialog selectionCenterRefundAmountSureDialog = new SelectionCenterRefundAmountSureDialog(this, 0, "", selection -> {
                    if (selection) {
                        //1.雇主终止并赔付
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("taskId", !TextUtils.isEmpty(taskDetail.getTaskId()) ? taskDetail.getTaskId() : "");
                        MainDataRepository.getInstance().endArtisan(endArtisanData, map);
                    } else {
                        //2.雇主仅终止
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("taskId", !TextUtils.isEmpty(taskDetail.getTaskId()) ? taskDetail.getTaskId() : "");
                        MainDataRepository.getInstance().noEndTaskByTaskId(noEndTaskByTaskIdData, map);
                    }
                });
                selectionCenterRefundAmountSureDialog.show(getSupportFragmentManager(), "");
            }
            //未中标-申请退款
            else if (type == 6) {
                // Fetches the refund amount first; the getRefundAmountBeanData observer shows the
                // amount and sends the refund only once the user confirms.
                MainDataRepository.getInstance().getRefundAmountBeanAmount(getRefundAmountBeanData, taskDetail.getTaskId());
            }
            else if (type == 7) {
                //下载合同
                if (!TextUtils.isEmpty(taskDetail.getTaskId())) {
                    // Builds the PDF address from the network base URL plus the contract path and
                    // task id; nothing opens when the id is empty.
                    PDFActivity.startActivity(MyTaskActivity.this, NetworkApi.mBaseUrl + "contract/downloadPdf?taskId=" + taskDetail.getTaskId());
                }
            }
        });
        rvTaskRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rvTaskRecyclerView.setAdapter(homeTaskAdapter);
        nsv_my_task = findViewById(R.id.nsv_my_task);
        //添加滚动监听器
        nsv_my_task.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Paging by scroll stays off until a page with rows has moved currentPage past 1.
                // The bottom test adds the viewport height to the offset: a 2000 px child, an 800
                // px viewport and a scrollY of 1200 give 2000 >= 2000, which counts as the bottom.
                if (currentPage == 1) {
                    return;
                }
                //检测是否滚动到底部
                boolean isAtBottom = scrollY + v.getHeight() >= v.getChildAt(0).getMeasuredHeight();
                if (rvTaskRecyclerView.getAdapter().getItemCount() > 0 && isAtBottom
                        && !isLoading) {
                    // Set before loading so the many scroll events while at the bottom start only
                    // one request; setTaskData or the error branch clears it.
                    isLoading = true;
                    loadMoreItems();
                }
            }
        });
        // The notice block shows only on code 200; title and rich-text body are each set only when
        // present, otherwise the earlier text stays.
        getMyTaskNoticeBeanData.observe(MyTaskActivity.this, data -> {
            if (data.getCode() == 200) {
                cl_my_task_r_b.setVisibility(View.VISIBLE);
                MyTaskNoticeBean.NoticeBean entity = data.getData();
                if (entity != null && entity.getTitle() != null) {
                    tv_my_task_b.setText(entity.getTitle());
                }
                if (entity != null && entity.getDetails() != null) {
                    RichTextImageLoader.setText(MyTaskActivity.this, tv_my_task_b_detail, entity.getDetails());
                }
            } else {
                cl_my_task_r_b.setVisibility(View.GONE);
            }
        });
        // Kept in a field so getBaseViewsData can move this same observer onto a new LiveData.
        // Both outcomes hide the progress and end the refresh; a failure also clears the loading
        // flags so scrolling can try again.
        myTaskListObserver = data -> {
            hideUploadProgress();
            smartRefreshLayout.finishRefresh();
            if (data.getCode() == 200) {
                //总页数
                int total = data.getTotal();
                // Ceiling division: a total of 45 gives (45 + 19) / 20 = 3 pages, and a total of 0
                // gives 0.
                allPage = (total + PAGE_SIZE - 1) / PAGE_SIZE;
                setTaskData(data.getRows());
            } else {
                homeTaskAdapter.setLoading(false);
                isLoading = false;
            }
        };
        getMyTaskBeanData.observe(MyTaskActivity.this, myTaskListObserver);
        getDetailMXBeanData.observe(MyTaskActivity.this, data -> {
            if (data.getCode() == 200) {
                setDetailData(data.getData());
            }
        });
        //修改任务info
        getReleaseTaskBeanData.observe(MyTaskActivity.this, data -> {
            if (data.getCode() == 200) {
                // The task info fetched for type 1 fills the review dialog, and whatever the
                // dialog returns is sent unchanged as the review.
                SelectionBottomPingJiaDialog selectionBottomPingJiaDialog = new SelectionBottomPingJiaDialog(this, data.getData(), selection -> {
                    //评价
                    MainDataRepository.getInstance().saveCommentArtisan(saveCommentArtisanData, selection);
                });
                selectionBottomPingJiaDialog.show(getSupportFragmentManager(), "");
            } else {
                ToastUtils.showShortOnUiThread(MyTaskActivity.this, data.getMsg());
            }
        });
        //评价
        saveCommentArtisanData.observe(MyTaskActivity.this, data -> {
            // Like the action observers that follow, success reloads the list and shows the server
            // message; failure shows the message only.
            if (data.getCode() == 200) {
                getBaseViewsData();
                ToastUtils.showShortOnUiThread(MyTaskActivity.this, data.getMsg());
            } else {
                ToastUtils.showShortOnUiThread(MyTaskActivity.this, data.getMsg());
            }
        });
        //召回此任务
        recallArtisanTaskByData.observe(MyTaskActivity.this, data -> {
            if (data.getCode() == 200) {
                getBaseViewsData();
                ToastUtils.showShortOnUiThread(MyTaskActivity.this, data.getMsg());
            } else {
                ToastUtils.showShortOnUiThread(MyTaskActivity.this, data.getMsg());
            }
        });
        //查看中标价
        getSelectTaskBeanData.observe(MyTaskActivity.this, data -> {
            if (data.getCode() == 200) {
                SelectionBidSureDialog selectionBidSureDialog = new SelectionBidSureDialog(this, data.getData(), selection -> {
                    // An empty task id makes both dialog buttons do nothing. True sends the
                    // confirm request with task and artisan ids; false sends the cancel request
                    // with the task id only.
                    if (!TextUtils.isEmpty(data.getData().getTaskId())) {
                        if (selection) {
                            //确定
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("taskId", data.getData().getTaskId());
                            map.put("artisanId", TextUtils.isEmpty(data.getData().getArtisanId()) ? "" : data.getData().getArtisanId());
                            MainDataRepository.getInstance().recallArtisanTaskByConfirm(recallArtisanTaskByConfirmData, map);
                        } else {
                            //取消
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("taskId", data.getData().getTaskId());
                            MainDataRepository.getInstance().recallArtisanTaskByCancel(recallArtisanTaskByCancelData, map);
                        }
                    }
                });
                selectionBidSureDialog.show(getSupportFragmentManager(), "");
            } else {
                ToastUtils.showShortOnUiThread(MyTaskActivity.this, data.getMsg());
            }
        });
        //取消(同意召回)
        recallArtisanTaskByCancelData.observe(MyTaskActivity.this, data -> {
            if (data.getCode() == 200) {
                getBaseViewsData();
                ToastUtils.showShortOnUiThread(MyTaskActivity.this, data.getMsg());
            } else {
                ToastUtils.showShortOnUiThread(MyTaskActivity.this, data.getMsg());
            }
        });
        //确定(拒绝召回)
        recallArtisanTaskByConfirmData.observe(MyTaskActivity.this, data -> {
            if (data.getCode() == 200) {
                getBaseViewsData();
                ToastUtils.showShortOnUiThread(MyTaskActivity.this, data.getMsg());
            } else {
                ToastUtils.showShortOnUiThread(MyTaskActivity.this, data.getMsg());
            }
        });
        // Result of the refund request sent after the user confirms the amount in the type 6 flow.
        updateByRefundTaskData.observe(MyTaskActivity.this, data -> {
            if (data.getCode() == 200) {
                getBaseViewsData();
                ToastUtils.showShortOnUiThread(MyTaskActivity.this, data.getMsg());
            } else {
                ToastUtils.showShortOnUiThread(MyTaskActivity.this, data.getMsg());
            }
        });
        //1.终止并赔付
        endArtisanData.observe(MyTaskActivity.this, data -> {
            if (data.getCode() == 200) {
                getBaseViewsData();
                ToastUtils.showShortOnUiThread(MyTaskActivity.this, data.getMsg());
            } else {
                ToastUtils.showShortOnUiThread(MyTaskActivity.this, data.getMsg());
            }
        });
        //2.仅终止
        noEndTaskByTaskIdData.observe(MyTaskActivity.this, data -> {
            if (data.getCode() == 200) {
                getBaseViewsData();
                ToastUtils.showShortOnUiThread(MyTaskActivity.this, data.getMsg());
            } else {
                ToastUtils.showShortOnUiThread(MyTaskActivity.this, data.getMsg());
            }
        });
        //未中标-申请退款
        getRefundAmountBeanData.observe(MyTaskActivity.this, data -> {
            if (data.code == 200) {
                // Mode 1 shows the refund amount as text; only a positive answer sends the refund,
                // and declining sends nothing.
                SelectionCenterRefundAmountSureDialog selectionCenterRefundAmountSureDialog = new SelectionCenterRefundAmountSureDialog(this, 1, "" + data.data.refundMoney, selection -> {
                    if (selection) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("taskId", TextUtils.isEmpty(data.data.taskId) ? "" : data.data.taskId);
                        MainDataRepository.getInstance().updateByRefundTask(updateByRefundTaskData, map);
                    }
                });
                selectionCenterRefundAmountSureDialog.show(getSupportFragmentManager(), "");
            } else {
                ToastUtils.showShortOnUiThread(MyTaskActivity.this, data.msg);
            }
        });
    }

    /**
     * Shows the progress before the first page; the list observer hides it on success or failure.
     */
    @Override
    protected void initData() {
        showUploadProgress();
        getTopDetailsData();
        loadTaskListData();
    }

    /**
     * Each request writes into its own LiveData, so each result reaches only the observer meant
     * for it.
     */
    private MutableLiveData<MyTaskNoticeBean> getMyTaskNoticeBeanData = new MutableLiveData<>();
    private MutableLiveData<MyTaskBean> getMyTaskBeanData = new MutableLiveData<>();
    private Observer<MyTaskBean> myTaskListObserver;
    private MutableLiveData<DetailMXBean> getDetailMXBeanData = new MutableLiveData<>();
    //修改任务info
    private MutableLiveData<ReleaseTaskBean> getReleaseTaskBeanData = new MutableLiveData<>();
    //选标中返回的中标参数信息
    private MutableLiveData<ReleaseTaskBean> getSelectTaskBeanData = new MutableLiveData<>();
    //评价
    private MutableLiveData<BaseBean> saveCommentArtisanData = new MutableLiveData<>();
    //召回此任务
    private MutableLiveData<BaseBean> recallArtisanTaskByData = new MutableLiveData<>();
    //取消（雇主终止-同意召回）
    private MutableLiveData<BaseBean> recallArtisanTaskByCancelData = new MutableLiveData<>();
    //确定（雇主终止-拒绝召回）
    private MutableLiveData<BaseBean> recallArtisanTaskByConfirmData = new MutableLiveData<>();
    //未中标-申请退款
    private MutableLiveData<BaseBean> updateByRefundTaskData = new MutableLiveData<>();
    /**
     * Carries the refund amount and task id read by the confirmation dialog in the type 6 flow.
     */
    private MutableLiveData<GetRefundAmountBean> getRefundAmountBeanData = new MutableLiveData<>();
    //选标中-终止任务1.终止并赔付
    private MutableLiveData<BaseBean> endArtisanData = new MutableLiveData<>();
    //选标中-终止任务2.仅终止
    private MutableLiveData<BaseBean> noEndTaskByTaskIdData = new MutableLiveData<>();


    //明细
    private void getTopDetailsData() {
        // The summary and the notice are two separate requests; their observers update the header
        // independently, in whatever order they return.
        MainDataRepository.getInstance().getDetailMXDataInfo(getDetailMXBeanData);
        MainDataRepository.getInstance().getMyTaskNoticeBeanInfo(getMyTaskNoticeBeanData, 33);
    }

    /**
     * Needs at least two entries; entry 0 fills the zzz count and amount, entry 1 the pd pair, and
     * any shorter list leaves the header untouched.
     */
    private void setDetailData(ArrayList<DetailMXBean.DetailList> data) {
        if (data != null && data.size() >= 2) {
            DetailMXBean.DetailList entity = data.get(0);
            if (entity != null && entity.getWinTheBiddingQty().length() > 0) {
                tv_my_task_zzz_count.setText(entity.getWinTheBiddingQty());
                // The amount gets a yen sign in front before TextUtil formats it into the view.
                TextUtil.setAmountWithDifferentSizeTask("\u00A5" + entity.getWinTheBiddingPrice(), tv_my_task_zzz_amount, 13, 18);
            }
            DetailMXBean.DetailList entity2 = data.get(1);
            if (entity2 != null && entity2.getWinTheBiddingQty().length() > 0) {
                tv_my_task_pd_count.setText(entity2.getWinTheBiddingQty());
                TextUtil.setAmountWithDifferentSizeTask("\u00A5" + entity2.getWinTheBiddingPrice(), tv_my_task_pd_amount, 13, 18);
            }
        }
    }

    /**
     * Called only for a successful page; the loading flags are cleared first so the next scroll
     * can load again.
     */
    private void setTaskData(ArrayList<TaskHomeBean.TaskDetail> data) {
        homeTaskAdapter.setLoading(false);
        isLoading = false;
        // An empty page leaves currentPage unchanged, so a list with no rows stays on page 1 and
        // scroll paging remains off.
        if (data != null && data.size() > 0) {
            currentPage += 1;
        }
        // Rows are added after those already shown; only getBaseViewsData clears the adapter.
        homeTaskAdapter.addItems(data);
        // The empty message shows when the adapter holds no rows in total, not just when this page
        // is empty.
        runOnUiThread(() -> {
            if (homeTaskAdapter.getRowsSize() == 0) {
                rvTaskRecyclerView.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            } else {
                tv_no_data.setVisibility(View.GONE);
                rvTaskRecyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Does nothing until the adapter exists; otherwise it drops the shown rows and recycled views
     * and resets the paging state to page 1 of 1.
     */
    private void getBaseViewsData() {
        if (homeTaskAdapter != null) {
            rvTaskRecyclerView.removeAllViews();
            rvTaskRecyclerView.getRecycledViewPool().clear();
            homeTaskAdapter.clear();
            currentPage = 1;
            allPage = 1;
            isLoadAll = false;
            // A page still on its way for the old filter arrives in the dropped LiveData.
            getMyTaskBeanData.removeObserver(myTaskListObserver);
            // The observer is removed from the old LiveData before the field is replaced;
            // otherwise the old one would keep delivering stale pages to the list.
            getMyTaskBeanData = new MutableLiveData<>();
            getMyTaskBeanData.observe(this, myTaskListObserver);
            loadTaskListData();
        }
    }

    private void loadTaskListData() {
        // Past the last page no request is sent. With 3 pages, the call made at currentPage 4
        // clears the loading flags and shows the toast, and later calls return silently until a
        // reload.
        if (currentPage > allPage) {
            homeTaskAdapter.setLoading(false);
            isLoading = false;
            if (isLoadAll) {
                return;
            }
            ToastUtils.showShortOnUiThread(this, "没有更多数据了");
            isLoadAll = true;
            return;
        }
        // Sends the page number, page size, search text and the static filter index; the result
        // arrives through getMyTaskBeanData.
        MainDataRepository.getInstance().getMyTaskBeanInfo(getMyTaskBeanData, currentPage, PAGE_SIZE, searchValue, selection);
    }

    /**
     * Marks the footer as loading before the request; the load path or the list observer turns it
     * off again.
     */
    private void loadMoreItems() {
        isLoading = true;
        homeTaskAdapter.setLoading(true);
        loadTaskListData();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_task;
    }

    /**
     * Only an OK result that comes with an intent is handled, and the branch is chosen by the
     * "request_code" extra carried in that intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && intent != null) {
            try {
                int intRequestCode = intent.getIntExtra("request_code", 0);
                //10003搜索
                if (BaseContent.CODE_10003 == intRequestCode) {
                    // An empty or missing search text becomes "", so the next list request sends
                    // no search filter.
                    String requestData = intent.getStringExtra("request_data");
                    if (TextUtils.isEmpty(requestData)) {
                        searchValue = "";
                    } else {
                        searchValue = requestData;
                    }
                    // The title is rewritten with the current filter; the filter itself is not
                    // changed by a search.
                    tv_my_task_title.setText(searchData.get(selection));
                    getBaseViewsData();
                }
                else if (BaseContent.CODE_40001 == intRequestCode) {
                    //刷新
                    getBaseViewsData();
                }
                else if (BaseContent.CODE_90003 == intRequestCode) {
                    // Reloads only when the returned boolean is true; a missing extra counts as
                    // false.
                    boolean requestData = intent.getBooleanExtra("request_data", false);
                    if (requestData) {
                        //刷新
                        getBaseViewsData();
                    }
                }
            } catch (Exception e) {
                // Any exception while reading the extras is printed and the screen stays as it
                // was.
                e.printStackTrace();
            }
        }
    }
}
