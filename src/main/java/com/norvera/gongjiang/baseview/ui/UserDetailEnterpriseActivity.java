/*
 * Loads an enterprise user's saved profile, lets the user edit it, and sends it back to the
 * server. Every field and listener writes into one shared request object, userUploadPersonalBean.
 * initData asks MainDataRepository for the address tree and the profile, and the replies arrive
 * through MutableLiveData observers registered in initView. The profile observer fills the form
 * and only then requests the top-level industries, so the saved industry ids are already parsed
 * when that list arrives. Image picks follow one path: a click entry sets uploadType,
 * choosePhotoOrAlbum opens the camera or gallery, and onActivityResult hands the result to the
 * upload method for that type, which stores the returned file id in the request object.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.basenetwork.ApiServiceNew;
import com.norvera.gongjiang.basenetwork.NetworkApi;
import com.norvera.gongjiang.basenetwork.observer.BaseObserver;
import com.norvera.gongjiang.baseutil.AlphaUtil;
import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseutil.GlideUtil;
import com.norvera.gongjiang.baseutil.LogUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.BaseBean;
import com.norvera.gongjiang.baseview.bean.PersonalSoftwareBean;
import com.norvera.gongjiang.baseview.bean.PersonalTaskTypeBean;
import com.norvera.gongjiang.baseview.bean.SearchFilterAddressBean;
import com.norvera.gongjiang.baseview.bean.UserPersonalBean;
import com.norvera.gongjiang.baseview.bean.UserUploadPersonalBean;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomCityDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomPhotoChooseDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomWXAndQQDialog;
import com.norvera.gongjiang.baseview.manger.BitmapUtils;
import com.norvera.gongjiang.baseview.manger.ImageUploadUtil;
import com.norvera.gongjiang.baseview.permission.ImagePicker;
import com.norvera.gongjiang.baseview.permission.PermissionUtils;
import com.norvera.gongjiang.baseview.view.DesignTagGroup;
import com.norvera.gongjiang.baseview.view.PerDetailCerImageView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;
import com.evlavel.permission.OnPermissionResultListener;
import com.evlavel.permission.PermissionChecker;
import com.evlavel.permission.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The activity keeps no copy of the form apart from userUploadPersonalBean. Any new field must be
 * written into that object before the submit handler reaches MainDataRepository.saveUserData, or
 * it is not sent.
 */
public class UserDetailEnterpriseActivity extends BaseActivity {

    /**
     * Intent extra key. When the extra is true the screen runs as onboarding: a skip button
     * appears, the back row is hidden, and both a successful save and a back press open
     * MainActivity instead of returning a result.
     */
    private static final String IS_NEW = "isNew";
    private ImageView iv_back;
    private EditText et_company_full_name;
    private EditText et_company_address;
    private EditText et_USCI;
    private EditText et_legal_name;
    private EditText et_legal_card;
    private EditText et_company_abbreviation;
    private ImageView iv_head;
    private TextView tv_detail_address;
    private EditText et_mailing_address;
    private EditText et_detail_personal_intro;
    private ImageView iv_detail_wx_qq;
    private EditText et_detail_wx_qq;
    private LinearLayout llDetail_WX_QQ;
    private LinearLayout llDetail_WX_QQ_Upload;
    private ImageView iv_detail_wx_qq_clear;
    private RelativeLayout rl_detail_wx_qq;
    private TextView tv_detail_wx_qq;
    private EditText et_detail_new_pull;
    private TextView tv_detail_submit;
    private FlexboxLayout flexboxLayoutCer;
    private LinearLayout detailSkillContainer;
    private TextView tv_skip_top;
    private TextView tvDetailTitleTop;
    private NestedScrollView mNestedScrollView;
    private View view_user_detail_top_bg;
    /**
     * Read only in onActivityResult to choose the upload method. Each image entry point sets it
     * just before choosePhotoOrAlbum, so the value tracks the last tile tapped. A cancelled pick
     * leaves it unchanged.
     */
    private int uploadType = 1;//1是上传头像 2是上传微信 3是上传zs
    /**
     * Filled from the intent in initData. It stays false for callers of startActivityForResult,
     * because that path puts no extra.
     */
    private boolean isNew = false;
    /**
     * 1 is WeChat and 2 is QQ. It is passed to the selector dialog as the current choice and is
     * set from qwType when the profile loads.
     */
    private int typeWX_QQ = 1;

    private RelativeLayout rlDetailAddress;
    /**
     * Replaced as a whole by the address observer. Until that reply arrives the list is empty and
     * a tap on the address row does nothing.
     */
    private ArrayList<SearchFilterAddressBean.ChildrenBean> addressBeanList = new ArrayList<>();
    /**
     * Set only when the profile reply has code 200. A failed profile load leaves it null, and the
     * form keeps its empty defaults.
     */
    private UserPersonalBean.PersonalBean personalBean = null;

    //选择专业
    private JsonObject industryTwo = new JsonObject();
    /**
     * Saved top-level industry ids from the profile's "industry" array, parsed in setJZSJ
     * alongside industryTwo and software above. Rows whose value matches one of these ids are
     * drawn preselected. The number of distinct ids is how many replies each preload map must
     * collect before those rows are built.
     */
    private ArrayList<Integer> industry = new ArrayList<>();

    //选择工具
    private JsonObject software = new JsonObject();
    /**
     * Top-level industry list fetched with parent id 0. Each entry's value is a string and is
     * compared with industry ids through toString, so value "3" matches id 3.
     */
    private ArrayList<PersonalTaskTypeBean.TaskType> taskTypeList = new ArrayList<>();//行业分类

    /**
     * Preloaded sub-types for each saved industry, keyed by the id as a string, because getTagView
     * looks entries up with the string parentId. A null value marks a fetch that failed or did not
     * return 200.
     */
    private HashMap<String, PersonalTaskTypeBean> taskTypeListMap = new HashMap<>();
    /**
     * Once true it is never reset, so a late duplicate reply cannot trigger a second build of the
     * industry rows.
     */
    private boolean taskTypeListMapFinish = false;//taskTypeListMap是否已全部完成

    /**
     * Preloaded tools for each saved industry. The key and null rules match taskTypeListMap.
     */
    private HashMap<String, PersonalSoftwareBean> taskSoftwareMap = new HashMap<>();
    /**
     * Same one-way flag as taskTypeListMapFinish, for the tool replies.
     */
    private boolean taskSoftwareMapFinish = false;//taskSoftwareMap是否已全部完成


    /**
     * The single request body. Profile loading seeds it, click and text listeners change it, and
     * the submit handler fills the remaining text fields and sends it. Certificate, task-type and
     * tool lists in it are appended to directly by the code below.
     */
    private UserUploadPersonalBean userUploadPersonalBean = new UserUploadPersonalBean();

    /**
     * Opens the screen without waiting for a result. Pass isNew true for the onboarding flow.
     */
    public static void startActivity(Activity mContext, boolean isNew) {
        Intent intent = new Intent(mContext, UserDetailEnterpriseActivity.class);
        intent.putExtra(IS_NEW, isNew);
        mContext.startActivity(intent);
    }

    /**
     * Puts no IS_NEW extra, so isNew is false. A successful save then returns RESULT_OK, with
     * request_code set to CODE_20003, to the caller's onActivityResult for requestCode.
     */
    public static void startActivityForResult(Activity mContext, int requestCode) {
        Intent intent = new Intent(mContext, UserDetailEnterpriseActivity.class);
        mContext.startActivityForResult(intent, requestCode);
    }


    @Override
    protected int getLayout() {
        // Layout inflated by BaseActivity.
        return R.layout.user_detail_enterprise;
    }

