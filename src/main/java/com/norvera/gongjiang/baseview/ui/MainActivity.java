/*
 * Hosts the app's four main tabs (home, task, market, mine) in one container, switching between
 * the fragments in the fragments list by hiding the current one and then showing or adding the
 * next. initData fills that list and picks the starting tab from the intent. That selection goes
 * through the RadioGroup listener set in initView, so it depends on tabGroup already being found
 * there. The bundle field holds arguments for the next fragment shown and is then replaced. The
 * mine tab requires a login and, for one user type, a server check whose reply arrives through a
 * LiveData observer; on the first launch of a day an update check and a login record are also
 * requested.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseutil.DateCheckUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseutil.UserTypeUtil;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.CheckUpdateBean;
import com.norvera.gongjiang.baseview.bean.UserNeedJobInfoBean;
import com.norvera.gongjiang.baseview.fragment.BaseFragment;
import com.norvera.gongjiang.baseview.fragment.HomeFragment;
import com.norvera.gongjiang.baseview.fragment.MarketFragment;
import com.norvera.gongjiang.baseview.fragment.MineFragment;
import com.norvera.gongjiang.baseview.fragment.TaskFragment;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.norvera.gongjiang.update.UpdateManager;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页面activity
 */
public class MainActivity extends BaseActivity {

    //记录跳转至哪一个tab
    public final static String WHICH_TAB = "which_tab";
    /**
     * Each value is the position of that tab's fragment in the fragments list as filled by
     * initData, and is the value expected under WHICH_TAB.
     */
    public final static int Home = 0;
    public final static int Task = 1;
    public final static int Market = 2;
    public final static int Mine = 3;


    private RadioGroup tabGroup;
    private RadioButton radioButtonHome, radioButtonTask, radioButtonMarket, radioButtonMine;
    /**
     * Starts at 0, so the first back press always falls outside the window and only shows the
     * toast.
     */
    private long backPressedTime;// 返回键时间，判断双击退出应用
    private static final int TIME_INTERVAL = 2000; // 间隔时间
    private Map<String, Fragment> fragmentMap = new HashMap<>();
    /**
     * The fragment last made visible by switchToFragment; comparing against it lets a repeated
     * selection of the same tab return without a transaction.
     */
    private BaseFragment showFragment;
    private ArrayList<BaseFragment> fragments = new ArrayList<BaseFragment>();
    /**
     * Arguments for the next fragment switched to; switchToFragment hands them over and then
     * resets this to an empty Bundle, so each set of arguments reaches one fragment only.
     */
    private Bundle bundle = new Bundle();
    /**
     * Filled by the repository's update check started in initData; the observer in initView
     * decides whether a dialog appears.
     */
    private MutableLiveData<CheckUpdateBean> getCheckUpdateBeanData = new MutableLiveData<>();
    //判断用户需求信息
    private MutableLiveData<UserNeedJobInfoBean> getUserNeedJobInfoBeanData = new MutableLiveData<>();

