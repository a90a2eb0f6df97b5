package com.norvera.gongjiang.baseview.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseutil.GlideUtil;
import com.norvera.gongjiang.baseutil.JumpWebUtils;
import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.norvera.gongjiang.baseutil.UserTypeUtil;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.CountIsReadBean;
import com.norvera.gongjiang.baseview.bean.UserDetailBean;
import com.norvera.gongjiang.baseview.bean.UserInfoBean;
import com.norvera.gongjiang.baseview.ui.AccountActivity;
import com.norvera.gongjiang.baseview.ui.BTQActivity;
import com.norvera.gongjiang.baseview.ui.GSCDDActivity;
import com.norvera.gongjiang.baseview.ui.LoginActivity;
import com.norvera.gongjiang.baseview.ui.MyTaskActivity;
import com.norvera.gongjiang.baseview.ui.NewUserActivity;
import com.norvera.gongjiang.baseview.ui.QYKActivity;
import com.norvera.gongjiang.baseview.ui.SettingActivity;
import com.norvera.gongjiang.baseview.ui.SystemMessageActivity;
import com.norvera.gongjiang.baseview.ui.UserDetailActivity;
import com.norvera.gongjiang.baseview.ui.UserDetailEnterpriseActivity;
import com.norvera.gongjiang.baseview.view.AspectRatioImageView;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

public class MineFragment extends BaseFragment {

