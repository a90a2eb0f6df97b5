/*
 * Message centre that loads messages from the repository in pages of 10, with pull-to-refresh,
 * scroll-to-load-more, keyword search through MessageSearchActivity, mark-all and mark-one read,
 * and a banner that links to notification settings. Every load goes through fetchMessages, which
 * sets isLoading and has the repository post into messageResponseBeanData. The observer either
 * replaces the list for page 1 or appends later pages, then sets isLastPage from the page length.
 * currentPage, isLoading and isLastPage are shared by the scroll listener, the refresh callback,
 * the two read-state observers and the search-result handler; each reset sets currentPage to 1 and
 * clears isLastPage before fetching.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.adapter.SystemMessageAdapter;
import com.norvera.gongjiang.baseview.bean.BaseBean;
import com.norvera.gongjiang.baseview.bean.MessageItemBean;
import com.norvera.gongjiang.baseview.bean.MessageResponseBean;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class SystemMessageActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private SystemMessageAdapter adapter;
    private List<MessageItemBean> messageList = new ArrayList<>();
    private RefreshView smartRefreshLayout;//刷新布局
    private ImageView iv_back;
    private ImageView iv_my_task_search, ivRead;
    private TextView tvSetting;
    /**
     * A reply shorter than this marks the last page and stops further scroll loads.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Page numbers start at 1. The scroll listener increments this before fetching, and a failed
     * reply for a later page decrements it.
     */
    private int currentPage = 1;
    /**
     * Set by fetchMessages and cleared by the observer; it keeps the scroll listener from
     * requesting a page while one is in flight.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Sent with every fetch; replaced by the keyword returned from the search screen.
     */
    private String keyWords = "";

    private MutableLiveData<BaseBean> setReadLiveData = new MutableLiveData<>();//全部已读
    private MutableLiveData<BaseBean> setSingleReadLiveData = new MutableLiveData<>();//单个已读
    private MutableLiveData<MessageResponseBean> messageResponseBeanData = new MutableLiveData<>();

    private RelativeLayout rlNotification;
    /**
     * Closing the banner hides it only for this screen instance.
     */
    private ImageView iv_permission_close;

    @Override
    protected void initView() {

        iv_permission_close = findViewById(R.id.iv_permission_close);
        iv_permission_close.setOnClickListener(v -> {
            rlNotification.setVisibility(View.GONE);
        });

        iv_back = findViewById(R.id.activity_system_message_back);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Pull-to-refresh restarts paging from page 1 and allows scroll loading again.
        smartRefreshLayout.setOnRefreshViewListener(new RefreshView.OnRefreshViewListener() {
            @Override
            public void onRefreshView() {
                currentPage = 1;
                isLastPage = false;
                fetchMessages();
            }
        });

        recyclerView = findViewById(R.id.msg_recyclerView);
        ivRead = findViewById(R.id.iv_my_task_read);
        tvSetting = findViewById(R.id.tv_message_setting_start);
        rlNotification = findViewById(R.id.rl_notification);
        iv_my_task_search = findViewById(R.id.iv_my_task_search);
        iv_my_task_search.setOnClickListener(v -> {
            // The chosen keyword comes back through onActivityResult under CODE_10004.
            MessageSearchActivity.startActivityForResult(SystemMessageActivity.this, BaseContent.CODE_10004, keyWords);
        });

        setReadLiveData.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean loginBean) {
                if (loginBean.getCode() == 200) {
                    // Refetches from page 1 to show the new read state.
                    currentPage = 1;
                    isLastPage = false;
                    fetchMessages();
                } else {
                    ToastUtils.showShortOnUiThread(SystemMessageActivity.this, loginBean.getMsg());
                }
            }
        });

        // Like the mark-all observer, a successful single read refetches from page 1.
        setSingleReadLiveData.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean loginBean) {
                if (loginBean.getCode() == 200) {
                    currentPage = 1;
                    isLastPage = false;
                    fetchMessages();
                } else {
                    ToastUtils.showShortOnUiThread(SystemMessageActivity.this, loginBean.getMsg());
                }
            }
        });

        messageResponseBeanData.observe(this, new Observer<MessageResponseBean>() {
            @Override
            public void onChanged(MessageResponseBean messageResponseBean) {
                // The refresh indicator is stopped on every reply. isLastPage changes only on
                // code 200.
                smartRefreshLayout.finishRefresh();
                if (messageResponseBean.getCode() == 200) {
                    List<MessageItemBean> microHomeLiveList = messageResponseBean.getRows();
                    // Page 1 replaces the whole list; later pages are appended. For example, with
                    // 10 items loaded, a page-2 reply of 4 rows is inserted at positions 10 to 13,
                    // and isLastPage becomes true because 4 < 10.
                    if (currentPage == 1) {
                        messageList.clear();
                        messageList.addAll(microHomeLiveList);
                        adapter.setMessageList(messageList);
                    } else {
                        int startPosition = messageList.size();
                        messageList.addAll(microHomeLiveList);
                        adapter.notifyItemRangeInserted(startPosition, microHomeLiveList.size());
                        adapter.hideLoading();
                    }
                    isLastPage = microHomeLiveList.size() < PAGE_SIZE;
                    isLoading = false;
                } else {
                    // On a failed later page, currentPage is rolled back so the next scroll asks
                    // for the same page again. For example, a failure on page 3 leaves currentPage
                    // at 2, and the next scroll requests 3.
                    if (currentPage != 1) {
                        currentPage--;
                        adapter.hideLoading();
                    }
                    isLoading = false;
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SystemMessageAdapter(messageList);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // Loads when the last item is on screen. For example, with 10 items, 6 visible
                // from position 4 gives 10 >= 10. The firstVisibleItemPosition >= 0 test skips the
                // -1 that is reported when no item is laid out.
                if (!isLoading && !isLastPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    currentPage++;
                    fetchMessages();
                }
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ivRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The setReadLiveData observer refetches page 1 when the reply is successful.
                MainDataRepository.getInstance().setMessageRead(setReadLiveData);
            }
        });

        adapter.setItemListener(new SystemMessageAdapter.MyListOnClickItemListener() {
            @Override
            public void onItemClick(MessageItemBean list) {
                ArrayList<Integer> integers = new ArrayList<>();
                // The id string is parsed as an int and sent as a one-element list.
                integers.add(Integer.parseInt(list.getId()));
                MainDataRepository.getInstance().setSingleMessageRead(setSingleReadLiveData, integers);
            }
        });

        tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNotificationSettings();
            }
        });

        // The banner is visible by default and is hidden here only if notifications are already
        // enabled; this check runs once, when the view is set up.
        if (areNotificationsEnabled(getApplicationContext())) {
            rlNotification.setVisibility(View.GONE);
        }
        // Initial load of page 1 with an empty keyword.
        fetchMessages();
    }

    private void fetchMessages() {
        isLoading = true;
        // The adapter's loading footer is shown only for pages after the first; the observer hides
        // it again on either outcome.
        if (currentPage != 1) {
            adapter.showLoading();
        }
        MainDataRepository.getInstance().getMessageCenter(messageResponseBeanData, currentPage, PAGE_SIZE, 1, 1, keyWords);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_system_message;
    }


    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SystemMessageActivity.class));
    }

    /**
     * Tries the app's notification settings screen first, and falls back to the app details
     * screen, addressed by a package URI, if that launch throws.
     */
    private void openNotificationSettings() {
        Intent intent = new Intent();

        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // 处理异常，如果无法通过上述方式打开，则尝试其他方式
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * Returns false when no NotificationManager is available, which keeps the banner visible.
     */
    public boolean areNotificationsEnabled(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return false;
        }
        return manager.areNotificationsEnabled();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Matches on the request_code extra inside the returned data, not on the
                // requestCode argument.
                if (BaseContent.CODE_10004 == data.getIntExtra("request_code", 0)) {
                    keyWords = data.getStringExtra("request_data");
                    if (adapter != null) {
                        // Drops the laid-out and pooled item views and the adapter's data before
                        // resetting paging, so the new keyword's results start from an empty list
                        // at page 1.
                        recyclerView.removeAllViews();
                        recyclerView.getRecycledViewPool().clear();
                        adapter.clear();
                        currentPage = 1;
                        isLastPage = false;
                        isLoading = false;
                        fetchMessages();
                    }
                }
            }
        }
    }
}