    //启动的方法
    public static void startActivity(Activity activity) {
        // No WHICH_TAB extra is set here, so initData falls back to the Home tab.
        Intent intent = new Intent(activity, MainActivity.class);
        // 设置标志位，'ACTIVITY_NEW_TASK' | 'ACTIVITY_CLEAR_TASK' 启动时清空已有的task栈
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    //带跳转页面的方法
    public static void startActivityJump(Activity activity, int whichTab) {
        // whichTab should be Home, Task, Market or Mine; switchToFragmentForBase ignores values at
        // or above the list size.
        Intent intent = new Intent(activity, MainActivity.class);
        // 启动不同的fragment
        intent.putExtra(WHICH_TAB, whichTab);
        // 设置标志位，'ACTIVITY_NEW_TASK' | 'ACTIVITY_CLEAR_TASK' 启动时清空已有的task栈
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.main;
    }

    @Override
    protected void initView() {
        tabGroup = findViewById(R.id.tab_group);
        radioButtonHome = findViewById(R.id.tab_main_home);
        radioButtonTask = findViewById(R.id.tab_main_task);
        radioButtonMarket = findViewById(R.id.tab_main_market);
        radioButtonMine = findViewById(R.id.tab_main_mine);

        // Fires on user taps and on programmatic check calls alike, so switchToFragmentForBase
        // relies on it to perform the switch. It does nothing until initData has filled fragments,
        // and any exception while switching is caught and printed.
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (fragments != null && fragments.size() != 0) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskTypeId", "");
                    bundle.putBoolean("needRefresh", false);
                    switch (checkedId) {
                        //首页
                        case R.id.tab_main_home:
                            switchToFragment(fragments.get(0));
                            break;
                        //任务
                        case R.id.tab_main_task:
                            switchToFragment(fragments.get(1));
                            break;
                        //市场
                        case R.id.tab_main_market:
                            switchToFragment(fragments.get(2));
                            break;
                        //我的
                        case R.id.tab_main_mine:
                            // Without a login the login screen opens and the home button is
                            // checked again, which re-enters this listener with the home id.
                            if (!AppApplication.getInstance().hasUserLoginEd()) {
                                LoginActivity.startActivity(this, "", "");
                                tabGroup.check(radioButtonHome.getId());
                            } else {
                                if (AppApplication.userLoginBean != null) {
                                    // For this user type the mine fragment is not shown here; the
                                    // request fills getUserNeedJobInfoBeanData and the observer
                                    // below chooses what follows.
                                    if (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
                                        MainDataRepository.getInstance().getLBUserInfoV2Info(getUserNeedJobInfoBeanData);
                                    } else {
                                        switchToFragment(fragments.get(3));
                                    }
                                } else {
                                    switchToFragment(fragments.get(3));
                                }
                            }
                            break;


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // The login prompt's visibility is decided once, at creation; this class does not update
        // it afterwards.
        View view = findViewById(R.id.il_login_item);
        if (!AppApplication.getInstance().hasUserLoginEd()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        findViewById(R.id.tv_login).setOnClickListener(v -> LoginActivity.startActivity(this, "", ""));
        // Reply to the check started from the mine tab. Code 200 with the flag set returns to home
        // and opens the enterprise detail screen, or login if the type no longer matches. With the
        // flag clear, the mine fragment is shown. Other codes do nothing, so the mine button stays
        // checked while the previous fragment remains visible.
        getUserNeedJobInfoBeanData.observe(this, userNeedJobInfoBean -> {
            if (userNeedJobInfoBean.getCode() == 200) {
                if (userNeedJobInfoBean.isZsUserNeedJobInfo()) {
                    tabGroup.check(radioButtonHome.getId());
                    if (AppApplication.userLoginBean != null) {
                        if (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
                            UserDetailEnterpriseActivity.startActivity(this, false);
                        } else {
                            LoginActivity.startActivity(this, "", "");
                        }
                    } else {
                        LoginActivity.startActivity(this, "", "");
                    }
                } else {
                    switchToFragment(fragments.get(3));
                }
            }
        });

        //版本检测结果返回
        getCheckUpdateBeanData.observe(this, checkUpdateBean -> {
            // The download dialog appears only for code 200 with data whose isOpenWindow is set.
            // It then raises the application-wide showUpadteDialog flag, so initData skips further
            // checks while the process lives.
            if (checkUpdateBean.code == 200) {
                if (checkUpdateBean.data == null) {
                    return;
                }
                if (!checkUpdateBean.data.isOpenWindow) {
                    return;
                }
                UpdateManager manager = new UpdateManager(this);
                manager.showDownloadDialog(checkUpdateBean.data);
                AppApplication.showUpadteDialog = true;
            }
        });


    }

    /**
     * 从别的页面跳转到当前页面时指定fragment
     */
    public void switchToFragmentForBase(int whichFragment, Bundle bundle) {
        this.bundle = bundle;
        // Indexes outside the list are ignored. Checking a button usually triggers the listener,
        // which switches and consumes this.bundle, and the direct switch below then returns early
        // because showFragment already matches. If the button was already checked, RadioGroup does
        // not call the listener and the direct switch does the work.
        if (fragments.size() > whichFragment) {
            if (whichFragment == Home) {
                tabGroup.check(radioButtonHome.getId());
            } else if (Task == whichFragment) {
                tabGroup.check(radioButtonTask.getId());
            } else if (Market == whichFragment) {
                tabGroup.check(radioButtonMarket.getId());
            } else if (Mine == whichFragment) {
                tabGroup.check(radioButtonMine.getId());
            }
            BaseFragment fragment = fragments.get(whichFragment);

            switchToFragment(fragment);
        }

    }

    /**
     * 通过Fragment管理器实现切换；切换逻辑adds  or hides
     */
    public void switchToFragment(BaseFragment fragment) {
        // Same fragment: no transaction runs and the pending bundle is kept for the next switch.
        if (showFragment == fragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment != null) {
            if (showFragment != null) {
                transaction.hide(showFragment);
            }
            showFragment = fragment;
            // Arguments come from the pending bundle; once the transaction is committed, the field
            // is replaced by an empty Bundle.
            showFragment.setArguments(bundle);
            if (!fragment.isAdded()) {
                transaction.add(R.id.fragment_container, showFragment);
            } else {
                transaction.show(showFragment);
            }

            // commitAllowingStateLoss lets the switch run even after the activity state has been
            // saved, at the cost of the change not being kept in that saved state.
            transaction.commitAllowingStateLoss();
            bundle = new Bundle();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are forwarded to the visible tab fragment.
        if (resultCode == RESULT_OK && data != null) {
            if (showFragment != null) {
                showFragment.updateDataFromActivity(data);
            }
        }

    }

    /**
     * 显示fragment
     */
    public void showFragment(Fragment fragment) {
        // Unlike switchToFragment, this hides every fragment the manager holds and records the
        // change on the back stack; it does not update the showFragment field.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // 隐藏当前显示的fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            transaction.hide(f);
        }

        // 显示新的fragment
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragment_container, fragment);
        }

        transaction.addToBackStack(null);
        transaction.commit();
    }


    @Override
    protected void initData() {
        //在fragments集合中加入四个主页面fragment
        fragments.add(HomeFragment.newInstance());
        fragments.add(TaskFragment.newInstance());
        fragments.add(MarketFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        // A missing extra means Home; the bundle gives the first tab an empty taskTypeId and
        // needRefresh false.
        int whichTab = getIntent().getIntExtra(WHICH_TAB, Home);
        Bundle bundle = new Bundle();
        bundle.putString("taskTypeId", "");
        bundle.putBoolean("needRefresh", false);
        switchToFragmentForBase(whichTab, bundle);

        // The update check and the login record run only on the first launch of a day, as judged
        // by DateCheckUtil; the update request is also skipped once a dialog has been shown in
        // this process.
        if (!DateCheckUtil.isSameDayAsLastLaunch(this)) {
            //检测版本
            if (!AppApplication.showUpadteDialog) {
                MainDataRepository.getInstance().getCheckUpdate(getCheckUpdateBeanData);
            }
            MainDataRepository.getInstance().mobileLoginRecords(this);
        }

        //监听是否跳转消息页
        boolean needJumpMessage = getIntent().getBooleanExtra("needJumpMessage", false);
        // A launch with needJumpMessage opens the system message screen over the tabs, or the
        // login screen when no user is logged in.
        if (needJumpMessage) {
            if (AppApplication.getInstance().hasUserLoginEd()) {
                SystemMessageActivity.startActivity(MainActivity.this);
            } else {
                LoginActivity.startActivity(MainActivity.this, "", "");

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Exiting needs two presses within TIME_INTERVAL. A press at 10000 ms stores that time; a
        // second press at 11500 exits because 10000 + 2000 > 11500, while one at 12500 only shows
        // the toast again and restarts the window.
        if (backPressedTime + TIME_INTERVAL > System.currentTimeMillis()) {
            AppApplication.getInstance().appKillDone(this);
            return;
        }
        ToastUtils.showShortOnUiThread(this, "再按一次退出应用");
        backPressedTime = System.currentTimeMillis();
    }


}