    private RefreshView smartRefreshLayout;
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * 页面控件
     */
    private ImageView iv_mine_zygf;
    private View view_container;
    private TextView tv_mine_user_id;
    private ImageView iv_mine_member;
    private AspectRatioImageView iv_top_mine_quanyi;
    private RelativeLayout rl_mine_msg;
    private ImageView iv_mine_cygn_1;
    private ImageView iv_mine_cygn_2;
    private ImageView iv_mine_cygn_3;
    private ImageView iv_mine_cygn_4;
    private ImageView iv_mine_wdzl_1;
    private ImageView iv_mine_wdzl_2;
    private ImageView iv_mine_wdzl_3;
    private ImageView iv_mine_wdzh_1;
    private ImageView iv_mine_wdzh_2;
    private ImageView iv_mine_wdzh_3;
    private ImageView iv_mine_wdzh_4;
    private ImageView iv_mine_wdzh_5;
    private ImageView iv_mine_wdz_1;
    private ImageView iv_mine_wdz_2;
    private ImageView iv_mine_wddd_1;
    private ImageView iv_mine_wddd_2;
    private ImageView iv_mine_wddd_3;
    private ImageView iv_mine_wddd_4;
    private ImageView iv_mine_wddd_5;
    private LinearLayout ll_mine_msg_count;
    private TextView tv_mine_msg_count;
    private LinearLayout ll_mine_setting;
    private ImageView iv_mine_head;
    private ImageView iv_mine_bao;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View mView) {
        smartRefreshLayout = mView.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setBackground();
        smartRefreshLayout.setOnRefreshViewListener(new RefreshView.OnRefreshViewListener() {
            @Override
            public void onRefreshView() {
                initData();
            }
        });

        iv_mine_zygf = mView.findViewById(R.id.iv_mine_zygf);
        iv_mine_bao = mView.findViewById(R.id.iv_mine_bao);
        view_container = mView.findViewById(R.id.view_container);
        tv_mine_user_id = mView.findViewById(R.id.tv_mine_user_id);
        ll_mine_msg_count = mView.findViewById(R.id.ll_mine_msg_count);
        tv_mine_msg_count = mView.findViewById(R.id.tv_mine_msg_count);
        ll_mine_setting = mView.findViewById(R.id.ll_mine_setting);
        ll_mine_setting.setOnClickListener(v -> SettingActivity.startActivity(getActivity()));
        iv_mine_head = mView.findViewById(R.id.iv_mine_head);
        iv_mine_head.setOnClickListener(v -> {
        });

        iv_mine_member = mView.findViewById(R.id.iv_mine_member);
        iv_top_mine_quanyi = mView.findViewById(R.id.iv_top_mine_quanyi);
        iv_top_mine_quanyi.setOnClickListener(v -> {
            JumpWebUtils.jumpH5Web(getActivity(), "introduce");
        });

        rl_mine_msg = mView.findViewById(R.id.rl_mine_msg);
        rl_mine_msg.setOnClickListener(v -> {
            SystemMessageActivity.startActivity(getActivity());
        });

        iv_mine_cygn_1 = mView.findViewById(R.id.iv_mine_cygn_1);
        iv_mine_cygn_1.setOnClickListener(v -> {
            MyTaskActivity.startActivity(getActivity());
        });
        iv_mine_cygn_2 = mView.findViewById(R.id.iv_mine_cygn_2);
        if (AppApplication.userLoginBean != null && AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
            iv_mine_cygn_2.setImageResource(R.mipmap.icon_mine_cygn_2_q);
        } else if (AppApplication.userLoginBean != null && AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType()) {
            iv_mine_cygn_2.setImageResource(R.mipmap.icon_mine_cygn_2);
        }
        iv_mine_cygn_2.setOnClickListener(v -> {
            JumpWebUtils.jumpH5Web(getActivity(), "/user/craftsman/relation");
        });
        iv_mine_cygn_3 = mView.findViewById(R.id.iv_mine_cygn_3);
        iv_mine_cygn_3.setOnClickListener(v -> {
            QYKActivity.startActivity(getActivity());
        });
        iv_mine_cygn_4 = mView.findViewById(R.id.iv_mine_cygn_4);
        iv_mine_cygn_4.setOnClickListener(v -> {
            JumpWebUtils.jumpH5Web(getActivity(), "/user/craftsman/dh");
        });

        iv_mine_wdzl_1 = mView.findViewById(R.id.iv_mine_wdzl_1);
        iv_mine_wdzl_1.setOnClickListener(v -> {
            if (AppApplication.userLoginBean == null) {
                return;
            }
            if (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
                UserDetailEnterpriseActivity.startActivity(getActivity(), false);
            } else if (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType()) {
                UserDetailActivity.startActivity(getActivity());
            }
        });
        iv_mine_wdzl_2 = mView.findViewById(R.id.iv_mine_wdzl_2);
        iv_mine_wdzl_2.setOnClickListener(v -> {
            JumpWebUtils.jumpH5Web(getActivity(), "/user/craftsman/myinformation/pastcases");
        });
        iv_mine_wdzl_3 = mView.findViewById(R.id.iv_mine_wdzl_3);
        if (AppApplication.userLoginBean != null && AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
            iv_mine_wdzl_3.setVisibility(View.INVISIBLE);
            ((View) iv_mine_wdzl_3.getParent()).setVisibility(View.INVISIBLE);
        }
        iv_mine_wdzl_3.setOnClickListener(v -> {
            JumpWebUtils.jumpH5Web(getActivity(), "/user/craftsman/myinformation/resume");

        });

        iv_mine_wdzh_1 = mView.findViewById(R.id.iv_mine_wdzh_1);
        iv_mine_wdzh_1.setOnClickListener(v -> {
            AccountActivity.startActivity(getActivity());
        });
        iv_mine_wdzh_2 = mView.findViewById(R.id.iv_mine_wdzh_2);
        iv_mine_wdzh_2.setOnClickListener(v -> {
            JumpWebUtils.jumpH5Web(getActivity(), "/user/craftsman/myaccount/myintegralaccount");
        });
        iv_mine_wdzh_3 = mView.findViewById(R.id.iv_mine_wdzh_3);
        iv_mine_wdzh_3.setOnClickListener(v -> {
            BTQActivity.startActivity(getActivity());
        });
        iv_mine_wdzh_4 = mView.findViewById(R.id.iv_mine_wdzh_4);
        iv_mine_wdzh_4.setOnClickListener(v -> {
            JumpWebUtils.jumpH5Web(getActivity(), "/user/craftsman/myactivity");
        });
        iv_mine_wdzh_5 = mView.findViewById(R.id.iv_mine_wdzh_5);
        iv_mine_wdzh_5.setOnClickListener(v -> {
            NewUserActivity.startActivity(getActivity());
        });

        iv_mine_wdz_1 = mView.findViewById(R.id.iv_mine_wdz_1);
        iv_mine_wdz_1.setOnClickListener(v -> {
            JumpWebUtils.jumpH5Web(getActivity(), "/user/craftsman/library/inventory");
        });
        iv_mine_wdz_2 = mView.findViewById(R.id.iv_mine_wdz_2);
        iv_mine_wdz_2.setOnClickListener(v -> {
            JumpWebUtils.jumpH5Web(getActivity(), "/user/craftsman/library/buy");
        });

        iv_mine_wddd_1 = mView.findViewById(R.id.iv_mine_wddd_1);
        iv_mine_wddd_1.setOnClickListener(v -> {
            GSCDDActivity.startActivity(getActivity());
        });
        iv_mine_wddd_2 = mView.findViewById(R.id.iv_mine_wddd_2);
        iv_mine_wddd_2.setOnClickListener(v -> {
            JumpWebUtils.jumpH5Web(getActivity(), "/user/craftsman/mycourse/appliedCertificate");
        });
        iv_mine_wddd_3 = mView.findViewById(R.id.iv_mine_wddd_3);
        iv_mine_wddd_3.setOnClickListener(v -> {
            JumpWebUtils.jumpH5Web(getActivity(), "/user/craftsman/mycourse/integralGoods");
        });
        iv_mine_wddd_4 = mView.findViewById(R.id.iv_mine_wddd_4);
        iv_mine_wddd_4.setOnClickListener(v -> {
            JumpWebUtils.jumpH5Web(getActivity(), "/user/craftsman/video");
        });
        iv_mine_wddd_5 = mView.findViewById(R.id.iv_mine_wddd_5);
        iv_mine_wddd_5.setOnClickListener(v -> {
            JumpWebUtils.jumpH5Web(getActivity(), "/user/craftsman/mycourse/purchasedpcourses");
        });
        if (!AppApplication.getInstance().hasUserLoginEd()) {
            LoginActivity.startActivity(getActivity(), "", "");
        }
        userInfoBeanData.observe(this, userInfoBean -> {
            smartRefreshLayout.finishRefresh();
            if (userInfoBean.getCode() == 200) {
                setUserInfoData(userInfoBean);
            }
        });

        getCountIsReadBeanData.observe(this, countIsReadBean -> {
            if (countIsReadBean.getCode() == 200) {
                if (countIsReadBean.getData() > 0) {
                    ll_mine_msg_count.setVisibility(View.VISIBLE);
                    if (countIsReadBean.getData() > 99) {
                        tv_mine_msg_count.setText("99+");
                    } else {
                        tv_mine_msg_count.setText(countIsReadBean.getData() + "");
                    }
                } else {
                    ll_mine_msg_count.setVisibility(View.GONE);
                }
            }
        });
        getUserDetailBeanData.observe(this,userDetailBean -> {
            ((BaseActivity) getActivity()).hideUploadProgress();
            needGetRefreshData = true;

            if (userDetailBean.code == 200) {
                if (userDetailBean.data != null) {
                    if (userDetailBean.data.isPayAllTaskDeposit == 1) {
                        iv_mine_bao.setVisibility(View.VISIBLE);
                    } else {
                        iv_mine_bao.setVisibility(View.GONE);
                    }
                }
            }
        });
        ((BaseActivity) getActivity()).showUploadProgress();
    }

    private boolean needGetRefreshData = false;

    @Override
    protected void updateDataFromBase(Intent mIntent) {
    }

    @Override
    protected void initClickListener() {
    }

    @Override
    protected void initData() {
        MainDataRepository.getInstance().getCountIsReadBeanInfo(getCountIsReadBeanData);
        MainDataRepository.getInstance().getUserInfo(userInfoBeanData);

        MainDataRepository.getInstance().getUserDetailsInfo(getUserDetailBeanData,AppApplication.userLoginBean.getUserId());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needGetRefreshData){
            initData();
        }
    }

    private MutableLiveData<UserInfoBean> userInfoBeanData = new MutableLiveData<>();
    private MutableLiveData<UserDetailBean> getUserDetailBeanData = new MutableLiveData<>();

    private void setUserInfoData(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        UserInfoBean.NameInfos nameInfos = userInfoBean.getNameInfos();
        if (nameInfos == null) {
            return;
        }
        if (!TextUtils.isEmpty(nameInfos.getRealName()) && !TextUtils.isEmpty(nameInfos.getLastFour())) {
            tv_mine_user_id.setText(nameInfos.getRealName() + "(" + nameInfos.getLastFour() + ")");
        }
        if (!TextUtils.isEmpty(userInfoBean.getLitimg())) {
            iv_mine_head.setBackground(null);
            GlideUtil.loadImageRoundHead(getActivity(), BaseContent.FILES_BASE_URL + userInfoBean.getLitimg(), iv_mine_head);
        }
        setUserMemberData(nameInfos);
    }

    private MutableLiveData<CountIsReadBean> getCountIsReadBeanData = new MutableLiveData<>();

    private void setUserMemberData(UserInfoBean.NameInfos nameInfos) {
        if (!nameInfos.isMember()) {
            iv_mine_member.setBackgroundResource(R.mipmap.icon_mine_member_0);
            ViewGroup.LayoutParams layoutParams = iv_mine_member.getLayoutParams();
            layoutParams.height = StatusBarUtil.dpToPx(17);
            layoutParams.width = StatusBarUtil.dpToPx(58);
            iv_mine_member.setLayoutParams(layoutParams);

            iv_mine_member.setOnClickListener(v -> {
                JumpWebUtils.jumpH5Web(getActivity(), "introduce");
            });
            iv_top_mine_quanyi.setBackgroundResource(R.mipmap.icon_mine_member_bg_0);
            view_container.setVisibility(View.VISIBLE);
        } else if (!nameInfos.isNotReal()) {
            view_container.setVisibility(View.GONE);

            ViewGroup.LayoutParams layoutParams = iv_mine_member.getLayoutParams();
            layoutParams.height = StatusBarUtil.dpToPx(22);
            layoutParams.width = StatusBarUtil.dpToPx(76);
            iv_mine_member.setLayoutParams(layoutParams);
            iv_mine_member.setBackgroundResource(R.mipmap.icon_mine_member_1);
            iv_top_mine_quanyi.setBackgroundResource(R.mipmap.icon_mine_member_bg_1);
        } else {
            ViewGroup.LayoutParams layoutParams = iv_mine_member.getLayoutParams();
            layoutParams.height = StatusBarUtil.dpToPx(22);
            layoutParams.width = StatusBarUtil.dpToPx(76);
            iv_mine_member.setLayoutParams(layoutParams);
            view_container.setVisibility(View.GONE);
            if (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
                if (nameInfos.isNotReal() && nameInfos.getJrMemberLv() == 1) {
                    iv_mine_member.setBackgroundResource(R.mipmap.icon_mine_member_7);
                    iv_top_mine_quanyi.setBackgroundResource(R.mipmap.icon_mine_member_bg_4);
                } else if (nameInfos.isNotReal() && nameInfos.getJrMemberLv() == 2) {
                    iv_mine_member.setBackgroundResource(R.mipmap.icon_mine_member_6);
                    iv_top_mine_quanyi.setBackgroundResource(R.mipmap.icon_mine_member_bg_3);
                } else if (nameInfos.isNotReal() && nameInfos.getJrMemberLv() == 3) {
                    iv_mine_member.setBackgroundResource(R.mipmap.icon_mine_member_5);
                    iv_top_mine_quanyi.setBackgroundResource(R.mipmap.icon_mine_member_bg_2);
                }
            } else if (AppApplication.userLoginBean.getType() == UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType()) {
                if (nameInfos.isNotReal() && nameInfos.getJrMemberLv() == 1) {
                    iv_mine_member.setBackgroundResource(R.mipmap.icon_mine_member_4);
                    iv_top_mine_quanyi.setBackgroundResource(R.mipmap.icon_mine_member_bg_4);
                } else if (nameInfos.isNotReal() && nameInfos.getJrMemberLv() == 2) {
                    iv_mine_member.setBackgroundResource(R.mipmap.icon_mine_member_3);
                    iv_top_mine_quanyi.setBackgroundResource(R.mipmap.icon_mine_member_bg_3);
                } else if (nameInfos.isNotReal() && nameInfos.getJrMemberLv() == 3) {
                    iv_mine_member.setBackgroundResource(R.mipmap.icon_mine_member_2);
                    iv_top_mine_quanyi.setBackgroundResource(R.mipmap.icon_mine_member_bg_2);
                }
            }
            iv_mine_zygf.setVisibility(View.VISIBLE);
            // level label by level code "1".."7"
            if (!TextUtils.isEmpty(nameInfos.getLevelCode()) && nameInfos.getLevelCode().equals("1")) {
                iv_mine_zygf.setBackgroundResource(R.mipmap.icon_mine_label_1);
            } else if (!TextUtils.isEmpty(nameInfos.getLevelCode()) && nameInfos.getLevelCode().equals("2")) {
                iv_mine_zygf.setBackgroundResource(R.mipmap.icon_mine_label_2);
            } else if (!TextUtils.isEmpty(nameInfos.getLevelCode()) && nameInfos.getLevelCode().equals("3")) {
                iv_mine_zygf.setBackgroundResource(R.mipmap.icon_mine_label_3);
            } else if (!TextUtils.isEmpty(nameInfos.getLevelCode()) && nameInfos.getLevelCode().equals("4")) {
                iv_mine_zygf.setBackgroundResource(R.mipmap.icon_mine_label_4);
            } else if (!TextUtils.isEmpty(nameInfos.getLevelCode()) && nameInfos.getLevelCode().equals("5")) {
                iv_mine_zygf.setBackgroundResource(R.mipmap.icon_mine_label_5);
            } else if (!TextUtils.isEmpty(nameInfos.getLevelCode()) && nameInfos.getLevelCode().equals("6")) {
                iv_mine_zygf.setBackgroundResource(R.mipmap.icon_mine_label_6);
            } else if (!TextUtils.isEmpty(nameInfos.getLevelCode()) && nameInfos.getLevelCode().equals("7")) {
                iv_mine_zygf.setBackgroundResource(R.mipmap.icon_mine_label_7);
            }
        }
    }
}
