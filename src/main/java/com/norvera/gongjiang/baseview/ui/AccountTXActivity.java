/*
 * Shows a refreshable list of withdrawable items, lets the user tick items one by one or all at
 * once, and keeps a running total and an id list of the selection, which it submits for
 * withdrawal. initView wires the views and two LiveData observers. initData runs at start, on
 * pull-to-refresh and after a successful submit; it resets the selection and asks
 * MainDataRepository to fill getUserMayWithdrawListBeanData, whose observer hands the rows to the
 * adapter. The row callback and the select-all checkbox both change amount and submitlist, which
 * must stay in step with the rows. Leaving by the back key or the back icon returns RESULT_OK with
 * request_code CODE_90001.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseutil.TextUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.adapter.AccountTXAdapter;
import com.norvera.gongjiang.baseview.bean.BaseBean;
import com.norvera.gongjiang.baseview.bean.UserMayWithdrawListBean;
import com.norvera.gongjiang.baseview.dialog.SelectionCenterDialog;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.math.BigDecimal;
import java.util.ArrayList;

public class AccountTXActivity extends BaseActivity {

    private TextView tv_no_data;
    private RecyclerView rv_recyclerView;
    private RefreshView smartRefreshLayout;
    private ImageView iv_back;
    private LinearLayout ll_content;
    private ImageView checkbox;
    private TextView tv_tx, tv_count, tv_amount;
    private AccountTXAdapter accountTXAdapter;
    /**
     * Filled by the repository; its observer in initView passes the rows on to setTaskData.
     */
    private MutableLiveData<UserMayWithdrawListBean> getUserMayWithdrawListBeanData = new MutableLiveData<>();
    private MutableLiveData<BaseBean> getConfirmWithdrawListData = new MutableLiveData<>();
    /**
     * Running total of receivableMoney over the selected rows; BigDecimal keeps decimal sums
     * exact.
     */
    private BigDecimal amount = new BigDecimal(0);
    /**
     * setTaskData replaces this reference, so it is the same list object that was handed to the
     * adapter.
     */
    private ArrayList<UserMayWithdrawListBean.DataBean> rows = new ArrayList<>();
    /**
     * Ids of the selected rows, in the order they were ticked; the submit button sends this list
     * as it is.
     */
    private ArrayList<String> submitlist = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.account_tx_activity;
    }
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AccountTXActivity.class));
    }

    /**
     * The caller's type is used as the request code for the result.
     */
    public static void startActivityForResult(Activity activity, int type) {
        activity.startActivityForResult(new Intent(activity, AccountTXActivity.class),type);
    }

    @Override
    protected void initView() {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Pull-to-refresh reloads the list, which also clears the current selection.
        smartRefreshLayout.setOnRefreshViewListener(() -> {
            initData();
        });
        tv_no_data = findViewById(R.id.tv_no_data);
        ll_content = findViewById(R.id.ll_content);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("request_code", BaseContent.CODE_90001);
            setResult(RESULT_OK, intent);
            finish();
        });
        tv_tx = findViewById(R.id.tv_tx);
        tv_tx.setOnClickListener(v -> {
            // With nothing selected, only a toast is shown and no request is made.
            if (submitlist.size() == 0) {
                ToastUtils.showShortOnUiThread(this, "\u8bf7\u9009\u62e9\u8981\u63d0\u73b0\u7684\u4efb\u52a1");
                return;
            }
            MainDataRepository.getInstance().confirmWithdrawList(getConfirmWithdrawListData, submitlist);
        });
        tv_count = findViewById(R.id.tv_count);
        tv_amount = findViewById(R.id.tv_amount);
        checkbox = findViewById(R.id.checkbox);
        checkbox.setOnClickListener(v -> {
            // The checkbox's selected state acts as the select-all flag; toggling it marks or
            // clears every adapter row and then rebuilds the total from rows.
            if (checkbox.isSelected()) {
                if (null != accountTXAdapter) {
                    accountTXAdapter.unselectAll();
                }
                checkbox.setSelected(false);
                getAmoumtAll(false);
            } else {
                if (null != accountTXAdapter) {
                    accountTXAdapter.selectAll();
                }
                checkbox.setSelected(true);
                getAmoumtAll(true);
            }
        });
        rv_recyclerView = findViewById(R.id.rv_recyclerView);
        // The total is adjusted by adding or subtracting each row's amount, so it is right only if
        // every tick is matched by one untick. Example: ticking 10.50 and 4.50 gives 15.00;
        // unticking the first leaves 4.50 and drops its id from submitlist.
        accountTXAdapter = new AccountTXAdapter(this, (bean, isCheck) -> {
            bean.checked = isCheck;
            if (isCheck) {
                amount = amount.add(bean.receivableMoney);
                submitlist.add(bean.id);
                setTypeCount();
            } else {
                amount = amount.subtract(bean.receivableMoney);
                submitlist.remove(bean.id);
                setTypeCount();
            }
            if (null != submitlist) {
                if (null != rows) {
                    // The select-all box shows ticked only when every row is selected and there is
                    // at least one row.
                    if (submitlist.size() == rows.size()) {
                        if (submitlist.size() == 0) {
                            checkbox.setSelected(false);
                        } else {
                            checkbox.setSelected(true);
                        }
                    } else {
                        checkbox.setSelected(false);
                    }
                } else {
                    checkbox.setSelected(false);
                }
            } else {
                checkbox.setSelected(false);
            }
            setAmountWithDifferentSize(amount.toString());
        });
        rv_recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_recyclerView.setAdapter(accountTXAdapter);
        // finishRefresh runs for every response, so the spinner stops; a non-200 code leaves the
        // list empty because it was cleared before the request.
        getUserMayWithdrawListBeanData.observe(this, getNoticeBean -> {
            smartRefreshLayout.finishRefresh();
            if (getNoticeBean.code == 200) {
                setTaskData(getNoticeBean.data);
            }
        });

        // On success a dialog is shown and the list is reloaded, which resets the selection;
        // otherwise the server message is shown in a toast.
        getConfirmWithdrawListData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                SelectionCenterDialog selectionCenterDialog = new SelectionCenterDialog(this, "\u6210\u529f\u63d0\u4ea4",
                        "\u7075\u6d3b\u7528\u5de5\u5e73\u53f0\u5c06\u4e3a\u60a8\u8fdb\u884c\u5408\u89c4\u7684\u63d0\u73b0\u64cd\u4f5c\u9884\u8ba15\u4e2a\u5de5\u4f5c\u65e5\u5185\u5b8c\u6210\u6253\u6b3e");
                selectionCenterDialog.show(getSupportFragmentManager(), "");
                initData();
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });

    }

    /**
     * Rebuilds the total and the id list from all rows instead of adjusting them. Example: rows of
     * 3.00 and 2.50 give 5.50 and two ids. With no rows, both are reset but the labels are not
     * updated.
     */
    private void getAmoumtAll(boolean isCheck) {
        amount = new BigDecimal(0);
        submitlist.clear();
        if (null != rows && rows.size() > 0) {
            if (isCheck) {
                for (int i = 0; i < rows.size(); i++) {
                    UserMayWithdrawListBean.DataBean dataBean = rows.get(i);
                    amount = amount.add(dataBean.receivableMoney);
                    submitlist.add(dataBean.id);
                    setTypeCount();
                }
            } else {
                amount = new BigDecimal(0);
                submitlist.clear();
                setTypeCount();
            }
            setAmountWithDifferentSize(amount.toString());
        }
    }

    private void setTypeCount() {
        tv_count.setText("\u5df2\u9009 " + submitlist.size() + " \u9879");
    }

    @Override
    protected void initData() {
        loadTransactionListData();
    }

    /**
     * State is cleared before the request so an old selection cannot be submitted while the list
     * loads; clearing the recycled view pool stops old item views from being reused.
     */
    private void loadTransactionListData() {
        amount = new BigDecimal(0);
        submitlist.clear();
        rows.clear();
        setTypeCount();
        setAmountWithDifferentSize(amount.toString());
        checkbox.setSelected(false);
        rv_recyclerView.removeAllViews();
        rv_recyclerView.getRecycledViewPool().clear();
        if (null != accountTXAdapter) {
            accountTXAdapter.clear();
        }
        MainDataRepository.getInstance().getUserMayWithdrawList(getUserMayWithdrawListBeanData, false);
    }

    /**
     * The empty-state switch is posted to the UI thread and depends on the adapter's row count
     * after the items are added.
     */
    private void setTaskData(ArrayList<UserMayWithdrawListBean.DataBean> task_rows) {
        rows = task_rows;
        accountTXAdapter.setLoading(false);
        accountTXAdapter.addItems(task_rows);
        runOnUiThread(() -> {
            if (accountTXAdapter.getRowsSize() == 0) {
                ll_content.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            } else {
                tv_no_data.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Sets the same result as the back icon, so the caller sees identical data either way.
        Intent intent = new Intent();
        intent.putExtra("request_code", BaseContent.CODE_90001);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    public void setAmountWithDifferentSize(String amount) {
        // Formatting is passed to TextUtil with the two sizes 14 and 20.
        TextUtil.setAmountWithDifferentSize(tv_amount, amount, 14, 20);
    }
}
