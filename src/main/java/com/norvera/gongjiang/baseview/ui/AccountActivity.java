/*
 * Shows the account page: withdrawal-info status and three amounts at the top, and below them a
 * paged transaction table split into a left and a right list that scroll sideways together.
 * initView wires the views, the tab and period filters and the LiveData observers, and initData
 * then asks MainDataRepository for account info and the first list page. Every change of tab,
 * period or date range, and every successful request made from the right list, goes through
 * clearGetData. That method rebuilds the header rows, empties both adapters, resets paging and
 * requests page one again. More pages load when the NestedScrollView reaches its bottom, and
 * isfinish keeps list requests to one at a time.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseutil.UserTypeUtil;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.adapter.TransactionListAdapter;
import com.norvera.gongjiang.baseview.adapter.TransactionListAdapterRight;
import com.norvera.gongjiang.baseview.bean.AccountInfoBean;
import com.norvera.gongjiang.baseview.bean.AgainTXBean;
import com.norvera.gongjiang.baseview.bean.AgainUploadForCompanyWithdrawBean;
import com.norvera.gongjiang.baseview.bean.BaseBean;
import com.norvera.gongjiang.baseview.bean.TransactionListBean;
import com.norvera.gongjiang.baseview.dialog.AccountPriviteDialog;
import com.norvera.gongjiang.baseview.dialog.AccountTipCenterDialog;
import com.norvera.gongjiang.baseview.dialog.FaPiaoUploadDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomPhotoChooseDialog;
import com.norvera.gongjiang.baseview.manger.ImageUploadUtil;
import com.norvera.gongjiang.baseview.permission.ImagePicker;
import com.norvera.gongjiang.baseview.permission.PermissionUtils;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.view.SyncHorizontalScrollView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;
import com.evlavel.permission.OnPermissionResultListener;
import com.evlavel.permission.PermissionChecker;
import com.evlavel.permission.PermissionHelper;

import java.io.File;
import java.util.ArrayList;

public class AccountActivity extends BaseActivity {
    private RefreshView smartRefreshLayout;
    private LinearLayout ll_title;
    private CoordinatorLayout cl_title_content;
    private TextView tv_no_data;
    private SyncHorizontalScrollView syncHorizontalScrollView1, syncHorizontalScrollView2;
    private ImageView iv_tip_dsk, iv_tip_ktx, iv_back, iv_filter, iv_head;
    private LinearLayout ll_container_right, ll_container;
    private TextView tv_status, tv_tip, tv_fill, tv_tx, tv_bzj, tv_one, tv_two, tv_three;
    private LinearLayout ll_skjl, ll_txjl, ll_zftkjl;
    private TextView tv_skjl, tv_txjl, tv_zftkjl;
    private ImageView iv_skjl, iv_txjl, iv_zftkjl;
    private TextView tv_all, tv_week, tv_month, tv_year;
    private NestedScrollView nsv_my_task;
    private RecyclerView rv_recyclerView_right, rv_recyclerView;
    private TransactionListAdapterRight transactionListAdapterRight;
    private TransactionListAdapter transactionListAdapter;
    /**
     * Both stay empty until the filter screen returns with CODE_80001 and are then sent with every
     * list request; when both are empty the filter icon uses its _us image.
     */
    private String startTime = "", endTime = "";
    /**
     * Set by the scroll listener and loadMoreItems so a second bottom hit cannot start another
     * load; cleared whenever a page arrives, fails, runs past the last page or the list is reset.
     */
    private boolean isLoading = false;
    /**
     * Makes the end-of-list toast show once per reset; clearGetData sets it back to false.
     */
    private boolean isLoadAll = false;
    /**
     * The next page to request, starting at 1. It only advances after a non-empty page arrives, so
     * it stays at 1 until the first rows are shown, and the scroll listener relies on that.
     */
    private int currentPage = 1;
    /**
     * Starts at 1 so the first request passes the currentPage > allPage check; it is replaced from
     * the total in each 200 response.
     */
    private int allPage = 1;
    private int PAGE_SIZE = 20;
    /**
     * Period code sent with list requests: 10, 20, 30 or 40 from the four period buttons; the
     * default 20 matches tv_week being selected in setFilterViews.
     */
    private int timeType = 20;
    /**
     * Tab code, 10, 30 or 20, set by the three tabs in setViews; it is sent with list requests,
     * picks the header layout in setContainerViews and setContainerViewsRight, and is passed to
     * both adapters with each page.
     */
    private int transactionType = 10;
    /**
     * True when no list request is pending.
     */
    private boolean isfinish = true;
    /**
     * Stays null until the first account response with code 200; until then the tv_tx click does
     * nothing.
     */
    private AccountInfoBean accountInfo;
    /**
     * Kept as a field so the upload callback can show the uploaded image in the dialog that is
     * open.
     */
    private FaPiaoUploadDialog faPiaoUploadDialog;
    /**
     * Set only when an upload succeeds while the dialog exists; cleared by dialog choice 2 and
     * after every confirmForCompanyWithdrawAgain response, whatever its code.
     */
    private String fpUrl = "";
    /**
     * Recomputed in setAccountData for the individual user type: true only when zsUserNeedStanding
     * is "-1"; it is passed on to WithdrawalInfoActivity.
     */
    private boolean isNewUser = false;
    /**
     * The repository delivers its responses into these LiveData fields. The observers in initView
     * are registered with this activity as lifecycle owner. Each reload gets a fresh list
     * LiveData, so a page still on its way for the old choices is dropped.
     */
    private MutableLiveData<AccountInfoBean> getAccountInfoBeanData = new MutableLiveData<>();
    private MutableLiveData<TransactionListBean> getTransactionListBeanData = new MutableLiveData<>();
    /**
     * Held as a field so clearGetData can detach this same observer from the old list LiveData and
     * attach it to the new one.
     */
    private Observer<TransactionListBean> transactionListObserver;
    private MutableLiveData<BaseBean> getForCompanyWithdrawAgainData = new MutableLiveData<>();
    private MutableLiveData<BaseBean> getAgainTXBeanData = new MutableLiveData<>();

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AccountActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.account_activity;
    }

    @Override
    protected void initView() {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Pull-to-refresh asks for both account info and list page one; each observer calls
        // finishRefresh, so the first response to arrive stops the spinner.
        smartRefreshLayout.setOnRefreshViewListener(() -> {
            MainDataRepository.getInstance().getAccountInfoBean(getAccountInfoBeanData);
            clearGetData();
        });

        ll_title = findViewById(R.id.ll_title);
        cl_title_content = findViewById(R.id.cl_title_content);
        tv_no_data = findViewById(R.id.tv_no_data);
        syncHorizontalScrollView1 = findViewById(R.id.syncHorizontalScrollView1);
        syncHorizontalScrollView2 = findViewById(R.id.syncHorizontalScrollView2);
        // Each view is given the other, so the link runs both ways and the left and right columns
        // keep the same horizontal offset.
        syncHorizontalScrollView1.setSyncScrollView(syncHorizontalScrollView2);
        syncHorizontalScrollView2.setSyncScrollView(syncHorizontalScrollView1);

        iv_tip_ktx = findViewById(R.id.iv_tip_ktx);
        // Both tip icons open a fixed-text AccountTipCenterDialog; nothing in them depends on
        // loaded data.
        iv_tip_ktx.setOnClickListener(v -> {
            new AccountTipCenterDialog(this, "可提现", "订单完成且评价后获得的佣金总额（已扣除平台服务费，提现到账时间T+5）").show(getSupportFragmentManager(), "");
        });

        iv_tip_dsk = findViewById(R.id.iv_tip_dsk);
        iv_tip_dsk.setOnClickListener(v -> {
            new AccountTipCenterDialog(this, "待收款", "任务订单可获得的佣金总额").show(getSupportFragmentManager(), "");
        });


        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            finish();
        });

        iv_filter = findViewById(R.id.iv_filter);
        iv_filter.setOnClickListener(v -> {
            // The chosen start and end times come back in onActivityResult under CODE_80001.
            AccountSearchActivity.startActivityForResult(this, BaseContent.CODE_80001);
        });

        ll_container_right = findViewById(R.id.ll_container_right);
        ll_container = findViewById(R.id.ll_container);

        iv_head = findViewById(R.id.iv_head);
        tv_tip = findViewById(R.id.tv_tip);
        tv_status = findViewById(R.id.tv_status);
        tv_fill = findViewById(R.id.tv_fill);
        tv_fill.setOnClickListener(v -> {
            // The target depends on the logged-in user type; any other type gets no action.
            if (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
                CompanyWithdrawalInfoActivity.startActivityForResult(this, BaseContent.CODE_70001);
            } else if (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType()) {
                WithdrawalInfoActivity.startActivityForResult(this, BaseContent.CODE_60001, isNewUser);
            }
        });

        tv_tx = findViewById(R.id.tv_tx);
        // The choice rests on zsUserNeedStanding from the last good account response. For the
        // corporate type any value that is non-empty and not "true" opens AccountQiYeTXActivity,
        // and anything else, including empty, opens CompanyWithdrawalInfoActivity.
        tv_tx.setOnClickListener(v -> {
            if (accountInfo != null) {
                String zsUserNeedStanding = accountInfo.zsUserNeedStanding;
                if (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
                    if (!TextUtils.isEmpty(zsUserNeedStanding) && !TextUtils.equals(accountInfo.zsUserNeedStanding, "true")) {
                        AccountQiYeTXActivity.startActivityForResult(this, BaseContent.CODE_90002);
                    } else {
                        CompanyWithdrawalInfoActivity.startActivityForResult(this, BaseContent.CODE_70001);
                    }
                } else if (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType()) {
                    // For the individual type, "2" leads on to AccountTXActivity, "0" only shows a
                    // toast, and any other value, empty included, opens WithdrawalInfoActivity.
                    if (TextUtils.equals(zsUserNeedStanding, "2")) {
                        if (!TextUtils.equals(accountInfo.yslgRealName, "1")) {
                            // Unless yslgRealName is "1", AccountPriviteDialog is shown first; the
                            // value it passes back replaces accountInfo before AccountTXActivity
                            // opens.
                            AccountPriviteDialog accountPriviteDialog = new AccountPriviteDialog(isAgree -> {
                                accountInfo = isAgree;
                                AccountTXActivity.startActivityForResult(this, BaseContent.CODE_90001);
                            });
                            accountPriviteDialog.show(getSupportFragmentManager(), "");
                        } else {
                            AccountTXActivity.startActivityForResult(this, BaseContent.CODE_90001);
                        }
                    } else if (TextUtils.equals(zsUserNeedStanding, "0")) {
                        ToastUtils.showShortOnUiThread(getBaseContext(), "您的资料正在审核中，审核成功后可提现");
                    } else {
                        WithdrawalInfoActivity.startActivityForResult(this, BaseContent.CODE_60001, isNewUser);
                    }
                }
            }
        });

        tv_bzj = findViewById(R.id.tv_bzj);
        // tv_bzj and the third amount both open the same screen through jumpBZJ.
        tv_bzj.setOnClickListener(v -> {
            jumpBZJ();
        });

        tv_one = findViewById(R.id.tv_one);
        tv_two = findViewById(R.id.tv_two);
        tv_three = findViewById(R.id.tv_three);
        tv_three.setOnClickListener(v -> {
            jumpBZJ();
        });

        // These run before the adapters below are created; setContainerViews and
        // setContainerViewsRight build the first header rows for the default transactionType 10.
        setViews();
        setFilterViews();
        setContainerViews();
        setContainerViewsRight();

        rv_recyclerView_right = findViewById(R.id.rv_recyclerView_right);
        // The right list reports a row action with its withdrawHandleNo: type 1 opens the upload
        // dialog, type 2 sends an AgainTXBean at once; any other type does nothing.
        transactionListAdapterRight = new TransactionListAdapterRight(this, (type, withdrawHandleNo) -> {
            if (type == 1) {
                // Dialog choice 0 submits, 1 picks an image, and 2 drops the uploaded URL.
                faPiaoUploadDialog = new FaPiaoUploadDialog(AccountActivity.this, choice -> {
                    if (choice == 0) {
                        AgainUploadForCompanyWithdrawBean bean = new AgainUploadForCompanyWithdrawBean();
                        bean.withdrawHandleNo = withdrawHandleNo;
                        bean.imagUrl = fpUrl;
                        // The bean carries whatever fpUrl holds at that moment, which is empty if
                        // no upload has succeeded since it was last cleared.
                        MainDataRepository.getInstance().confirmForCompanyWithdrawAgain(getForCompanyWithdrawAgainData, bean);
                    } else if (choice == 1) {
                        choosePhotoOrAlbum();
                    } else if (choice == 2) {
                        fpUrl = "";
                    }
                });
                faPiaoUploadDialog.show(getSupportFragmentManager(), "");
            } else if (type == 2) {
                AgainTXBean bean = new AgainTXBean();
                bean.withdrawHandleNo = withdrawHandleNo;
                MainDataRepository.getInstance().confirmAgainTXBean(getAgainTXBeanData, bean);
            }
        });

        rv_recyclerView_right.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_recyclerView_right.setAdapter(transactionListAdapterRight);
        // Nested scrolling is turned off on the right list only; load-more is driven by
        // nsv_my_task, not by either RecyclerView.
        rv_recyclerView_right.setNestedScrollingEnabled(false);

        rv_recyclerView = findViewById(R.id.rv_recyclerView);
        transactionListAdapter = new TransactionListAdapter(this);
        rv_recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_recyclerView.setAdapter(transactionListAdapter);

        nsv_my_task = findViewById(R.id.nsv_my_task);
        nsv_my_task.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Still on page 1 means no rows have arrived yet (an empty first page never
                // advances the counter), so there is nothing to extend.
                if (currentPage == 1) {
                    return;
                }

                // Bottom test: scroll offset plus viewport height reaching the content height. For
                // example, content 2000 px, viewport 800 px, scrollY 1200 gives 2000 >= 2000, so
                // it counts as the bottom.
                boolean isBottom = scrollY + v.getHeight() >= v.getChildAt(0).getMeasuredHeight();
                if (rv_recyclerView.getAdapter().getItemCount() > 0 && isBottom) {
                    if (isLoading == false) {
                        isLoading = true;
                        loadMoreItems();
                    }
                }
            }
        });
        // A response other than 200 leaves accountInfo and the header as they were and only shows
        // the message.
        getAccountInfoBeanData.observe(this, bean -> {
            smartRefreshLayout.finishRefresh();
            if (bean.code == 200) {
                accountInfo = bean;
                setAccountData(bean);
            } else {
                ToastUtils.showShortOnUiThread(this, bean.msg);
            }
        });
        // On 200 the page is appended; otherwise the loading state is cleared so a later scroll
        // can try again. Either way isfinish is set so the next request can go out.
        transactionListObserver = bean -> {
            smartRefreshLayout.finishRefresh();
            if (bean.getCode() == 200) {
                // Ceiling division of the row total by the page size: total 45 gives (45 + 19) /
                // 20 = 3 pages, total 40 gives 59 / 20 = 2, and total 0 gives 0.
                allPage = (bean.getTotal() + PAGE_SIZE - 1) / PAGE_SIZE;
                setTransactionListData(bean.getRows());
            } else {
                transactionListAdapter.setLoading(false);
                isLoading = false;
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
            isfinish = true;
        };
        getTransactionListBeanData.observe(this, transactionListObserver);
        // Either way the uploaded URL is dropped, so a later submit needs a new upload; on success
        // the list reloads from page one to show the new state.
        getForCompanyWithdrawAgainData.observe(this, bean -> {
            fpUrl = "";
            if (bean.getCode() == 200) {
                clearGetData();
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });

        // Same handling as above for the type 2 action from the right list: success reloads the
        // list, failure shows the message.
        getAgainTXBeanData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                clearGetData();
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });
    }

    /**
     * The boolean "type" extra is false for the corporate user type and true for the individual
     * type; for any other type no extra is put.
     */
    private void jumpBZJ() {
        Intent intent = new Intent(getApplicationContext(), AccountEarnestActivity.class);
        if (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
            intent.putExtra("type", false);
        } else if (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType()) {
            intent.putExtra("type", true);
        }
        startActivity(intent);
    }

    @Override
    protected void initData() {
        // The two requests are independent and each has its own observer, so their responses may
        // arrive in either order.
        MainDataRepository.getInstance().getAccountInfoBean(getAccountInfoBeanData);
        loadTransactionListData();
    }

    private void loadTransactionListData() {
        // Past the last page no request is sent. With 3 pages, after page 3 arrives currentPage is
        // 4, so the next scroll ends here and shows the end-of-list toast once.
        if (currentPage > allPage) {
            transactionListAdapter.setLoading(false);
            isLoading = false;
            if (!isLoadAll) {
                ToastUtils.showShortOnUiThread(this, "没有更多数据了");
                isLoadAll = true;
            }
            return;
        }
        // Only one list request may be in flight. The flag is cleared in the
        // getTransactionListBeanData observer whether or not the response code is 200, and by
        // clearGetData, which drops the pending request. A load-more call made while a request is
        // pending shows a toast and sends nothing.
        if (isfinish) {
            isfinish = false;
        } else {
            ToastUtils.showShortOnUiThread(this, "您点太快了");
            return;
        }

        // The response reaches whichever getTransactionListBeanData is current; clearGetData swaps
        // that field before it calls this method.
        MainDataRepository.getInstance().getTransactionList(getTransactionListBeanData, currentPage, PAGE_SIZE, transactionType, timeType, startTime, endTime);
    }

    /**
     * Shows the adapter's loading state first; if loadTransactionListData then returns without a
     * request, it turns that state off again, except when the isfinish check stops it.
     */
    private void loadMoreItems() {
        isLoading = true;
        transactionListAdapter.setLoading(true);
        loadTransactionListData();
    }

    /**
     * Both adapters receive the same list with the current transactionType, so the left and right
     * lists stay row for row in step.
     */
    private void setTransactionListData(ArrayList<TransactionListBean.TransactionBean> list) {
        transactionListAdapter.setLoading(false);
        isLoading = false;

        // A null or empty page does not advance currentPage; combined with the check in the scroll
        // listener, an empty first page stops any further loading.
        if (list != null && list.size() > 0) {
            currentPage++;
        }
        transactionListAdapterRight.addItems(transactionType, list);
        transactionListAdapter.addItems(transactionType, list);
        // The empty-state check uses the left adapter's row count after the append: zero hides the
        // title rows and shows tv_no_data.
        runOnUiThread(() -> {
            if (transactionListAdapter.getRowsSize() == 0) {
                ll_title.setVisibility(View.GONE);
                cl_title_content.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            } else {
                tv_no_data.setVisibility(View.GONE);
                ll_title.setVisibility(View.VISIBLE);
                cl_title_content.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setAccountData(AccountInfoBean bean) {
        // Called only from the account observer after a 200 code, but a null bean is still
        // ignored.
        if (bean == null) return;
        // Corporate type: a non-empty value other than "true" shows the filled state with a "修改"
        // button; anything else shows the unfilled state with "填写".
        if (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
            if (!TextUtils.isEmpty(bean.zsUserNeedStanding) && !TextUtils.equals(bean.zsUserNeedStanding, "true")) {
                tv_status.setText("已填写");
                tv_status.setTextColor(ContextCompat.getColor(this, R.color.colorMainBgColor7));
                tv_tip.setVisibility(View.GONE);
                tv_fill.setVisibility(View.VISIBLE);
                tv_fill.setText("修改");
                iv_head.setBackgroundResource(R.mipmap.icon_acount_head_y);
            } else {
                tv_status.setText("未填写");
                tv_status.setTextColor(ContextCompat.getColor(this, R.color.colorMainBgColor5));
                tv_tip.setVisibility(View.GONE);
                tv_fill.setVisibility(View.VISIBLE);
                tv_fill.setText("填写");
                iv_head.setBackgroundResource(R.mipmap.icon_acount_head);
            }
        } else if (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType()) {
            // isNewUser is reset on every update, so only a current "-1" leaves it true.
            isNewUser = false;
            // An empty status returns here, before the three amounts below are written, so they
            // keep their earlier text.
            if (TextUtils.isEmpty(bean.zsUserNeedStanding)) {
                tv_status.setText("未填写");
                tv_status.setTextColor(ContextCompat.getColor(this, R.color.colorMainBgColor5));
                tv_tip.setVisibility(View.GONE);
                tv_fill.setVisibility(View.VISIBLE);
                tv_fill.setText("填写");
                iv_head.setBackgroundResource(R.mipmap.icon_acount_head);
                return;
            }
            // Known status values are "-1", "0", "1" and "2"; any other non-empty value leaves the
            // status views as they were but still updates the amounts.
            if (TextUtils.equals(bean.zsUserNeedStanding, "-1")) {
                isNewUser = true;
                tv_status.setText("未填写");
                tv_status.setTextColor(ContextCompat.getColor(this, R.color.colorMainBgColor5));
                tv_tip.setVisibility(View.GONE);
                tv_fill.setVisibility(View.VISIBLE);
                tv_fill.setText("填写");
                iv_head.setBackgroundResource(R.mipmap.icon_acount_head);
            } else if (TextUtils.equals(bean.zsUserNeedStanding, "0")) {
                tv_status.setText("审核中");
                tv_status.setTextColor(ContextCompat.getColor(this, R.color.colorMainBgColor4));
                tv_tip.setVisibility(View.GONE);
                tv_fill.setVisibility(View.GONE);
                iv_head.setBackgroundResource(R.mipmap.icon_acount_head_n);
            } else if (TextUtils.equals(bean.zsUserNeedStanding, "1")) {
                tv_status.setText("审核不通过");
                tv_status.setTextColor(ContextCompat.getColor(this, R.color.colorMainBgColor4));
                tv_tip.setVisibility(View.VISIBLE);
                // Only the "1" state shows tv_tip, with checkFail wrapped in parentheses.
                tv_tip.setText("(" + bean.checkFail + ")");
                tv_fill.setVisibility(View.VISIBLE);
                tv_fill.setText("重填");
                iv_head.setBackgroundResource(R.mipmap.icon_acount_head_n);
            } else if (TextUtils.equals(bean.zsUserNeedStanding, "2")) {
                tv_status.setText("已填写");
                tv_status.setTextColor(ContextCompat.getColor(this, R.color.colorMainBgColor7));
                tv_tip.setVisibility(View.GONE);
                tv_fill.setVisibility(View.VISIBLE);
                tv_fill.setText("修改");
                iv_head.setBackgroundResource(R.mipmap.icon_acount_head_y);
            }
        }

        // A null amount is shown as "0"; otherwise the value is turned into text by string
        // concatenation.
        tv_one.setText(bean.firstMoney == null ? "0" : "" + bean.firstMoney);
        tv_two.setText(bean.twoMoney == null ? "0" : "" + bean.twoMoney);
        tv_three.setText(bean.threeMoney == null ? "0" : "" + bean.threeMoney);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        // Only RESULT_OK is handled; a cancelled or failed child screen changes nothing here.
        switch (resultCode) {
            case RESULT_OK:
                // The withdrawal-info screens only affect the header, so just account info is
                // reloaded.
                if (requestCode == BaseContent.CODE_60001 || requestCode == BaseContent.CODE_70001) {
                    MainDataRepository.getInstance().getAccountInfoBean(getAccountInfoBeanData);
                } else if (requestCode == BaseContent.CODE_80001) {
                    // The filter screen's times replace the current ones, then the icon and the
                    // list follow the new range.
                    startTime = data.getStringExtra("startTime");
                    endTime = data.getStringExtra("endTime");
                    if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                        iv_filter.setBackgroundResource(R.mipmap.icon_account_list_filter_us);
                    } else {
                        iv_filter.setBackgroundResource(R.mipmap.icon_account_list_filter_s);
                    }
                    clearGetData();
                } else if (requestCode == BaseContent.CODE_90001) {
                    // The two withdrawal screens can change both the balances and the records, so
                    // both are reloaded.
                    MainDataRepository.getInstance().getAccountInfoBean(getAccountInfoBeanData);
                    clearGetData();
                } else if (requestCode == BaseContent.CODE_90002) {
                    MainDataRepository.getInstance().getAccountInfoBean(getAccountInfoBeanData);
                    clearGetData();
                } else if (requestCode == ImagePicker.REQUEST_IMAGE_CAPTURE) {
                    // photo taken with the camera
                    String currentPhotoPath = ImagePicker.getCurrentPhotoPath();
                    if (currentPhotoPath != null) {
                        File file = new File(currentPhotoPath);
                        if (file.exists()) {
                            uri = Uri.fromFile(file);
                            uploadImage(uri);
                        }
                    }
                } else if (requestCode == ImagePicker.REQUEST_IMAGE_PICK) {
                    // picture picked from the gallery
                    if (data != null && data.getData() != null) {
                        uri = data.getData();
                        try {
                            uploadImage(uri);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
                break;
        }

    }

    /**
     * Builds the single header cell of the right column: on tab 30 it is the wider operation
     * column (108 dp), otherwise the amount column (68 dp).
     */
    private void setContainerViewsRight() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View itemView = inflater.inflate(R.layout.transaction_item_right, ll_container_right, false);


        TextView tv_tip = itemView.findViewById(R.id.tv_tip);
        ConstraintLayout ll_item = itemView.findViewById(R.id.ll_item);
        ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
        // The header row height is forced to 32 dp whatever the item layout declares.
        layoutParams.height = StatusBarUtil.dpToPx(32);

        tv_tip.setVisibility(View.VISIBLE);
        if (transactionType == 30) {
            tv_tip.setText("操作");
            layoutParams.width = StatusBarUtil.dpToPx(108);
        } else {
            tv_tip.setText("金额(元)");
            layoutParams.width = StatusBarUtil.dpToPx(68);
        }
        ll_item.setLayoutParams(layoutParams);

        tv_tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_tip.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));

        ll_container_right.addView(itemView);
    }

    /**
     * Builds the left header row from the item layout of the current tab, 10, 30 or 20, and fills
     * its cells with column titles; any other code adds no header.
     */
    private void setContainerViews() {
        if (transactionType == 10) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View itemView = inflater.inflate(R.layout.transaction_item_skjl, ll_container, false);

            TextView tv_jyh, tv_sj, tv_lx, tv_ddzy;
            tv_jyh = itemView.findViewById(R.id.tv_jyh);
            tv_sj = itemView.findViewById(R.id.tv_sj);
            tv_lx = itemView.findViewById(R.id.tv_lx);
            tv_ddzy = itemView.findViewById(R.id.tv_ddzy);

            LinearLayout ll_item = itemView.findViewById(R.id.ll_item);
            ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
            layoutParams.height = StatusBarUtil.dpToPx(32);
            ll_item.setLayoutParams(layoutParams);

            tv_jyh.setText("交易号");
            tv_jyh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_jyh.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
            tv_sj.setText("时间");
            tv_sj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_sj.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
            tv_lx.setText("类型");
            tv_lx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_lx.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
            tv_ddzy.setText("订单摘要");
            tv_ddzy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_ddzy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));

            ll_container.addView(itemView);
        } else if (transactionType == 30) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View itemView = inflater.inflate(R.layout.transaction_item_txjl, ll_container, false);


            TextView tv_jyh, tv_tjsj, tv_glywdd, tv_je, tv_zt, tv_reason;
            ImageView iv_zt;
            tv_jyh = itemView.findViewById(R.id.tv_jyh);
            tv_tjsj = itemView.findViewById(R.id.tv_tjsj);
            tv_glywdd = itemView.findViewById(R.id.tv_glywdd);
            tv_je = itemView.findViewById(R.id.tv_je);
            tv_zt = itemView.findViewById(R.id.tv_zt);
            iv_zt = itemView.findViewById(R.id.iv_zt);
            tv_reason = itemView.findViewById(R.id.tv_reason);
            // INVISIBLE rather than GONE, so the reason cell still takes up its width and the
            // header columns line up with the data rows.
            tv_reason.setVisibility(View.INVISIBLE);

            LinearLayout ll_item = itemView.findViewById(R.id.ll_item);
            ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
            layoutParams.height = StatusBarUtil.dpToPx(32);
            ll_item.setLayoutParams(layoutParams);

            tv_jyh.setText("交易号");
            tv_jyh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_jyh.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
            tv_tjsj.setText("提交时间");
            tv_tjsj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_tjsj.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
            tv_glywdd.setText("关联业务订单");
            tv_glywdd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_glywdd.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
            tv_je.setText("金额(元)");
            tv_je.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_je.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));

            // The status column shows a text title in the header instead of the status icon.
            iv_zt.setVisibility(View.GONE);
            tv_zt.setVisibility(View.VISIBLE);
            tv_zt.setText("状态");
            tv_zt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_zt.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));

            ll_container.addView(itemView);
        } else if (transactionType == 20) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View itemView = inflater.inflate(R.layout.transaction_item_zftkjl, ll_container, false);

            TextView tv_jyh, tv_sj, tv_lx, tv_ddzy;
            tv_jyh = itemView.findViewById(R.id.tv_jyh);
            tv_sj = itemView.findViewById(R.id.tv_sj);
            tv_lx = itemView.findViewById(R.id.tv_lx);
            tv_ddzy = itemView.findViewById(R.id.tv_ddzy);

            LinearLayout ll_item = itemView.findViewById(R.id.ll_item);
            ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
            layoutParams.height = StatusBarUtil.dpToPx(32);
            ll_item.setLayoutParams(layoutParams);

            tv_jyh.setText("交易号");
            tv_jyh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_jyh.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
            tv_sj.setText("时间");
            tv_sj.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_sj.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
            tv_lx.setText("类型");
            tv_lx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_lx.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
            tv_ddzy.setText("订单摘要");
            tv_ddzy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_ddzy.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));

            ll_container.addView(itemView);
        }

    }

    private void setFilterViews() {
        tv_all = findViewById(R.id.tv_all);
        tv_week = findViewById(R.id.tv_week);
        tv_month = findViewById(R.id.tv_month);
        tv_year = findViewById(R.id.tv_year);

        // The initial selection matches the default timeType of 20; each button selects itself,
        // deselects the other three, sets its code and reloads.
        tv_week.setSelected(true);
        tv_all.setOnClickListener(v -> {
            tv_all.setSelected(true);
            tv_week.setSelected(false);
            tv_month.setSelected(false);
            tv_year.setSelected(false);

            timeType = 10;
            clearGetData();
        });
        tv_week.setOnClickListener(v -> {
            tv_all.setSelected(false);
            tv_week.setSelected(true);
            tv_month.setSelected(false);
            tv_year.setSelected(false);

            timeType = 20;
            clearGetData();
        });
        tv_month.setOnClickListener(v -> {
            tv_all.setSelected(false);
            tv_week.setSelected(false);
            tv_month.setSelected(true);
            tv_year.setSelected(false);

            timeType = 30;
            clearGetData();
        });
        tv_year.setOnClickListener(v -> {
            tv_all.setSelected(false);
            tv_week.setSelected(false);
            tv_month.setSelected(false);
            tv_year.setSelected(true);

            timeType = 40;
            clearGetData();
        });
    }

    private void setViews() {
        ll_skjl = findViewById(R.id.ll_skjl);
        ll_txjl = findViewById(R.id.ll_txjl);
        ll_zftkjl = findViewById(R.id.ll_zftkjl);
        tv_skjl = findViewById(R.id.tv_skjl);
        tv_txjl = findViewById(R.id.tv_txjl);
        tv_zftkjl = findViewById(R.id.tv_zftkjl);
        iv_skjl = findViewById(R.id.iv_skjl);
        iv_txjl = findViewById(R.id.iv_txjl);
        iv_zftkjl = findViewById(R.id.iv_zftkjl);

        // Each tab highlights its own text and indicator, hides the other two indicators, sets
        // transactionType and reloads; the header layout changes with it inside clearGetData.
        ll_skjl.setOnClickListener(v -> {
            tv_skjl.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));
            tv_txjl.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_zftkjl.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));

            iv_skjl.setVisibility(View.VISIBLE);
            iv_txjl.setVisibility(View.INVISIBLE);
            iv_zftkjl.setVisibility(View.INVISIBLE);

            transactionType = 10;
            clearGetData();
        });

        ll_txjl.setOnClickListener(v -> {
            tv_skjl.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_txjl.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));
            tv_zftkjl.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));

            iv_skjl.setVisibility(View.INVISIBLE);
            iv_txjl.setVisibility(View.VISIBLE);
            iv_zftkjl.setVisibility(View.INVISIBLE);

            transactionType = 30;
            clearGetData();
        });

        ll_zftkjl.setOnClickListener(v -> {
            tv_skjl.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_txjl.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_zftkjl.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));

            iv_skjl.setVisibility(View.INVISIBLE);
            iv_txjl.setVisibility(View.INVISIBLE);
            iv_zftkjl.setVisibility(View.VISIBLE);

            transactionType = 20;
            clearGetData();
        });
    }

    /**
     * Resets the table for the current filters and requests page one; callers change
     * transactionType, timeType or the dates first, because the headers and the request read them
     * here.
     */
    private void clearGetData() {

        // Views and the recycled-view pools are dropped so no row bound for the old tab's layout
        // is reused for the new one.
        rv_recyclerView.removeAllViews();
        rv_recyclerView.getRecycledViewPool().clear();

        rv_recyclerView_right.removeAllViews();
        rv_recyclerView_right.getRecycledViewPool().clear();

        // Both header containers are emptied before being rebuilt, so a header is never added
        // twice.
        ll_container.removeAllViews();

        ll_container_right.removeAllViews();
        setContainerViews();

        setContainerViewsRight();

        // The null checks skip the reset if the adapters have not been created; without the left
        // adapter no paging reset or request happens at all.
        if (transactionListAdapterRight != null) {
            transactionListAdapterRight.clear();
        }


        if (transactionListAdapter != null) {
            transactionListAdapter.clear();

            currentPage = 1;
            allPage = 1;
            isLoadAll = false;
            isLoading = false;
            transactionListAdapter.setLoading(false);
            // Swapping in a new LiveData means a response still on its way for the old choices
            // lands in an object nobody observes, so it cannot be appended to the new list.
            getTransactionListBeanData.removeObserver(transactionListObserver);
            getTransactionListBeanData = new MutableLiveData<>();
            getTransactionListBeanData.observe(this, transactionListObserver);
            // Set true just before loading because the dropped request will never clear it, and
            // loadTransactionListData would otherwise refuse to send.
            isfinish = true;
            loadTransactionListData();
        }
    }

    /**
     * Choice 1 takes a photo and choice 2 picks from the gallery; either way the result comes back
     * to onActivityResult under ImagePicker's request codes.
     */
    private void choosePhotoOrAlbum() {
        SelectionBottomPhotoChooseDialog selectionBottomPhotoChooseDialog = new SelectionBottomPhotoChooseDialog();
        selectionBottomPhotoChooseDialog.setOnItemSelectedListener(which -> {
            if (which == 1) {
                String[] cameraPermissions = PermissionUtils.getCameraPermissions();
                // If the permissions are already held the intent starts at once; otherwise it
                // starts only after all are granted, and a refusal shows a toast.
                if (PermissionChecker.hasPermissions(this, cameraPermissions)) {
                    ImagePicker.dispatchTakePictureIntent(AccountActivity.this);
                } else {
                    new PermissionHelper.Builder().permissions(cameraPermissions).start(this, new OnPermissionResultListener() {
                        @Override
                        public void onAllGranted(String[] grantedPermissions) {
                            ImagePicker.dispatchTakePictureIntent(AccountActivity.this);
                        }

                        @Override
                        public void onDeined(String[] deniedPermissions) {
                            ToastUtils.showShortOnUiThread(AccountActivity.this, "权限授予被拒绝");
                            return;
                        }
                    });
                }
            } else if (which == 2) {
                String[] galleryPermissions = PermissionUtils.getGalleryPermissions();
                if (PermissionChecker.hasPermissions(this, galleryPermissions)) {
                    ImagePicker.dispatchPickPictureIntent(AccountActivity.this);
                } else {
                    new PermissionHelper.Builder().permissions(galleryPermissions).start(this, new OnPermissionResultListener() {
                        @Override
                        public void onAllGranted(String[] grantedPermissions) {
                            ImagePicker.dispatchPickPictureIntent(AccountActivity.this);
                        }

                        @Override
                        public void onDeined(String[] deniedPermissions) {
                            ToastUtils.showShortOnUiThread(AccountActivity.this, "权限授予被拒绝");
                            return;
                        }
                    });
                }
            }
        });

        selectionBottomPhotoChooseDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * A new ImageUploadUtil is made per upload; progress is ignored, and only success changes
     * state.
     */
    private void uploadImage(Uri imageUri) {
        ImageUploadUtil imageUploadUtil = new ImageUploadUtil(this);
        imageUploadUtil.setCallback(new ImageUploadUtil.UploadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(String msg, String imageUrl) {
                // Posted to the UI thread because it touches the dialog and fpUrl; fpUrl is set
                // only if a dialog exists to show the image.
                runOnUiThread(() -> {
                    ToastUtils.showShortOnUiThread(AccountActivity.this, "上传成功！");
                    if (faPiaoUploadDialog != null) {
                        faPiaoUploadDialog.setImage(imageUrl);

                        fpUrl = imageUrl;
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showShortOnUiThread(AccountActivity.this, error);
            }
        });
        // The first argument is passed through as given; the result comes back only through the
        // callback above.
        imageUploadUtil.uploadImage("web/identity/", imageUri);
    }
}