    @Override
    protected void initView() {
        // Binds the views, attaches click listeners and registers the LiveData observers. initData
        // later fires the requests whose replies these observers handle.
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        rl_detail_wx_qq = findViewById(R.id.rl_detail_wx_qq);
        et_detail_new_pull = findViewById(R.id.et_detail_new_pull);
        et_company_address = findViewById(R.id.et_company_address);
        et_company_full_name = findViewById(R.id.et_company_full_name);
        et_USCI = findViewById(R.id.et_USCI);
        et_legal_name = findViewById(R.id.et_legal_name);
        et_legal_card = findViewById(R.id.et_legal_card);
        et_company_abbreviation = findViewById(R.id.et_company_abbreviation);
        iv_head = findViewById(R.id.iv_head);
        // Setting uploadType to 1 before opening the chooser makes onActivityResult send the
        // picked image to uploadHeadImage.
        iv_head.setOnClickListener(v -> {
            uploadType = 1;
            choosePhotoOrAlbum();
        });
        tv_detail_address = findViewById(R.id.tv_detail_address);
        et_mailing_address = findViewById(R.id.et_mailing_address);
        et_detail_personal_intro = findViewById(R.id.et_detail_personal_intro);
        iv_detail_wx_qq = findViewById(R.id.iv_detail_wx_qq);
        et_detail_wx_qq = findViewById(R.id.et_detail_wx_qq);
        llDetail_WX_QQ = findViewById(R.id.ll_detail_wx_qq);
        tv_detail_wx_qq = findViewById(R.id.tv_detail_wx_qq);
        iv_detail_wx_qq_clear = findViewById(R.id.iv_detail_wx_qq_clear);
        llDetail_WX_QQ_Upload = findViewById(R.id.ll_detail_wx_qq_upload);

        tv_detail_submit = findViewById(R.id.tv_detail_submit);
        // Submit checks fields in a fixed order and stops at the first problem with a toast.
        // Fields checked before the failure stay written into the request object. For example, a
        // filled mailing address followed by an empty introduction stores the address, shows the
        // introduction toast and returns without saving.
        tv_detail_submit.setOnClickListener(v -> {
            //邀请人信息
            UserUploadPersonalBean.InviteInfo inviteInfo = new UserUploadPersonalBean.InviteInfo();
            inviteInfo.inviterCode = et_detail_new_pull.getText().toString();
            userUploadPersonalBean.inviteInfo = inviteInfo;

            //个人信息
            userUploadPersonalBean.idCard = "";
            // Both personal identity fields are blanked on every submit, so this screen never
            // sends values for them. profession is always sent as an empty array.
            userUploadPersonalBean.realName = "";

            userUploadPersonalBean.profession = new int[0];

            //头像
            if (TextUtils.isEmpty(userUploadPersonalBean.litimg)) {
                // litimg is set only by a loaded profile with a head image or by a successful head
                // upload. Without one of those, every submit stops here.
                ToastUtils.showShortOnUiThread(this, "请上传头像");
                return;
            }
            //邮寄地址
            if (et_mailing_address.getText().toString().length() == 0) {
                ToastUtils.showShortOnUiThread(this, "请输入邮寄地址");
                return;
            } else {
                // The mailing address is always taken from the field at submit time, which
                // overrides the value setUserInfo copied from the profile.
                userUploadPersonalBean.address = et_mailing_address.getText().toString();
            }
            //联系地址
            if (TextUtils.isEmpty(userUploadPersonalBean.city)
                    || TextUtils.isEmpty(userUploadPersonalBean.province)
                    || userUploadPersonalBean.cityId == 0
                    || userUploadPersonalBean.provinceId == 0) {
                // All four parts must be set, and an id of 0 counts as missing. A profile that had
                // only a province stores city as "", so the user must pick the address again
                // before saving.
                ToastUtils.showShortOnUiThread(this, "请选择联系地址");
                return;
            }

            //个人简介
            if (et_detail_personal_intro.getText().toString().length() == 0) {
                ToastUtils.showShortOnUiThread(this, "请输入个人简介");
                return;
            } else {
                // The introduction is never seeded into the request object by setUserInfo. It is
                // read only here, from the text field.
                userUploadPersonalBean.synopsis = et_detail_personal_intro.getText().toString();
            }
            //企业信息
            if (et_company_abbreviation.getText().toString().length() == 0) {
                ToastUtils.showShortOnUiThread(this, "请输入企业简称");
                return;
            } else {
                // The enterprise short name goes into userName.
                userUploadPersonalBean.userName = et_company_abbreviation.getText().toString();
            }
            //企业认证信息
            if (userUploadPersonalBean.lbUserCertent != null) {
                // This block runs only when setUserCompany stored the profile's certificate
                // object. Fields it locked still hold their loaded text, so they pass these
                // checks. Without that object the five company fields are neither checked nor
                // sent.
                if (et_company_full_name.getText().toString().length() == 0) {
                    ToastUtils.showShortOnUiThread(this, "请输入公司全称");
                    return;
                } else {
                    // Edits are written straight into the object taken from the profile, since
                    // lbUserCertent is that same instance.
                    userUploadPersonalBean.lbUserCertent.zsCompany = et_company_full_name.getText().toString();
                }
                if (et_company_address.getText().toString().length() == 0) {
                    ToastUtils.showShortOnUiThread(this, "请输入企业地址");
                    return;
                } else {
                    userUploadPersonalBean.lbUserCertent.zsCompanyAddress = et_company_address.getText().toString();
                }
                if (et_USCI.getText().toString().length() == 0) {
                    ToastUtils.showShortOnUiThread(this, "请输入社会信用代码");
                    return;
                } else {
                    userUploadPersonalBean.lbUserCertent.zsCreditCode = et_USCI.getText().toString();
                }
                if (et_legal_name.getText().toString().length() == 0) {
                    ToastUtils.showShortOnUiThread(this, "请输入法人姓名");
                    return;
                } else {
                    userUploadPersonalBean.lbUserCertent.zsCorporateName = et_legal_name.getText().toString();
                }
                if (et_legal_card.getText().toString().length() == 0) {
                    ToastUtils.showShortOnUiThread(this, "请输入法人身份证号");
                    return;
                } else {
                    userUploadPersonalBean.lbUserCertent.zsCorporateIdCard = et_legal_card.getText().toString();
                }
            }

            //wx qq
            userUploadPersonalBean.qq = et_detail_wx_qq.getText().toString();


            //查看软件和工具
            if (userUploadPersonalBean.softwareList == null || userUploadPersonalBean.softwareList.size() <= 0) {
                // At least one per-industry tool entry is required. An entry whose id list was
                // emptied by deselecting every tool still counts here.
                ToastUtils.showShortOnUiThread(this, "请选择擅长软件");
                return;
            }
            // Flattens every per-industry softwareIdList into the single software list. The copy
            // is skipped when software is null. The list is emptied first, so a retried save sends
            // each id once.
            if (userUploadPersonalBean.software != null) userUploadPersonalBean.software.clear();
            for (int l = 0; l < userUploadPersonalBean.softwareList.size(); l++) {
                if (userUploadPersonalBean.softwareList.get(l).softwareIdList != null && userUploadPersonalBean.softwareList.get(l).softwareIdList.size() > 0) {
                    for (int b = 0; b < userUploadPersonalBean.softwareList.get(l).softwareIdList.size(); b++) {
                        if (userUploadPersonalBean.software != null) {
                            userUploadPersonalBean.software.add(userUploadPersonalBean.softwareList.get(l).softwareIdList.get(b));
                        }
                    }
                }
            }

            //查询行业和工种
            if (userUploadPersonalBean.taskTypes == null || userUploadPersonalBean.taskTypes.size() <= 0) {
                // At least one task-type entry is required. Deselecting a row removes its entry,
                // so deselecting every row blocks the save.
                ToastUtils.showShortOnUiThread(this, "请选择擅长专业");
                return;
            }
            // item is rebuilt from the top-level id of each taskTypes entry, in list order.
            // Entries for industries 3 and 7 give item [3, 7]. Clearing first keeps a second
            // submit from sending each id twice.
            if (userUploadPersonalBean.item != null) userUploadPersonalBean.item.clear();
            for (int k = 0; k < userUploadPersonalBean.taskTypes.size(); k++) {
                if (userUploadPersonalBean.item != null) {
                    userUploadPersonalBean.item.add(userUploadPersonalBean.taskTypes.get(k).taskTypeOneId);
                }
            }
            //上传用户数据
            MainDataRepository.getInstance().saveUserData(saveUserDetailData, userUploadPersonalBean);
        });

        detailSkillContainer = findViewById(R.id.detail_skill_container);

        tv_skip_top = findViewById(R.id.tv_skip_top);

        tvDetailTitleTop = findViewById(R.id.tv_user_detail_top_title);
        mNestedScrollView = findViewById(R.id.nsv_user_detail);
        view_user_detail_top_bg = findViewById(R.id.view_user_detail_top_bg);
        // Recomputed on every scroll change. The header background and title always share one
        // alpha, taken from AlphaUtil for the current scrollY.
        mNestedScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            float alpha = AlphaUtil.calculateAlphaBasedOnScroll(mNestedScrollView.getScrollY());
            view_user_detail_top_bg.setAlpha(alpha);
            tvDetailTitleTop.setAlpha(alpha);
        });

        // These run after the bindings above because they reuse those views. initCertificate adds
        // the add tile first, so later certificates are placed after it in the flexbox.
        initWX_QQ();
        initDetailAddress();
        initCertificate();

        getUserPersonalBeanData.observe(this, personalBeanMainApiBean -> {
            if (personalBeanMainApiBean.getCode() == 200) {
                // Only a 200 reply is applied. Any other code leaves the form empty, and the
                // industry list is then never requested.
                personalBean = personalBeanMainApiBean.getData();
                // setUserData runs before the industry request below, so industry, industryTwo and
                // software are parsed before the industry observer reads them.
                setUserData(personalBean);
                //查询行业
                MainDataRepository.getInstance().getPersonalTaskTypeBeanInfo(getPersonalTaskTypeBeanData, 0);
            }
        });

        // Address replies with any other code are ignored, and the address row stays inert.
        getPersonalAddressBeanData.observe(this, searchAddressBeanMainApiBean -> {
            if (searchAddressBeanMainApiBean.getCode() == 200) {
                addressBeanList = searchAddressBeanMainApiBean.getData();
            }
        });

        getPersonalTaskTypeBeanData.observe(this, personalTaskTypeBeanMainApiBean -> {
            if (personalTaskTypeBeanMainApiBean.getCode() == 200) {
                // An empty or null industry list ends the handler, so no rows are drawn.
                taskTypeList = personalTaskTypeBeanMainApiBean.getData();
                //设置选择的行业
                if (taskTypeList == null || taskTypeList.size() == 0) {
                    return;
                }

                // Each saved industry fires two requests, one for sub-types and one for tools, so
                // industry [3, 7] starts four calls. No rows are drawn here.
                // setApiSoftwareAndTaskTypeFinished draws them once both maps have a reply for
                // every distinct id.
                if (industry != null && industry.size() > 0) {
                    for (int i = 0; i < industry.size(); i++) {
                        getTaskTypeList(industry.get(i));
                        getSoftwareList(industry.get(i));
                        if (industry == null || industry.size() <= 0) {
                            break;
                        }
                    }
                } else {
                    // With no saved industries every row is drawn unselected at once, and no
                    // sub-type or tool data is fetched until a row is tapped.
                    for (int a = 0; a < taskTypeList.size(); a++) {
                        detailSkillContainer.addView(getTagView(taskTypeList.get(a).getValue(), taskTypeList.get(a).getLabel(), false));
                    }
                }

            }
        });

        // Handles the save reply. Code 200 shows a success toast and leaves the screen by the
        // isNew route. Any other code shows the server message and keeps the form, so the user can
        // fix it and submit again.
        saveUserDetailData.observe(this, personalTaskTypeBeanMainApiBean -> {
            if (personalTaskTypeBeanMainApiBean.getCode() == 200) {
                ToastUtils.showShortOnUiThread(this, "保存成功！");
                 // In the onboarding flow success opens MainActivity. The activity does not call
                 // finish on this branch.
                 if (isNew) {
                    MainActivity.startActivity(this);
                } else {
                    Intent mIntent = new Intent();
                    // The extra lets the caller tell which screen produced the result.
                    mIntent.putExtra("request_code", BaseContent.CODE_20003);
                    this.setResult(Activity.RESULT_OK, mIntent);
                    finish();
                }
            }else {
                // The message comes straight from the server reply.
                ToastUtils.showShortOnUiThread(this, personalTaskTypeBeanMainApiBean.getMsg());
            }
        });


    }


    @Override
    protected void initData() {
        // Read here rather than in initView, so the onboarding changes are applied to views that
        // are already bound.
        isNew = getIntent().getBooleanExtra(IS_NEW, false);
        // In onboarding both the back icon and its parent row are hidden, and the skip button
        // opens MainActivity without saving.
        if (isNew) {
            tv_skip_top.setVisibility(View.VISIBLE);
            tv_skip_top.setOnClickListener(view -> MainActivity.startActivity(this));
            iv_back.setVisibility(View.INVISIBLE);
            ((View) iv_back.getParent()).setVisibility(View.INVISIBLE);
        }
        // Both requests are started together. Their order does not matter, because the address
        // list is used only when the user taps the address row.
        MainDataRepository.getInstance().getPersonalAddressInfo(getPersonalAddressBeanData);
        MainDataRepository.getInstance().getUserPersonalList(getUserPersonalBeanData);
    }

    /**
     * Instance initializers, so these LiveData objects exist before initView registers observers
     * on them, even though they are declared further down.
     */
    private MutableLiveData<UserPersonalBean> getUserPersonalBeanData = new MutableLiveData<>();
    private MutableLiveData<SearchFilterAddressBean> getPersonalAddressBeanData = new MutableLiveData<>();

    /**
     * Applies a profile in this order: company certificate, user info, certificates, expertise and
     * invite code. A null profile changes nothing.
     */
    private void setUserData(UserPersonalBean.PersonalBean personalBean) {
        if (personalBean == null) return;
        setUserCompany(personalBean.userCertent);
        setUserInfo(personalBean.userIntel);
        addCertificateFromNet(personalBean.typeOfExpertiseMap);
        setJZSJ(personalBean.typeOfExpertiseMap);
        setUserInviteInfo(personalBean.inviteInfo);
    }

    /**
     * Copies only non-empty values. A missing value leaves the field blank and the request default
     * unset, so submit asks for it.
     */
    private void setUserInfo(UserPersonalBean.UserIntel userIntel) {
        if (userIntel == null) return;
        // The head image is loaded from FILES_BASE_URL plus the stored file id, and the id is kept
        // so submit passes the head check without a new upload.
        if (!TextUtils.isEmpty(userIntel.litimg)) {
            iv_head.setBackground(null);
            GlideUtil.loadImageRoundHead(this, BaseContent.FILES_BASE_URL + userIntel.litimg, iv_head);
            userUploadPersonalBean.litimg = userIntel.litimg;
        }
        if (!TextUtils.isEmpty(userIntel.userName)) {
            et_company_abbreviation.setText(userIntel.userName);
        }
        // Shown when either part is present. A missing part is stored as "", which the submit
        // check treats as unset.
        if (!TextUtils.isEmpty(userIntel.province) || !TextUtils.isEmpty(userIntel.city)) {
            tv_detail_address.setText(userIntel.province + " " + userIntel.city);
            userUploadPersonalBean.city = TextUtils.isEmpty(userIntel.city) ? "" : userIntel.city;
            userUploadPersonalBean.province = TextUtils.isEmpty(userIntel.province) ? "" : userIntel.province;
            userUploadPersonalBean.cityId = userIntel.cityId;
            userUploadPersonalBean.provinceId = userIntel.provinceId;
        }
        // Written into both the request object and the field. Submit re-reads the field anyway.
        if (!TextUtils.isEmpty(userIntel.address)) {
            userUploadPersonalBean.address = userIntel.address;
            et_mailing_address.setText(userIntel.address);
        }
        // Shown in the field only. Submit reads it back from there.
        if (!TextUtils.isEmpty(userIntel.synopsis)) {
            et_detail_personal_intro.setText(userIntel.synopsis);
        }

        //查看qq wx
        if (TextUtils.equals(userIntel.qwType, "20")) {//微信
            // qwType "20" is the WeChat branch. The contact image is shown when wxUrl is present.
            // Otherwise the upload tile is offered in its place.
            typeWX_QQ = 1;
            tv_detail_wx_qq.setText("微信");
            userUploadPersonalBean.qq = userIntel.qq;
            if (!TextUtils.isEmpty(userIntel.qq)) {
                et_detail_wx_qq.setText(userIntel.qq);
            } else {
                et_detail_wx_qq.setHint("请输入微信名");
            }
            // A missing wxUrl leaves the request's wxUrl untouched, so only an upload made later
            // fills it.
            if (TextUtils.isEmpty(userIntel.wxUrl)) {
                rl_detail_wx_qq.setVisibility(View.GONE);
                llDetail_WX_QQ_Upload.setVisibility(View.VISIBLE);
            } else {
                rl_detail_wx_qq.setVisibility(View.VISIBLE);
                llDetail_WX_QQ_Upload.setVisibility(View.GONE);
                GlideUtil.loadImageRound(this, BaseContent.FILES_BASE_URL + userIntel.wxUrl, iv_detail_wx_qq);
                userUploadPersonalBean.wxUrl = userIntel.wxUrl;
            }
        } else if (TextUtils.equals(userIntel.qwType, "10")) {//qq
            // qwType "10" is the QQ branch. Both the image container and the upload tile are
            // hidden, so no image can be attached. Any other qwType leaves the UI and typeWX_QQ at
            // their defaults.
            rl_detail_wx_qq.setVisibility(View.GONE);
            llDetail_WX_QQ_Upload.setVisibility(View.GONE);
            typeWX_QQ = 2;
            tv_detail_wx_qq.setText("QQ");
            userUploadPersonalBean.qq = userIntel.qq;
            if (!TextUtils.isEmpty(userIntel.qq)) {
                et_detail_wx_qq.setText(userIntel.qq);
            } else {
                et_detail_wx_qq.setHint("请输入QQ名");
            }
        }
        // Applied whatever the type was, and only when non-empty.
        if (!TextUtils.isEmpty(userIntel.qq)) {
            userUploadPersonalBean.qq = userIntel.qq;
        }
        // qwType and wxUrlFileType are copied only when present. Otherwise the defaults in the
        // request object remain until the selector dialog sets qwType.
        if (!TextUtils.isEmpty(userIntel.qwType)) {
            userUploadPersonalBean.qwType = userIntel.qwType;
        }
        if (!TextUtils.isEmpty(userIntel.wxUrlFileType)) {
            userUploadPersonalBean.wxUrlFileType = userIntel.wxUrlFileType;
        }

    }

    /**
     * Keeps the profile's certificate object itself as lbUserCertent, which also turns on the
     * company checks at submit.
     */
    private void setUserCompany(UserPersonalBean.UserCertent userCertent) {
        if (userCertent == null) return;
        userUploadPersonalBean.lbUserCertent = userCertent;
        // Company name, address and credit code become read-only and grey once the server has a
        // value for them. The legal representative's name and ID card stay editable.
        if (!TextUtils.isEmpty(userCertent.zsCompany)) {
            et_company_full_name.setText(userCertent.zsCompany);
            et_company_full_name.setEnabled(false);
            et_company_full_name.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor7));
        }
        if (!TextUtils.isEmpty(userCertent.zsCompanyAddress)) {
            et_company_address.setText(userCertent.zsCompanyAddress);
            et_company_address.setEnabled(false);
            et_company_address.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor7));
        }
        if (!TextUtils.isEmpty(userCertent.zsCreditCode)) {
            et_USCI.setText(userCertent.zsCreditCode);
            et_USCI.setEnabled(false);
            et_USCI.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor7));
        }
        // Filled but not locked, so these two can still be changed before saving.
        if (!TextUtils.isEmpty(userCertent.zsCorporateName)) {
            et_legal_name.setText(userCertent.zsCorporateName);
        }
        if (!TextUtils.isEmpty(userCertent.zsCorporateIdCard)) {
            et_legal_card.setText(userCertent.zsCorporateIdCard);
        }
    }

    /**
     * A stored invite code locks the field. Without one the field stays editable, and submit sends
     * whatever is typed.
     */
    private void setUserInviteInfo(UserPersonalBean.InviteInfo inviteInfo) {
        if (inviteInfo == null) return;
        if (!TextUtils.isEmpty(inviteInfo.inviterCode)) {
            et_detail_new_pull.setEnabled(false);
            et_detail_new_pull.setText(inviteInfo.inviterCode);
            et_detail_new_pull.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor7));
        } else {
            et_detail_new_pull.setEnabled(true);
        }
    }

    /**
     * Adds the fixed add tile, the first child of the certificate flexbox. Tapping it sets
     * uploadType 3, so the upload result becomes a new certificate item.
     */
    private void initCertificate() {
        flexboxLayoutCer = findViewById(R.id.flexboxLayout_cer);
        // Inflated with a null parent, so the root's layout params from the item layout are not
        // applied when it is added to the flexbox.
        View certificateAddView = LayoutInflater.from(this).inflate(R.layout.detail_certificate_add_item, null);
        flexboxLayoutCer.addView(certificateAddView);
        certificateAddView.setOnClickListener(view -> {
            uploadType = 3;
            choosePhotoOrAlbum();
        });
    }

    /**
     * Turns the saved certificate array into item views and, for each one, a matching request
     * entry. A view and its entry are tied only by string: the certificate's type is stored as the
     * entry's path and is matched against it later.
     */
    private void addCertificateFromNet(JsonObject typeOfExpertiseMap) {
        // Only a JSON array under the certificate key is read. Any other shape adds nothing.
        if (typeOfExpertiseMap.has("资质证书") && typeOfExpertiseMap.get("资质证书").isJsonArray()) {
            try {
                // Any exception during parsing or view building is caught and printed.
                // Certificates handled before it keep their views and entries, and the rest are
                // skipped.
                ArrayList<UserPersonalBean.Certificate> certificateList = new Gson().fromJson(typeOfExpertiseMap.get("资质证书").toString(), new TypeToken<ArrayList<UserPersonalBean.Certificate>>() {
                }.getType());
                // 遍历每个证书对象并添加视图
                for (UserPersonalBean.Certificate certificate : certificateList) {
                    View certificateView = LayoutInflater.from(this).inflate(R.layout.detail_certificate_item, null);
                    ImageView ivDetailCerClear = certificateView.findViewById(R.id.iv_detail_cer_clear);
                    PerDetailCerImageView ivDetailCer = certificateView.findViewById(R.id.iv_detail_cer);

                    TextView etDetailCerIntro = certificateView.findViewById(R.id.et_detail_cer_intro);
                    ImageView ivDetailChooseBef = certificateView.findViewById(R.id.iv_detail_choose);
                    // Flips the visual state first, then writes isLb (1 or 0) and checked into the
                    // first entry whose path equals this certificate's type.
                    ivDetailChooseBef.setOnClickListener(view -> {
                        ivDetailChooseBef.setSelected(!ivDetailChooseBef.isSelected());
                        // Without a type there is no key to find the entry, so only the visual
                        // state changes.
                        if (certificate == null || TextUtils.isEmpty(certificate.type)) return;
                        if (userUploadPersonalBean != null && userUploadPersonalBean.certificateList != null && userUploadPersonalBean.certificateList.size() > 0) {
                            for (int i = 0; i < userUploadPersonalBean.certificateList.size(); i++) {
                                if (TextUtils.equals(certificate.type, userUploadPersonalBean.certificateList.get(i).path)) {
                                    userUploadPersonalBean.certificateList.get(i).isLb = ivDetailChooseBef.isSelected() ? 1 : 0;
                                    userUploadPersonalBean.certificateList.get(i).checked = ivDetailChooseBef.isSelected();
                                    break;
                                }
                            }
                        }
                    });

                    // 有证书名称时显示
                    if (!TextUtils.isEmpty(certificate.name)) {
                        etDetailCerIntro.setText(certificate.name);
                    }
                    // The watcher is attached only when a type exists to match on. Each edit
                    // writes the same text into both cardName and fileName.
                    if (certificate != null && !TextUtils.isEmpty(certificate.type)) {
                        etDetailCerIntro.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                if (userUploadPersonalBean != null && userUploadPersonalBean.certificateList != null && userUploadPersonalBean.certificateList.size() > 0) {
                                    for (int i = 0; i < userUploadPersonalBean.certificateList.size(); i++) {
                                        if (TextUtils.equals(certificate.type, userUploadPersonalBean.certificateList.get(i).path)) {
                                            userUploadPersonalBean.certificateList.get(i).cardName = editable.toString();
                                            userUploadPersonalBean.certificateList.get(i).fileName = editable.toString();
                                            break;
                                        }
                                    }
                                }

                            }
                        });
                    }
                    // The view is removed before the lookup, so it disappears even when no entry
                    // matches. The scan runs from the end and removes only the last entry with
                    // this path.
                    ivDetailCerClear.setOnClickListener(view -> {
                        flexboxLayoutCer.removeView(certificateView);
                        // Without a type only the view is removed, and the request list is left as
                        // it was.
                        if (certificate == null || TextUtils.isEmpty(certificate.type)) return;
                        if (userUploadPersonalBean != null && userUploadPersonalBean.certificateList != null && userUploadPersonalBean.certificateList.size() > 0) {
                            for (int i = userUploadPersonalBean.certificateList.size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(certificate.type, userUploadPersonalBean.certificateList.get(i).path)) {
                                    userUploadPersonalBean.certificateList.remove(i);
                                    break;
                                }
                            }
                        }
                    });
                    flexboxLayoutCer.addView(certificateView);

                    // The image URL is FILES_BASE_URL followed by the certificate's type value.
                    if (certificate != null && !TextUtils.isEmpty(certificate.type)) {
                        GlideUtil.loadImageRound(this, BaseContent.FILES_BASE_URL + certificate.type, ivDetailCer);
                    }
                    // isLb 1 marks the certificate as selected. Any other value shows it
                    // unselected.
                    if (certificate.isLb == 1) {
                        ivDetailChooseBef.setSelected(true);
                    } else {
                        ivDetailChooseBef.setSelected(false);
                    }
                    // The mirror entry stores the type value as name, path, type and url, and
                    // marks the entry as uploaded with status "success".
                    UserUploadPersonalBean.CertificateList item = new UserUploadPersonalBean.CertificateList();
                    item.cardName = certificate.name;
                    item.fileName = certificate.name;
                    item.checked = certificate.isLb == 1 ? true : false;
                    item.id = certificate.id;
                    item.isLb = certificate.isLb;
                    item.name = certificate.type;
                    item.path = certificate.type;
                    item.status = "success";
                    item.type = certificate.type;
                    item.url = certificate.type;
                    // uid is the current time in milliseconds, so certificates added within the
                    // same millisecond get the same uid.
                    item.uid = System.currentTimeMillis();
                    userUploadPersonalBean.certificateList.add(item);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds a freshly uploaded certificate. imagePath is the file id the upload returned, and it
     * serves as the match key between the view and its entry in the same way type does for loaded
     * certificates.
     */
    private void addCertificateItem(Bitmap bitmap, String imagePath) {
        View certificateView = LayoutInflater.from(this).inflate(R.layout.detail_certificate_item, null);


        ImageView ivDetailCerClear = certificateView.findViewById(R.id.iv_detail_cer_clear);
        PerDetailCerImageView ivDetailCer = certificateView.findViewById(R.id.iv_detail_cer);

        TextView etDetailCerIntro = certificateView.findViewById(R.id.et_detail_cer_intro);
        // Each edit writes the text into both cardName and fileName of the entry whose path equals
        // imagePath.
        etDetailCerIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (userUploadPersonalBean != null && userUploadPersonalBean.certificateList != null && userUploadPersonalBean.certificateList.size() > 0) {
                    for (int i = 0; i < userUploadPersonalBean.certificateList.size(); i++) {
                        if (TextUtils.equals(imagePath, userUploadPersonalBean.certificateList.get(i).path)) {
                            userUploadPersonalBean.certificateList.get(i).cardName = editable.toString();
                            userUploadPersonalBean.certificateList.get(i).fileName = editable.toString();
                            break;
                        }
                    }
                }

            }
        });
        // Loaded from the server copy of the image, not from the local bitmap.
        GlideUtil.loadImageRound(this, BaseContent.FILES_BASE_URL + imagePath, ivDetailCer);
        ImageView ivDetailChooseBef = certificateView.findViewById(R.id.iv_detail_choose);
        // Flips the selection and mirrors it into isLb and checked of the matching entry.
        ivDetailChooseBef.setOnClickListener(view -> {
            ivDetailChooseBef.setSelected(!ivDetailChooseBef.isSelected());
            if (userUploadPersonalBean != null && userUploadPersonalBean.certificateList != null && userUploadPersonalBean.certificateList.size() > 0) {
                for (int i = 0; i < userUploadPersonalBean.certificateList.size(); i++) {
                    if (TextUtils.equals(imagePath, userUploadPersonalBean.certificateList.get(i).path)) {
                        userUploadPersonalBean.certificateList.get(i).isLb = ivDetailChooseBef.isSelected() ? 1 : 0;
                        userUploadPersonalBean.certificateList.get(i).checked = ivDetailChooseBef.isSelected();
                        break;
                    }
                }
            }
        });
        // Removes the view, then the last entry whose path matches, scanning from the end.
        ivDetailCerClear.setOnClickListener(view -> {
            flexboxLayoutCer.removeView(certificateView);
            if (userUploadPersonalBean != null && userUploadPersonalBean.certificateList != null && userUploadPersonalBean.certificateList.size() > 0) {
                for (int i = userUploadPersonalBean.certificateList.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(imagePath, userUploadPersonalBean.certificateList.get(i).path)) {
                        userUploadPersonalBean.certificateList.remove(i);
                        break;
                    }
                }
            }
        });
        flexboxLayoutCer.addView(certificateView);
        // Starts with empty names and with the selection state of the new view. Unlike loaded
        // certificates, it gets no id, type or url.
        UserUploadPersonalBean.CertificateList item = new UserUploadPersonalBean.CertificateList();
        item.cardName = "";
        item.fileName = "";
        item.checked = ivDetailChooseBef.isSelected();
        item.isLb = ivDetailChooseBef.isSelected() ? 1 : 0;
        item.name = imagePath;
        item.path = imagePath;
        item.status = "success";
        item.uid = System.currentTimeMillis();
        userUploadPersonalBean.certificateList.add(item);
    }

    /**
     * Parses the saved expertise into the request object. industryTwo and software map an industry
     * id string to an id array. For example, industry [3] with industryTwo {"3":[31,32]} and
     * software {"3":[5]} gives taskTypes [{3, [31, 32]}] and softwareList [{3, [5]}].
     */
    private void setJZSJ(JsonObject typeOfExpertiseMap) {
        //行业
        if (typeOfExpertiseMap.has("industryTwo")) {
            // Kept as fields because getTagView reads them again to mark saved sub-types and tools
            // as selected.
            industryTwo = typeOfExpertiseMap.get("industryTwo").getAsJsonObject();
        }
        if (typeOfExpertiseMap.has("software")) {
            software = typeOfExpertiseMap.get("software").getAsJsonObject();
        }
        // Without an "industry" key nothing is converted, even when the other two objects are
        // present, and every row is later drawn unselected.
        if (typeOfExpertiseMap.has("industry")) {
            industry = new Gson().fromJson(typeOfExpertiseMap.get("industry").getAsJsonArray(), new TypeToken<ArrayList<Integer>>() {
            }.getType());
            //转user upload user bean
            if (industryTwo != null && industryTwo.size() > 0 && industry != null && industry.size() > 0) {
                // One task-type entry per industry id, in array order, each holding that
                // industry's sub-type ids looked up by the id's string form.
                for (int k = 0; k < industry.size(); k++) {
                    UserUploadPersonalBean.TaskTypes item = new UserUploadPersonalBean.TaskTypes();
                    item.taskTypeOneId = industry.get(k);
                    item.taskTypeTwoIds = new Gson().fromJson(industryTwo.getAsJsonArray(String.valueOf(industry.get(k))), new TypeToken<ArrayList<Integer>>() {
                    }.getType());
                    userUploadPersonalBean.taskTypes.add(item);
                }
            }
            // One tool entry per industry id, in the same order, each holding that industry's tool
            // ids.
            if (software != null && software.size() > 0 && industry != null && industry.size() > 0) {
                //转user upload user bean
                for (int k = 0; k < industry.size(); k++) {
                    UserUploadPersonalBean.SoftwareList item = new UserUploadPersonalBean.SoftwareList();
                    item.taskTypeOneId = industry.get(k);
                    item.softwareIdList = new Gson().fromJson(software.getAsJsonArray(String.valueOf(industry.get(k))), new TypeToken<ArrayList<Integer>>() {
                    }.getType());
                    userUploadPersonalBean.softwareList.add(item);
                }
            }

        }
    }

    /**
     * Wires the contact section: the image upload tile, the clear button and the WeChat/QQ
     * selector.
     */
    private void initWX_QQ() {

        // uploadType 2 sends the picked image to uploadWXImage.
        llDetail_WX_QQ_Upload.setOnClickListener(v -> {//上传微信 二维码
            uploadType = 2;
            choosePhotoOrAlbum();
        });
        // Clearing hides the image, empties wxUrl in the request object and offers the upload tile
        // again.
        iv_detail_wx_qq_clear.setOnClickListener(v -> {
            rl_detail_wx_qq.setVisibility(View.GONE);
            userUploadPersonalBean.wxUrl = "";
            llDetail_WX_QQ_Upload.setVisibility(View.VISIBLE);
        });
        // The dialog opens with the current typeWX_QQ preselected.
        llDetail_WX_QQ.setOnClickListener(v -> {
            SelectionBottomWXAndQQDialog dialog = new SelectionBottomWXAndQQDialog(this, typeWX_QQ);
            // WeChat sets qwType "20" and shows the upload tile. QQ sets qwType "10", hides both
            // image views and clears wxUrl, so switching back to WeChat needs a new upload.
            dialog.setOnItemSelectedListener(type -> {
                if (type == 1) {//微信
                    typeWX_QQ = 1;
                    tv_detail_wx_qq.setText("微信");
                    et_detail_wx_qq.setHint("请输入微信名");
                    llDetail_WX_QQ_Upload.setVisibility(View.VISIBLE);
                    userUploadPersonalBean.qwType = "20";
                } else if (type == 2) {//QQ
                    typeWX_QQ = 2;
                    tv_detail_wx_qq.setText("QQ");
                    et_detail_wx_qq.setHint("请输入QQ名");
                    rl_detail_wx_qq.setVisibility(View.GONE);
                    llDetail_WX_QQ_Upload.setVisibility(View.GONE);
                    userUploadPersonalBean.wxUrl = "";
                    userUploadPersonalBean.qwType = "10";
                }
            });
            dialog.show(getSupportFragmentManager(), "");
        });
    }

    /**
     * Province and city come from a bottom dialog built over the loaded address tree.
     */
    private void initDetailAddress() {
        rlDetailAddress = findViewById(R.id.ll_detail_address);
        // Until the address reply arrives the list is empty and the tap is ignored without any
        // message.
        rlDetailAddress.setOnClickListener(view -> {
            //选择的地址城市
            if (addressBeanList != null && addressBeanList.size() > 0) {
                // The callback writes the label and all four address fields together, which
                // satisfies the submit address check.
                SelectionBottomCityDialog cityBottomIncomeDialog = new SelectionBottomCityDialog(this, addressBeanList, (province, provinceId, city, cityId) -> {
                    tv_detail_address.setText(province + " " + city);
                    userUploadPersonalBean.province = province;
                    userUploadPersonalBean.city = city;
                    userUploadPersonalBean.provinceId = provinceId;
                    userUploadPersonalBean.cityId = cityId;
                });
                cityBottomIncomeDialog.show(getSupportFragmentManager(), "");
            }
        });
    }

    /**
     * Type 1 is the camera and type 2 the gallery. Missing permissions are requested first. On
     * grant the ImagePicker intent starts, and its result returns through onActivityResult. On
     * denial only a toast is shown.
     */
    private void choosePhotoOrAlbum() {//选择拍照或相册
        SelectionBottomPhotoChooseDialog selectionBottomPhotoChooseDialog = new SelectionBottomPhotoChooseDialog();
        selectionBottomPhotoChooseDialog.setOnItemSelectedListener(type -> {
            if (type == 1) {//拍照
                // Camera permissions are checked every time, so the request dialog appears only
                // while one is still missing.
                String[] perms = PermissionUtils.getCameraPermissions();
                boolean hasPermission = PermissionChecker.hasPermissions(this, perms);
                //判断是否已经有权限，没有就申请
                if (!hasPermission) {
                    // The camera opens from the grant callback, after the user has answered.
                    new PermissionHelper.Builder()
                            .permissions(perms)
                            .start(this, new OnPermissionResultListener() {
                                @Override
                                public void onAllGranted(String[] permissions) {
                                    //权限授予，打开相机
                                    ImagePicker.dispatchTakePictureIntent(UserDetailEnterpriseActivity.this);
                                }

                                @Override
                                public void onDeined(String[] permissions) {
                                    ToastUtils.showShortOnUiThread(UserDetailEnterpriseActivity.this, "权限授予被拒绝");
                                }
                            });
                } else {
                    //权限授予，打开相机
                    ImagePicker.dispatchTakePictureIntent(UserDetailEnterpriseActivity.this);
                }
            } else if (type == 2) {//相册
                // Same flow as the camera branch, using the gallery permission set and the pick
                // intent.
                String[] perms = PermissionUtils.getGalleryPermissions();
                boolean hasPermission = PermissionChecker.hasPermissions(this, perms);
                //判断是否已经有权限，没有就申请
                if (!hasPermission) {
                    new PermissionHelper.Builder()
                            .permissions(perms)
                            .start(this, new OnPermissionResultListener() {
                                @Override
                                public void onAllGranted(String[] permissions) {
                                    //权限授予，打开相册
                                    ImagePicker.dispatchPickPictureIntent(UserDetailEnterpriseActivity.this);
                                }

                                @Override
                                public void onDeined(String[] permissions) {
                                    ToastUtils.showShortOnUiThread(UserDetailEnterpriseActivity.this, "权限授予被拒绝");
                                }
                            });
                } else {
                    //权限授予，打开相册
                    ImagePicker.dispatchPickPictureIntent(UserDetailEnterpriseActivity.this);
                }
            }

        });
        // Shown with an empty tag through the support fragment manager.
        selectionBottomPhotoChooseDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only RESULT_OK. A cancelled camera or gallery returns here with nothing
        // uploaded.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {//选择了图片信息
            if (requestCode == ImagePicker.REQUEST_IMAGE_CAPTURE) { // 相机返回的图片
                // The camera writes to a file whose path ImagePicker keeps. A null path or a
                // missing file drops the result silently.
                String currentPhotoPath = ImagePicker.getCurrentPhotoPath();
                if (currentPhotoPath != null) {
                    File imgFile = new File(currentPhotoPath);
                    if (imgFile.exists()) {
                        // The file is decoded, and the upload method for the current uploadType
                        // receives a file Uri.
                        Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                        if (uploadType == 1) {
                            uploadHeadImage(bitmap, Uri.fromFile(imgFile));
                        } else if (uploadType == 2) {
                            uploadWXImage(bitmap, Uri.fromFile(imgFile));
                        } else if (uploadType == 3) {
                            uploadCertificateImage(bitmap, Uri.fromFile(imgFile));
                        }
                    }
                }
            } else if (requestCode == ImagePicker.REQUEST_IMAGE_PICK && data != null && data.getData() != null) { // 相册返回的图片
                // 处理从相册返回的图片，生成Bitmap对象
                Uri imageUri = data.getData();
                // A gallery result needs a non-null data Uri. The Uri is turned into a bitmap and
                // routed by uploadType just like a camera result.
                Bitmap bitmap = BitmapUtils.uriToBitmap(this, imageUri);
                if (uploadType == 1) {
                    uploadHeadImage(bitmap, imageUri);
                } else if (uploadType == 2) {
                    uploadWXImage(bitmap, imageUri);
                } else if (uploadType == 3) {
                    uploadCertificateImage(bitmap, imageUri);
                }
            }
        }
    }


    /**
     * Target of saveUserData. Its observer in initView handles success and failure.
     */
    private MutableLiveData<BaseBean> saveUserDetailData = new MutableLiveData<>();
    private MutableLiveData<PersonalTaskTypeBean> getPersonalTaskTypeBeanData = new MutableLiveData<>();

    /**
     * Preload request for one saved industry's sub-types. Success and failure both store a result,
     * so the completion count always advances.
     */
    private void getTaskTypeList(int parentId) {
        NetworkApi.createService(ApiServiceNew.class).getTaskTypeList(parentId).compose(NetworkApi.applySchedulers(new BaseObserver<PersonalTaskTypeBean>() {
            @Override
            public void onSuccess(PersonalTaskTypeBean permissionCommonApiBean) {
                // 处理成功返回的数据
                LogUtil.INSTANCE.d("getTaskTypeList---onSuccess--" + permissionCommonApiBean);
                // Completion is counted by distinct keys. With industry [3, 7], the flag flips
                // only once keys "3" and "7" are both stored. A failed or non-200 reply stores a
                // null entry, so the rows are still built, without tags for that industry. A
                // repeated id in industry is counted once.
                putTaskTypeResult(parentId, permissionCommonApiBean.getCode() == 200 ? permissionCommonApiBean : null);
            }

            @Override
            public void onFailure(Throwable e) {
                // 处理请求失败的异常
                LogUtil.INSTANCE.d("getTaskTypeList=---onFailure----" + e.getMessage());
                putTaskTypeResult(parentId, null);
            }
        }));
    }

    /**
     * Preload request for one saved industry's tools. It stores a result in every case, like
     * getTaskTypeList.
     */
    private void getSoftwareList(int parentId) {
        NetworkApi.createService(ApiServiceNew.class).getSoftwareList(parentId).compose(NetworkApi.applySchedulers(new BaseObserver<PersonalSoftwareBean>() {
            @Override
            public void onSuccess(PersonalSoftwareBean bean) {
                // 处理成功返回的数据
                LogUtil.INSTANCE.d("getSoftwareList---onSuccess--" + bean);
                // Same counting rule as the task-type map: one stored key per distinct industry
                // id, with a null entry for a failed reply.
                putSoftwareResult(parentId, bean.getCode() == 200 ? bean : null);
            }

            @Override
            public void onFailure(Throwable e) {
                // 处理请求失败的异常
                LogUtil.INSTANCE.d("getSoftwareList=---onFailure----" + e.getMessage());
                putSoftwareResult(parentId, null);
            }
        }));
    }

    private void putTaskTypeResult(int parentId, PersonalTaskTypeBean bean) {
        // The key is the id as a string. A repeated id overwrites the first entry, which keeps the
        // size comparison on distinct ids valid.
        taskTypeListMap.put(String.valueOf(parentId), bean);
        // A new HashSet of industry is built on each call, so the target always matches the
        // current saved ids.
        if (!taskTypeListMapFinish && taskTypeListMap.size() == new HashSet<>(industry).size()) {
            taskTypeListMapFinish = true;
            setApiSoftwareAndTaskTypeFinished();
        }
    }

    /**
     * Counterpart of putTaskTypeResult for the tool map. Either helper can be the one that
     * completes the pair.
     */
    private void putSoftwareResult(int parentId, PersonalSoftwareBean bean) {
        taskSoftwareMap.put(String.valueOf(parentId), bean);
        if (!taskSoftwareMapFinish && taskSoftwareMap.size() == new HashSet<>(industry).size()) {
            taskSoftwareMapFinish = true;
            setApiSoftwareAndTaskTypeFinished();
        }
    }

    /**
     * On-demand request made when the user taps an unselected row. Tags and their listener are
     * added only on a 200 reply. Failures are only logged, so the expanded row shows no sub-types.
     */
    private void getTaskTypeItem(int parentId, String label, DesignTagGroup flexboxLayout_zy) {
        NetworkApi.createService(ApiServiceNew.class).getTaskTypeList(parentId).compose(NetworkApi.applySchedulers(new BaseObserver<PersonalTaskTypeBean>() {
            @Override
            public void onSuccess(PersonalTaskTypeBean permissionCommonApiBean) {
                // 处理成功返回的数据
                LogUtil.INSTANCE.d("getTaskTypeList---onSuccess--" + permissionCommonApiBean);
                // addTaskType attaches a new selection listener to the group, replacing the one
                // set before.
                if (permissionCommonApiBean.getCode() == 200) {
                    addTaskType(permissionCommonApiBean, flexboxLayout_zy, String.valueOf(parentId), label);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // 处理请求失败的异常
                LogUtil.INSTANCE.d("getTaskTypeList=---onFailure----" + e.getMessage());
            }
        }));
    }

    /**
     * Tool counterpart of getTaskTypeItem, with the same rule that only a 200 reply adds tags.
     */
    private void getSoftwareItem(int parentId, String label, DesignTagGroup flexboxLayout_gj) {
        NetworkApi.createService(ApiServiceNew.class).getSoftwareList(parentId).compose(NetworkApi.applySchedulers(new BaseObserver<PersonalSoftwareBean>() {
            @Override
            public void onSuccess(PersonalSoftwareBean bean) {
                // 处理成功返回的数据
                LogUtil.INSTANCE.d("getSoftwareList---onSuccess--" + bean);
                if (bean.getCode() == 200) {
                    addSoftware(bean, flexboxLayout_gj, String.valueOf(parentId), label);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // 处理请求失败的异常
                LogUtil.INSTANCE.d("getSoftwareList=---onFailure----" + e.getMessage());
            }
        }));
    }

    /**
     * Rows for saved industries are built only when both maps are complete, because getTagView
     * reads taskTypeListMap and taskSoftwareMap to draw preselected tags. Both result helpers
     * call this, and only the later of the two passes the check.
     */
    private void setApiSoftwareAndTaskTypeFinished() {
        if (taskTypeListMapFinish && taskSoftwareMapFinish) {
            // Rows are appended in taskTypeList order, not in saved-id order, so saved industries
            // appear where the server lists them.
            for (int i = 0; i < taskTypeList.size(); i++) {
                boolean isAdded = false;
                for (int j = 0; j < industry.size(); j++) {
                    // Compares the row's string value with the saved id's string form. A row is
                    // preselected when any saved id matches.
                    if (TextUtils.equals(taskTypeList.get(i).getValue(), industry.get(j).toString())) {
                        isAdded = true;
                        break;
                    }
                }
                detailSkillContainer.addView(getTagView(taskTypeList.get(i).getValue(), taskTypeList.get(i).getLabel(), isAdded));
            }
        }
    }

    /**
     * Number of rows currently expanded. Preselected rows count while they are built, a tap adds
     * one and a deselect removes one. With two saved industries it is 2 after the build, so
     * tapping any other row shows the limit toast until one is deselected.
     */
    private int itemIndex = 0;

    /**
     * Builds one industry row with two states: a collapsed label and an expanded block holding
     * sub-type and tool tag groups. For a preselected row the groups are filled from the preload
     * maps. Otherwise they are filled on tap.
     */
    private View getTagView(String parentId, String label, boolean isAdded) {

        //添加行业子布局
        View designSkillItemView = LayoutInflater.from(this).inflate(R.layout.detail_design_skill_item, detailSkillContainer, false);


        // The include and the plain label are toggled against each other, so exactly one of them
        // is visible.
        View includeSkillSelected = designSkillItemView.findViewById(R.id.include_skill);
        TextView tv_detail_skill = designSkillItemView.findViewById(R.id.tv_detail_skill);
        TextView tv_detail_skill_selected = designSkillItemView.findViewById(R.id.flexboxLayout_title);

        DesignTagGroup flexboxLayout_zy = designSkillItemView.findViewById(R.id.flexboxLayout_zy);
        DesignTagGroup flexboxLayout_gj = designSkillItemView.findViewById(R.id.flexboxLayout_gj);

        // The same label is set on both states so the header reads the same when collapsed or
        // expanded.
        tv_detail_skill.setText(label);
        tv_detail_skill_selected.setText(label);
        if (isAdded) {
            itemIndex++;
            tv_detail_skill.setVisibility(View.GONE);
            includeSkillSelected.setVisibility(View.VISIBLE);
        } else {
            tv_detail_skill.setVisibility(View.VISIBLE);
            includeSkillSelected.setVisibility(View.GONE);
        }
        // A tap on a collapsed row expands it and fetches this industry's sub-types and tools.
        tv_detail_skill.setOnClickListener(v -> {//触发获取全部行业信息

            // Rejects the tap once two rows are expanded, before the counter changes.
            if (itemIndex >= 2) {
                ToastUtils.showShortOnUiThread(this, "最多选择两个行业！");
                return;
            }
            itemIndex++;

            // Both groups are emptied before the fetch, so reopening a row does not stack a second
            // set of tags.
            flexboxLayout_zy.removeAllViews();
            flexboxLayout_gj.removeAllViews();

            // parentId comes from taskTypeList values, so it must parse as an integer.
            getTaskTypeItem(Integer.valueOf(parentId), label, flexboxLayout_zy);
            getSoftwareItem(Integer.valueOf(parentId), label, flexboxLayout_gj);


            tv_detail_skill.setVisibility(View.GONE);
            includeSkillSelected.setVisibility(View.VISIBLE);
        });
        // Collapsing lowers the counter and drops this industry from the request. The tags stay in
        // the groups until the row is expanded again.
        includeSkillSelected.setOnClickListener(v -> {
            itemIndex--;

            // Only the last task-type entry for this industry is removed, scanning from the end.
            if (userUploadPersonalBean != null && userUploadPersonalBean.taskTypes != null && userUploadPersonalBean.taskTypes.size() > 0) {
                for (int i = userUploadPersonalBean.taskTypes.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(String.valueOf(userUploadPersonalBean.taskTypes.get(i).taskTypeOneId), parentId)) {
                        userUploadPersonalBean.taskTypes.remove(i);
                        break;
                    }
                }
            }
            // This scan has no break, so every tool entry for this industry is removed.
            if (userUploadPersonalBean != null && userUploadPersonalBean.softwareList != null && userUploadPersonalBean.softwareList.size() > 0) {
                for (int i = userUploadPersonalBean.softwareList.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(String.valueOf(userUploadPersonalBean.softwareList.get(i).taskTypeOneId), parentId)) {
                        userUploadPersonalBean.softwareList.remove(i);
                    }
                }
            }
            tv_detail_skill.setVisibility(View.VISIBLE);
            includeSkillSelected.setVisibility(View.GONE);
        });

        // Only preselected rows read the preload maps. A null entry from a failed preload leaves
        // that group without tags or a listener.
        if (isAdded) {
            if (taskTypeListMap != null && taskTypeListMap.size() > 0) {
                // The lookup key is the row's string value, the same form putTaskTypeResult
                // stored.
                PersonalTaskTypeBean personalTaskTypeBean = taskTypeListMap.get(parentId);
                if (personalTaskTypeBean != null) {
                    ArrayList<PersonalTaskTypeBean.TaskType> data = personalTaskTypeBean.getData();

                    for (int k = 0; k < data.size(); k++) {
                        if (data != null && data.size() > 0) {
                            PersonalTaskTypeBean.TaskType item = data.get(k);
                            if (item != null) {
                                // Saved sub-type ids for this industry are parsed again for each
                                // tag and compared as strings with the tag's value, to decide its
                                // initial selection.
                                if (industryTwo.has(parentId) && industryTwo.get(parentId).toString().length() > 0) {
                                    boolean isSelect = false;
                                    // Re-parsed from industryTwo for every item. The array does
                                    // not change between items.
                                    ArrayList<Integer> labelZY = new Gson().fromJson(industryTwo.get(parentId).toString(), new TypeToken<ArrayList<Integer>>() {
                                    }.getType());
                                    for (Integer labelZYItem : labelZY) {
                                        if (TextUtils.equals(item.getValue(), String.valueOf(labelZYItem))) {
                                            isSelect = true;
                                            break;
                                        }
                                    }
                                    if (isSelect) {
                                        flexboxLayout_zy.addTagItem(TextUtils.isEmpty(item.getLabel()) ? "" : item.getLabel(), TextUtils.isEmpty(item.getValue()) ? "" : item.getValue(), true);
                                    } else {
                                        flexboxLayout_zy.addTagItem(TextUtils.isEmpty(item.getLabel()) ? "" : item.getLabel(), TextUtils.isEmpty(item.getValue()) ? "" : item.getValue(), false);
                                    }
                                } else {
                                    flexboxLayout_zy.addTagItem(TextUtils.isEmpty(item.getLabel()) ? "" : item.getLabel(), TextUtils.isEmpty(item.getValue()) ? "" : item.getValue(), false);
                                }
                            }
                        }
                    }

                    // A selected tag adds its id to this industry's task-type entry, creating the
                    // entry if none exists. A deselected tag removes the id from the entry.
                    flexboxLayout_zy.setOnTagSelectedListener((tagView, isSelect, tagLabel, tagValue) -> {

                        if (isSelect) {
                            //选中时记录
                            if (userUploadPersonalBean != null && userUploadPersonalBean.taskTypes != null) {
                                // An empty list means no industry has an entry yet, so a new one
                                // is created with this first id.
                                if (userUploadPersonalBean.taskTypes.size() == 0) {//修改的时候，可能会存在新选择的行业
                                    UserUploadPersonalBean.TaskTypes item = new UserUploadPersonalBean.TaskTypes();
                                    item.taskTypeOneId = Integer.valueOf(parentId);
                                    item.taskTypeTwoIds.add(Integer.valueOf(tagValue));
                                    userUploadPersonalBean.taskTypes.add(item);
                                } else {
                                    // Searches for this industry's entry. Without one, a new entry
                                    // is appended after the search.
                                    boolean isAddOneTask = false;
                                    for (int j = 0; j < userUploadPersonalBean.taskTypes.size(); j++) {
                                        if (TextUtils.equals(String.valueOf(userUploadPersonalBean.taskTypes.get(j).taskTypeOneId), parentId)) {
                                            isAddOneTask = true;
                                            if (userUploadPersonalBean.taskTypes.get(j).taskTypeTwoIds != null) {
                                                // The limit is three sub-types per industry. For an
                                                // entry with [31, 32, 33], selecting 34 unselects
                                                // the tag, shows the toast and leaves the list
                                                // unchanged.
                                                if (userUploadPersonalBean.taskTypes.get(j).taskTypeTwoIds.size() >= 3) {
                                                    tagView.setSelected(false);
                                                    ToastUtils.showShortOnUiThread(this, "最多选择三个专业！");
                                                } else {
                                                    userUploadPersonalBean.taskTypes.get(j).taskTypeTwoIds.add(Integer.valueOf(tagValue));
                                                }
                                            }
                                            break;
                                        }
                                    }
                                    // Another industry had entries but this one did not, so a new
                                    // entry is appended.
                                    if (!isAddOneTask) {
                                        UserUploadPersonalBean.TaskTypes item = new UserUploadPersonalBean.TaskTypes();
                                        item.taskTypeOneId = Integer.valueOf(parentId);
                                        item.taskTypeTwoIds.add(Integer.valueOf(tagValue));
                                        userUploadPersonalBean.taskTypes.add(item);
                                    }
                                }
                            }

                        } else {
                            // Removes only the first match of the tag's id from this industry's
                            // entry. The entry stays even when its list becomes empty.
                            if (userUploadPersonalBean != null && userUploadPersonalBean.taskTypes != null && userUploadPersonalBean.taskTypes.size() > 0) {
                                for (int i = userUploadPersonalBean.taskTypes.size() - 1; i >= 0; i--) {
                                    if (TextUtils.equals(String.valueOf(userUploadPersonalBean.taskTypes.get(i).taskTypeOneId), parentId)) {
                                        if (userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds != null && userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.size() > 0) {
                                            for (int j = userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.size() - 1; j >= 0; j--) {
                                                if (TextUtils.equals(String.valueOf(userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.get(j)), tagValue)) {
                                                    userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.remove(j);
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }

                    });


                }
            }

            // Tool tags for a preselected row come from the tool preload map, keyed by the same
            // string id.
            if (taskSoftwareMap != null && taskSoftwareMap.size() > 0) {
                PersonalSoftwareBean bean = taskSoftwareMap.get(parentId);
                if (bean != null) {
                    ArrayList<PersonalSoftwareBean.Software> data = bean.getData();
                    //添加当前行业的工具
                    for (int k = 0; k < data.size(); k++) {
                        if (data != null && data.size() > 0) {
                            PersonalSoftwareBean.Software item = data.get(k);
                            if (item != null) {
                                // Saved tool ids are compared as integers with each tool's
                                // software id, unlike sub-types, which are compared as strings.
                                if (software.has(parentId) && software.get(parentId).toString().length() > 0) {
                                    boolean isSelect = false;
                                    ArrayList<Integer> labelZY = new Gson().fromJson(software.get(parentId).toString(), new TypeToken<ArrayList<Integer>>() {
                                    }.getType());
                                    for (Integer softwareIdItem : labelZY) {
                                        // The match sets the tag's initial selection only. The
                                        // request's softwareList was already seeded by setJZSJ.
                                        if (item.getSoftwareId() == softwareIdItem.intValue()) {
                                            isSelect = true;
                                            break;
                                        }
                                    }
                                    if (isSelect) {
                                        flexboxLayout_gj.addTagItem(TextUtils.isEmpty(item.getSoftwareName()) ? "" : item.getSoftwareName(), TextUtils.isEmpty(String.valueOf(item.getSoftwareId())) ? "" : String.valueOf(item.getSoftwareId()), true);
                                    } else {
                                        flexboxLayout_gj.addTagItem(TextUtils.isEmpty(item.getSoftwareName()) ? "" : item.getSoftwareName(), TextUtils.isEmpty(String.valueOf(item.getSoftwareId())) ? "" : String.valueOf(item.getSoftwareId()), false);
                                    }
                                } else {
                                    flexboxLayout_gj.addTagItem(TextUtils.isEmpty(item.getSoftwareName()) ? "" : item.getSoftwareName(), TextUtils.isEmpty(String.valueOf(item.getSoftwareId())) ? "" : String.valueOf(item.getSoftwareId()), false);
                                }
                            }
                        }
                    }


                    // Tool selection follows the same rules as sub-types: add to this industry's
                    // entry or create one, with a limit of three, and deselect removes the id.
                    flexboxLayout_gj.setOnTagSelectedListener((tagView, isSelect, tagLabel, tagValue) -> {
                        if (isSelect) {
                            //选中时记录
                            if (userUploadPersonalBean != null && userUploadPersonalBean.softwareList != null) {
                                if (userUploadPersonalBean.softwareList.size() == 0) {//修改的时候，可能会存在新选择的行业
                                    UserUploadPersonalBean.SoftwareList item = new UserUploadPersonalBean.SoftwareList();
                                    item.taskTypeOneId = Integer.valueOf(parentId);
                                    item.softwareIdList.add(Integer.valueOf(tagValue));
                                    userUploadPersonalBean.softwareList.add(item);
                                } else {
                                    boolean isAddOneTask = false;
                                    for (int j = 0; j < userUploadPersonalBean.softwareList.size(); j++) {
                                        if (TextUtils.equals(String.valueOf(userUploadPersonalBean.softwareList.get(j).taskTypeOneId), parentId)) {
                                            isAddOneTask = true;
                                            if (userUploadPersonalBean.softwareList.get(j).softwareIdList != null) {
                                                // The limit is three tools per industry. An extra
                                                // selection is undone and a toast is shown.
                                                if (userUploadPersonalBean.softwareList.get(j).softwareIdList.size() >= 3) {
                                                    tagView.setSelected(false);
                                                    ToastUtils.showShortOnUiThread(this, "最多选择三个工具！");
                                                } else {
                                                    userUploadPersonalBean.softwareList.get(j).softwareIdList.add(Integer.valueOf(tagValue));
                                                }
                                            }
                                            break;
                                        }
                                    }
                                    if (!isAddOneTask) {
                                        UserUploadPersonalBean.SoftwareList item = new UserUploadPersonalBean.SoftwareList();
                                        item.taskTypeOneId = Integer.valueOf(parentId);
                                        item.softwareIdList.add(Integer.valueOf(tagValue));
                                        userUploadPersonalBean.softwareList.add(item);
                                    }
                                }
                            }

                        } else {
                            if (userUploadPersonalBean != null && userUploadPersonalBean.softwareList != null && userUploadPersonalBean.softwareList.size() > 0) {
                                for (int i = userUploadPersonalBean.softwareList.size() - 1; i >= 0; i--) {
                                    if (TextUtils.equals(String.valueOf(userUploadPersonalBean.softwareList.get(i).taskTypeOneId), parentId)) {
                                        if (userUploadPersonalBean.softwareList.get(i).softwareIdList != null && userUploadPersonalBean.softwareList.get(i).softwareIdList.size() > 0) {
                                            for (int j = userUploadPersonalBean.softwareList.get(i).softwareIdList.size() - 1; j >= 0; j--) {
                                                if (TextUtils.equals(String.valueOf(userUploadPersonalBean.softwareList.get(i).softwareIdList.get(j)), tagValue)) {
                                                    userUploadPersonalBean.softwareList.get(i).softwareIdList.remove(j);
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    });

                }
            }
        }

        return designSkillItemView;
    }

    /**
     * Fills a tapped row's sub-type group with unselected tags from a fresh reply. The listener
     * keeps the same three-per-industry rule as preselected rows.
     */
    private void addTaskType(PersonalTaskTypeBean personalTaskTypeBean, DesignTagGroup designTagGroup, String parentId, String label) {
        if (personalTaskTypeBean != null) {
            ArrayList<PersonalTaskTypeBean.TaskType> data = personalTaskTypeBean.getData();
            //1 获取当前行业的的专业
            //2 添加专业
            for (int i = 0; i < data.size(); i++) {
                if (data != null && data.size() > 0) {
                    PersonalTaskTypeBean.TaskType item = data.get(i);
                    if (item != null) {
                        // Empty labels or values become "", so each tag gets a non-null label and
                        // value.
                        designTagGroup.addTagItem(TextUtils.isEmpty(item.getLabel()) ? "" : item.getLabel(), TextUtils.isEmpty(item.getValue()) ? "" : item.getValue(), false);
                    }
                }
            }
            // Setting the listener replaces any listener set on this group before.
            designTagGroup.setOnTagSelectedListener((tagView, isSelect, tagLabel, tagValue) -> {
                if (isSelect) {
                    //选中时记录
                    if (userUploadPersonalBean != null && userUploadPersonalBean.taskTypes != null) {
                        if (userUploadPersonalBean.taskTypes.size() == 0) {//修改的时候，可能会存在新选择的行业
                            UserUploadPersonalBean.TaskTypes item = new UserUploadPersonalBean.TaskTypes();
                            item.taskTypeOneId = Integer.valueOf(parentId);
                            item.taskTypeTwoIds.add(Integer.valueOf(tagValue));
                            userUploadPersonalBean.taskTypes.add(item);
                        } else {
                            boolean isAddOneTask = false;
                            for (int i = 0; i < userUploadPersonalBean.taskTypes.size(); i++) {
                                if (TextUtils.equals(String.valueOf(userUploadPersonalBean.taskTypes.get(i).taskTypeOneId), parentId)) {
                                    isAddOneTask = true;
                                    if (userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds != null) {
                                        if (userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.size() >= 3) {
                                            tagView.setSelected(false);
                                            ToastUtils.showShortOnUiThread(this, "最多选择三个专业！");
                                        } else {
                                            userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.add(Integer.valueOf(tagValue));
                                        }
                                    }
                                    break;
                                }
                            }
                            if (!isAddOneTask) {
                                UserUploadPersonalBean.TaskTypes item = new UserUploadPersonalBean.TaskTypes();
                                item.taskTypeOneId = Integer.valueOf(parentId);
                                item.taskTypeTwoIds.add(Integer.valueOf(tagValue));
                                userUploadPersonalBean.taskTypes.add(item);
                            }
                        }
                    }

                } else {
                    if (userUploadPersonalBean != null && userUploadPersonalBean.taskTypes != null && userUploadPersonalBean.taskTypes.size() > 0) {
                        for (int i = userUploadPersonalBean.taskTypes.size() - 1; i >= 0; i--) {
                            if (TextUtils.equals(String.valueOf(userUploadPersonalBean.taskTypes.get(i).taskTypeOneId), parentId)) {
                                if (userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds != null && userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.size() > 0) {
                                    for (int j = userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.size() - 1; j >= 0; j--) {
                                        if (TextUtils.equals(String.valueOf(userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.get(j)), tagValue)) {
                                            userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.remove(j);
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Fills a tapped row's tool group from a fresh reply. All tags start unselected, and the same
     * three-tool limit applies.
     */
    private void addSoftware(PersonalSoftwareBean bean, DesignTagGroup designTagGroup, String parentId, String label) {
        if (bean != null) {
            ArrayList<PersonalSoftwareBean.Software> data = bean.getData();
            //添加当前行业的工具
            for (int i = 0; i < data.size(); i++) {
                if (data != null && data.size() > 0) {
                    PersonalSoftwareBean.Software item = data.get(i);
                    if (item != null) {
                        designTagGroup.addTagItem(TextUtils.isEmpty(item.getSoftwareName()) ? "" : item.getSoftwareName(), TextUtils.isEmpty(String.valueOf(item.getSoftwareId())) ? "" : String.valueOf(item.getSoftwareId()), false);
                    }
                }
            }
            // Same add, limit and remove steps as the preselected tool listener in getTagView.
            designTagGroup.setOnTagSelectedListener((tagView, isSelect, tagLabel, tagValue) -> {
                if (isSelect) {
                    //选中时记录
                    if (userUploadPersonalBean != null && userUploadPersonalBean.softwareList != null) {
                        if (userUploadPersonalBean.softwareList.size() == 0) {//修改的时候，可能会存在新选择的行业
                            UserUploadPersonalBean.SoftwareList item = new UserUploadPersonalBean.SoftwareList();
                            item.taskTypeOneId = Integer.valueOf(parentId);
                            item.softwareIdList.add(Integer.valueOf(tagValue));
                            userUploadPersonalBean.softwareList.add(item);
                        } else {
                            boolean isAddOneTask = false;
                            for (int i = 0; i < userUploadPersonalBean.softwareList.size(); i++) {
                                if (TextUtils.equals(String.valueOf(userUploadPersonalBean.softwareList.get(i).taskTypeOneId), parentId)) {
                                    isAddOneTask = true;
                                    if (userUploadPersonalBean.softwareList.get(i).softwareIdList != null) {
                                        if (userUploadPersonalBean.softwareList.get(i).softwareIdList.size() >= 3) {
                                            tagView.setSelected(false);
                                            ToastUtils.showShortOnUiThread(this, "最多选择三个工具！");
                                        } else {
                                            userUploadPersonalBean.softwareList.get(i).softwareIdList.add(Integer.valueOf(tagValue));
                                        }
                                    }
                                    break;
                                }
                            }
                            if (!isAddOneTask) {
                                UserUploadPersonalBean.SoftwareList item = new UserUploadPersonalBean.SoftwareList();
                                item.taskTypeOneId = Integer.valueOf(parentId);
                                item.softwareIdList.add(Integer.valueOf(tagValue));
                                userUploadPersonalBean.softwareList.add(item);
                            }
                        }
                    }

                } else {
                    if (userUploadPersonalBean != null && userUploadPersonalBean.softwareList != null && userUploadPersonalBean.softwareList.size() > 0) {
                        for (int i = userUploadPersonalBean.softwareList.size() - 1; i >= 0; i--) {
                            if (TextUtils.equals(String.valueOf(userUploadPersonalBean.softwareList.get(i).taskTypeOneId), parentId)) {
                                if (userUploadPersonalBean.softwareList.get(i).softwareIdList != null && userUploadPersonalBean.softwareList.get(i).softwareIdList.size() > 0) {
                                    for (int j = userUploadPersonalBean.softwareList.get(i).softwareIdList.size() - 1; j >= 0; j--) {
                                        if (TextUtils.equals(String.valueOf(userUploadPersonalBean.softwareList.get(i).softwareIdList.get(j)), tagValue)) {
                                            userUploadPersonalBean.softwareList.get(i).softwareIdList.remove(j);
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * Uploads the picked head image by Uri. The returned file id is stored as litimg, which the
     * submit head check requires.
     */
    private void uploadHeadImage(Bitmap bitmap, Uri imageUri) {

        ImageUploadUtil imageUploadUtil = new ImageUploadUtil(this);
        imageUploadUtil.setCallback(new ImageUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(String message, String fileMD5) {
                // 在成功回调中获取fileMD5
                runOnUiThread(() -> {
                    // The success callback is moved onto the UI thread before any view is touched.
                    ToastUtils.showShortOnUiThread(UserDetailEnterpriseActivity.this, message);
                    iv_head.setBackground(null);
                    GlideUtil.loadImageRoundHead(UserDetailEnterpriseActivity.this, BaseContent.FILES_BASE_URL + fileMD5, iv_head);
                    // The app-wide login object is updated only when it already holds a head
                    // image. Otherwise it is left as it was.
                    if (AppApplication.userLoginBean != null && !TextUtils.isEmpty(AppApplication.userLoginBean.getLitimg())) {
                        AppApplication.userLoginBean.setLitimg(fileMD5);
                    }
                    // Written last. Until this runs, submit still sees the previous head image id
                    // or none.
                    userUploadPersonalBean.litimg = fileMD5;
                });
            }

            @Override
            public void onFailure(String message) {
                // 在失败回调中获取错误消息
                ToastUtils.showShortOnUiThread(UserDetailEnterpriseActivity.this, message);
            }

            @Override
            public void onProgress(int progress) {

            }
        });
        imageUploadUtil.uploadImage(imageUri);
    }

    /**
     * Uploads the WeChat contact image. On success the returned id becomes wxUrl and the image is
     * shown from the server copy.
     */
    private void uploadWXImage(Bitmap bitmap, Uri imageUri) {

        ImageUploadUtil imageUploadUtil = new ImageUploadUtil(this);
        imageUploadUtil.setCallback(new ImageUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(String message, String fileMD5) {
                // 在成功回调中获取fileMD5
                runOnUiThread(() -> {
                    ToastUtils.showShortOnUiThread(UserDetailEnterpriseActivity.this, message);
                    // Shows the image container. The upload tile's visibility is not changed here.
                    rl_detail_wx_qq.setVisibility(View.VISIBLE);
                    userUploadPersonalBean.wxUrl = fileMD5;
                    GlideUtil.loadImageRound(UserDetailEnterpriseActivity.this, BaseContent.FILES_BASE_URL + fileMD5, iv_detail_wx_qq);
                });
            }

            @Override
            public void onFailure(String message) {
                // 在失败回调中获取错误消息
                ToastUtils.showShortOnUiThread(UserDetailEnterpriseActivity.this, message);
            }

            @Override
            public void onProgress(int progress) {

            }
        });
        imageUploadUtil.uploadImage(imageUri);
    }

    /**
     * Uploads a certificate image. On success addCertificateItem adds a view and a request entry
     * keyed by the returned id.
     */
    private void uploadCertificateImage(Bitmap bitmap, Uri imageUri) {

        ImageUploadUtil imageUploadUtil = new ImageUploadUtil(this);
        imageUploadUtil.setCallback(new ImageUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(String message, String fileMD5) {
                // 在成功回调中获取fileMD5
                runOnUiThread(() -> {
                    ToastUtils.showShortOnUiThread(UserDetailEnterpriseActivity.this, message);
                    // Runs on the UI thread because it inflates and adds views.
                    addCertificateItem(bitmap, fileMD5);
                });
            }

            @Override
            public void onFailure(String message) {
                // 在失败回调中获取错误消息
                ToastUtils.showShortOnUiThread(UserDetailEnterpriseActivity.this, message);
            }

            @Override
            public void onProgress(int progress) {

            }
        });
        imageUploadUtil.uploadImage(imageUri);
    }

    /**
     * The normal back handling runs first. In the onboarding flow MainActivity is then opened, so
     * backing out of onboarding still lands on the main screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isNew) {
            MainActivity.startActivity(this);
        } else {
            finish();
        }
    }

}
