/*
 * Lets a user view and edit a personal profile and save it through MainDataRepository. initView
 * wires the widgets and the LiveData observers, and initData starts the address and profile
 * requests. The profile answer fills the form, mirrors each value into one shared
 * UserUploadPersonalBean, and asks for the top-level task types; for saved industries it then
 * fetches task types and software per industry before building the skill rows. Avatar, QR-code and
 * certificate taps set uploadType and open the camera or gallery, and onActivityResult routes the
 * image to the matching upload. Submit validates the bean, derives its flat lists, and saves it.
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
import com.norvera.gongjiang.baseview.bean.UserLoginBean;
import com.norvera.gongjiang.baseview.bean.UserPersonalBean;
import com.norvera.gongjiang.baseview.bean.UserUploadPersonalBean;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomCityDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomPhotoChooseDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomUserStateDialog;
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

public class UserDetailActivity extends BaseActivity {
    private ImageView iv_back;
    /**
     * Each tap handler sets this just before calling choosePhotoOrAlbum, and only onActivityResult
     * reads it, so the last tap decides which upload a returned image goes to.
     */
    private int uploadType = 1;//上传图片 1，头像，2，个人信息微信和QQ，3，资质证书
    private TextView tvDetailTitleTop;
    private ImageView iv_head;
    private EditText et_detail_new_pull;
    private EditText et_detail_name;
    private TextView tv_detail_address;
    private EditText et_detail_address;
    private EditText et_detail_personal_intro;
    private EditText et_detail_wx_qq;
    private ImageView iv_detail_wx_qq;
    private RelativeLayout rlDetailState;
    /**
     * Passed to the state dialog as its current choice and shown in tvDetailState at start;
     * setUserInfo replaces it with the saved userType when the profile has one.
     */
    private String defaultState = "自由职业";
    private TextView tvDetailState;
    private LinearLayout llDetail_WX_QQ;
    private TextView tv_detail_wx_qq;
    private ImageView iv_detail_wx_qq_clear;
    private LinearLayout llDetail_WX_QQ_Upload;
    private TextView tv_detail_submit;
    private RelativeLayout rl_detail_wx_qq;
    /**
     * Holds 1 for WeChat and 2 for QQ, the same codes the contact-type dialog reports. The dialog
     * handler maps them to qwType "20" and "10" in the bean.
     */
    private int typeWX_QQ = 1;
    /**
     * Filled by the address request. While it is empty, tapping the address row opens no dialog.
     */
    private ArrayList<SearchFilterAddressBean.ChildrenBean> addressBeanList = new ArrayList<>();
    private NestedScrollView mNestedScrollView;
    private View view_user_detail_top_bg;
    private FlexboxLayout flexboxLayoutCer;
    private LinearLayout detailSkillContainer;
    /**
     * The profile as last received from the server. It is only kept after a 200 answer and passed
     * to setUserData.
     */
    private UserPersonalBean.PersonalBean personalBean = null;
    /**
     * Server map from an industry id, as a string key, to the array of second-level task type ids
     * chosen under it. setJZSJ copies it into the bean, and getTagView reads it to decide which
     * tags start selected.
     */
    private JsonObject industryTwo = new JsonObject();
    /**
     * Top-level industry ids saved in the profile. Its size decides how many per-industry fetches
     * go out, its distinct count decides when the caches are complete, and its members decide
     * which skill rows start open.
     */
    private ArrayList<Integer> industry = new ArrayList<>();
    /**
     * Same shape as industryTwo, but each array holds software ids chosen for that industry.
     */
    private JsonObject software = new JsonObject();
    /**
     * Top-level task types from the request with id 0. Each entry becomes one skill row, keyed by
     * its value.
     */
    private ArrayList<PersonalTaskTypeBean.TaskType> taskTypeList = new ArrayList<>();
    /**
     * Keyed by the industry id as a string, with a null entry for a failed answer.
     */
    private HashMap<String, PersonalTaskTypeBean> taskTypeListMap = new HashMap<>();//缓存taskTypeList
    /**
     * Becomes true once taskTypeListMap holds an entry for every distinct id in industry. Nothing
     * sets it back to false, so it can trigger the row build at most once.
     */
    private boolean taskTypeListMapFinish = false;//是否遍历完
    /**
     * Software answers per industry id string, filled the same way as taskTypeListMap. A failed
     * answer is stored as null.
     */
    private HashMap<String, PersonalSoftwareBean> taskSoftwareMap = new HashMap<>();//缓存taskSoftwareMap
    /**
     * Becomes true once taskSoftwareMap covers every distinct industry id. Like the task-type
     * flag, it is only ever set, never cleared.
     */
    private boolean taskSoftwareMapFinish = false;//是否遍历完
    /**
     * The single request body being edited. setUserData seeds it, every listener in the form
     * writes to it, and the submit handler checks it, fills its derived lists and sends it.
     */
    private UserUploadPersonalBean userUploadPersonalBean = new UserUploadPersonalBean();
    /**
     * Counts the skill rows that are open. getTagView raises it for each preselected row and each
     * open tap, and a close tap lowers it. A tap that would open a row while two are already open
     * is refused.
     */
    private int itemIndex = 0;
    private RelativeLayout rlDetailAddress;
    /**
     * Each LiveData here is passed to a MainDataRepository call and observed in initView, which is
     * how async answers reach this activity under its lifecycle.
     */
    private MutableLiveData<UserPersonalBean> getUserPersonalBeanData = new MutableLiveData<>();
    private MutableLiveData<SearchFilterAddressBean> getPersonalAddressBeanData = new MutableLiveData<>();
    private MutableLiveData<BaseBean> saveUserDetailData = new MutableLiveData<>();
    private MutableLiveData<PersonalTaskTypeBean> getPersonalTaskTypeBeanData = new MutableLiveData<>();

    public static void startActivity(Activity context) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * A caller that uses this receives RESULT_OK with a request_code extra of
     * BaseContent.CODE_20002 after a successful save. A plain back press returns without that
     * result.
     */
    public static void startActivityForResult(Activity context, int request_code) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        context.startActivityForResult(intent, request_code);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        // Back closes the screen without saving. Edits exist only in the bean and the views, so
        // they are dropped.
        iv_back.setOnClickListener(v -> finish());
        tvDetailTitleTop = findViewById(R.id.tv_user_detail_top_title);
        iv_head = findViewById(R.id.iv_head);
        // Marks the next image as an avatar before the picker opens.
        iv_head.setOnClickListener(v -> {
            uploadType = 1;
            choosePhotoOrAlbum();
        });
        et_detail_new_pull = findViewById(R.id.et_detail_new_pull);
        et_detail_name = findViewById(R.id.et_detail_name);
        tv_detail_address = findViewById(R.id.tv_detail_address);
        et_detail_address = findViewById(R.id.et_detail_address);
        et_detail_personal_intro = findViewById(R.id.et_detail_personal_intro);
        et_detail_wx_qq = findViewById(R.id.et_detail_wx_qq);
        iv_detail_wx_qq = findViewById(R.id.iv_detail_wx_qq);
        rlDetailState = findViewById(R.id.ll_detail_state);
        // The chosen text goes straight into tvDetailState. The bean's userType is taken from that
        // view only when submit runs.
        rlDetailState.setOnClickListener(v -> {
            SelectionBottomUserStateDialog dialog = new SelectionBottomUserStateDialog(this, defaultState);
            dialog.setOnItemSelectedListener(type -> tvDetailState.setText(type));
            dialog.show(getSupportFragmentManager(), "");
        });
        tvDetailState = findViewById(R.id.tv_detail_state);
        tvDetailState.setText(defaultState);
        llDetail_WX_QQ = findViewById(R.id.ll_detail_wx_qq);
        tv_detail_wx_qq = findViewById(R.id.tv_detail_wx_qq);
        iv_detail_wx_qq_clear = findViewById(R.id.iv_detail_wx_qq_clear);
        llDetail_WX_QQ_Upload = findViewById(R.id.ll_detail_wx_qq_upload);
        rl_detail_wx_qq = findViewById(R.id.rl_detail_wx_qq);
        tv_detail_submit = findViewById(R.id.tv_detail_submit);
        // Checks run in a fixed order, and the first failing one shows its toast and returns, so
        // nothing is sent until every check passes. Some values are copied into the bean between
        // checks, so a failed attempt can still leave earlier fields updated in it.
        tv_detail_submit.setOnClickListener(v -> {
            // The invite code is taken from the field as typed, even when empty. idCard and
            // realName are always sent blank, and profession as an empty array.
            UserUploadPersonalBean.InviteInfo inviteInfo = new UserUploadPersonalBean.InviteInfo();
            inviteInfo.inviterCode = et_detail_new_pull.getText().toString();
            userUploadPersonalBean.inviteInfo = inviteInfo;
            userUploadPersonalBean.idCard = "";
            userUploadPersonalBean.realName = "";
            userUploadPersonalBean.profession = new int[0];

            // Only the stored file key is checked. It is set by a successful upload or by a
            // profile that already had an avatar.
            if (TextUtils.isEmpty(userUploadPersonalBean.litimg)) {
                ToastUtils.showShortOnUiThread(this, "请上传头像");
                return;
            }
            // The detail address must be non-empty text. It is copied into the bean only after
            // this check passes.
            if (et_detail_address.getText().toString().length() == 0) {
                ToastUtils.showShortOnUiThread(this, "请输入详细地址");
                return;
            }
            userUploadPersonalBean.address = et_detail_address.getText().toString();
            // All four parts of the contact address must be set. Empty names or ids of 0 count as
            // unset, so a saved address with a zero id also fails here.
            if (TextUtils.isEmpty(userUploadPersonalBean.city) || TextUtils.isEmpty(userUploadPersonalBean.province) || userUploadPersonalBean.cityId == 0 || userUploadPersonalBean.provinceId == 0) {
                ToastUtils.showShortOnUiThread(this, "请选择联系地址");
                return;
            }
            // A blank introduction stops the save. Otherwise its text replaces any value
            // setUserInfo copied in.
            if (et_detail_personal_intro.getText().toString().length() == 0) {
                ToastUtils.showShortOnUiThread(this, "请输入个人简介");
                return;
            }
            userUploadPersonalBean.synopsis = et_detail_personal_intro.getText().toString();
            // The state view starts with defaultState, so this check only fails if that text is
            // empty.
            if (tvDetailState.getText().toString().length() == 0) {
                ToastUtils.showShortOnUiThread(this, "请选择当前状态");
                return;
            }
            userUploadPersonalBean.userType = tvDetailState.getText().toString();
            // The name field must hold at least one character, and any characters count, spaces
            // included.
            if (et_detail_name.getText().toString().length() == 0) {
                ToastUtils.showShortOnUiThread(this, "请输入姓名");
                return;
            }
            userUploadPersonalBean.userName = et_detail_name.getText().toString();
            // The contact text is copied without a check, so an empty WeChat or QQ name is sent as
            // empty.
            userUploadPersonalBean.qq = et_detail_wx_qq.getText().toString();

            // Only the number of per-industry entries is checked, not whether those entries hold
            // any software ids.
            if (userUploadPersonalBean.softwareList == null || userUploadPersonalBean.softwareList.size() <= 0) {
                ToastUtils.showShortOnUiThread(this, "请选择擅长软件");
                return;
            }
            // Flattens the per-industry softwareIdList entries into the single software list of
            // the request; industries with a null or empty list add nothing. The list is emptied
            // first, so a retried save sends each id once.
            if (userUploadPersonalBean.software != null) userUploadPersonalBean.software.clear();
            for (int i = 0; i < userUploadPersonalBean.softwareList.size(); i++) {
                if (userUploadPersonalBean.softwareList.get(i).softwareIdList == null || userUploadPersonalBean.softwareList.get(i).softwareIdList.size() <= 0) {
                    continue;
                } else {
                    for (int j = 0; j < userUploadPersonalBean.softwareList.get(i).softwareIdList.size(); j++) {
                        if (userUploadPersonalBean.software != null) {
                            userUploadPersonalBean.software.add(userUploadPersonalBean.softwareList.get(i).softwareIdList.get(j));
                        }
                    }
                }
            }

            // An industry counts as chosen once it has a TaskTypes entry, whether or not that
            // entry holds any second-level ids.
            if (userUploadPersonalBean.taskTypes == null || userUploadPersonalBean.taskTypes.size() <= 0) {
                ToastUtils.showShortOnUiThread(this, "请选择擅长专业");
                return;
            }
            // item receives one taskTypeOneId per entry in list order. For example, entries for
            // industries 3 and 7 give item [3, 7]. Clearing it first keeps a retried save from
            // sending the ids twice.
            if (userUploadPersonalBean.item != null) userUploadPersonalBean.item.clear();
            for (int i = 0; i < userUploadPersonalBean.taskTypes.size(); i++) {
                if (userUploadPersonalBean.item != null) userUploadPersonalBean.item.add(userUploadPersonalBean.taskTypes.get(i).taskTypeOneId);
            }

            // The app-wide login bean gets the new avatar key and the typed name only when it
            // already holds a non-empty avatar. Otherwise it is left as it was.
            if (AppApplication.userLoginBean != null && !TextUtils.isEmpty(AppApplication.userLoginBean.getLitimg())) {
                AppApplication.userLoginBean.setLitimg(userUploadPersonalBean.litimg);

                UserLoginBean.NameInfos mNameInfos = AppApplication.userLoginBean.getNameInfos();
                mNameInfos.setRealName(userUploadPersonalBean.userName);
                AppApplication.userLoginBean.setNameInfos(mNameInfos);
            }
            // The answer is handled by the saveUserDetailData observer registered below.
            MainDataRepository.getInstance().saveUserData(saveUserDetailData, userUploadPersonalBean);
        });
        detailSkillContainer = findViewById(R.id.detail_skill_container);
        mNestedScrollView = findViewById(R.id.nsv_user_detail);
        view_user_detail_top_bg = findViewById(R.id.view_user_detail_top_bg);
        // Fades the top bar in as the page scrolls. AlphaUtil turns the scroll offset into an
        // alpha, which is applied to both the background strip and the title.
        mNestedScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            float alpha = AlphaUtil.calculateAlphaBasedOnScroll(mNestedScrollView.getScrollY());
            view_user_detail_top_bg.setAlpha(alpha);
            tvDetailTitleTop.setAlpha(alpha);
        });

        // initCertificate adds the add tile to the flexbox first, so every certificate tile added
        // later follows it.
        initWX_QQ();
        initDetailAddress();
        initCertificate();//资质证书

        // A 200 profile answer fills the form and then asks for the top-level task types with id
        // 0. Any other code leaves the form at its layout defaults, and no skill rows are built.
        getUserPersonalBeanData.observe(this, data -> {
            if (data.getCode() == 200) {
                this.personalBean = data.getData();
                setUserData(personalBean);
                // This request is sent only after setUserData has run, so industry, industryTwo
                // and software are already set when its answer is handled.
                MainDataRepository.getInstance().getPersonalTaskTypeBeanInfo(getPersonalTaskTypeBeanData, 0);
            }
        });

        // Non-200 answers are ignored, which leaves the address list empty and the address row
        // inert.
        getPersonalAddressBeanData.observe(this, data -> {
            if (data.getCode() == 200) {
                this.addressBeanList = data.getData();
            }
        });

        // With saved industries, one task-type request and one software request go out per id, and
        // the rows are built only after every answer is in. With none saved, each top-level type
        // becomes a closed row at once. An empty or null list adds no rows.
        getPersonalTaskTypeBeanData.observe(this, data -> {
            if (data.getCode() == 200) {
                this.taskTypeList = data.getData();
                if (taskTypeList == null || taskTypeList.size() == 0) {
                    return;
                }
                if (industry != null && industry.size() > 0) {
                    for (int i = 0; i < industry.size(); i++) {
                        if (industry.size() > 0) {
                            getTaskTypeList(industry.get(i));
                            getSoftwareList(industry.get(i));//获取软件
                        }
                    }
                } else {
                    // Rows are added in server order and all start closed, so itemIndex stays at 0
                    // on this path.
                    for (int i = 0; i < taskTypeList.size(); i++) {
                        detailSkillContainer.addView(getTagView(taskTypeList.get(i).getValue(), taskTypeList.get(i).getLabel(), false));
                    }
                }
            }
        });

        // On success the activity returns RESULT_OK with the request_code extra and closes. Any
        // other code shows the server message and keeps the form open for another attempt.
        saveUserDetailData.observe(this, data -> {
            if (data.getCode() == 200) {
                ToastUtils.showShortOnUiThread(this, "保存成功！");
                Intent intent = new Intent();
                intent.putExtra("request_code", BaseContent.CODE_20002);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showShortOnUiThread(this, data.getMsg());
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests are independent. The address list only has to arrive before the user
        // taps the address row.
        MainDataRepository.getInstance().getPersonalAddressInfo(getPersonalAddressBeanData);
        MainDataRepository.getInstance().getUserPersonalList(getUserPersonalBeanData);

    }

    /**
     * Returns early when the profile body is null, leaving the form empty. The four steps fill the
     * basic fields, certificate tiles, skill selection and invite code in turn.
     */
    private void setUserData(UserPersonalBean.PersonalBean personalBean) {
        if (personalBean == null) return;
        setUserInfo(personalBean.userIntel);
        addCertificateFromNet(personalBean.typeOfExpertiseMap);
        setJZSJ(personalBean.typeOfExpertiseMap);//接专设计
        setUserInviteInfo(personalBean.inviteInfo);//邀请码
    }

    /**
     * Copies each non-empty profile value into its view and into the bean. Fields the server left
     * empty keep the bean's earlier value, and the submit checks catch the required ones.
     */
    private void setUserInfo(UserPersonalBean.UserIntel userIntel) {
        if (userIntel == null) return;
        // The placeholder background is cleared before the image loads, and the file key goes into
        // the bean, so submit sees an avatar without a new upload.
        if (!TextUtils.isEmpty(userIntel.litimg)) {
            iv_head.setBackground(null);
            GlideUtil.loadImageRoundHead(this, BaseContent.FILES_BASE_URL + userIntel.litimg, iv_head);
            userUploadPersonalBean.litimg = userIntel.litimg;
        }
        if (!TextUtils.isEmpty(userIntel.userName)) {
            et_detail_name.setText(userIntel.userName);
            userUploadPersonalBean.userName = userIntel.userName;
        }
        // One of the two names is enough to show the pair, joined by a space, and to copy both
        // ids. A missing name is stored in the bean as an empty string.
        if (!TextUtils.isEmpty(userIntel.province) || !TextUtils.isEmpty(userIntel.city)) {
            tv_detail_address.setText(userIntel.province + " " + userIntel.city);
            userUploadPersonalBean.city = TextUtils.isEmpty(userIntel.city) ? "" : userIntel.city;
            userUploadPersonalBean.province = TextUtils.isEmpty(userIntel.province) ? "" : userIntel.province;
            userUploadPersonalBean.cityId = userIntel.cityId;
            userUploadPersonalBean.provinceId = userIntel.provinceId;
        }
        if (!TextUtils.isEmpty(userIntel.address)) {
            et_detail_address.setText(userIntel.address);
            userUploadPersonalBean.address = userIntel.address;
        }
        if (!TextUtils.isEmpty(userIntel.synopsis)) {
            et_detail_personal_intro.setText(userIntel.synopsis);
            userUploadPersonalBean.synopsis = userIntel.synopsis;
        }
        // qwType "20" selects WeChat. The QR area shows the saved image when wxUrl is set, and the
        // upload button shows otherwise.
        if (TextUtils.equals(userIntel.qwType, "20")) {//微信
            typeWX_QQ = 1;
            tv_detail_wx_qq.setText("微信");
            userUploadPersonalBean.qq = userIntel.qq;
            if (!TextUtils.isEmpty(userIntel.qq)) {
                et_detail_wx_qq.setText(userIntel.qq);
            } else {
                et_detail_wx_qq.setHint("请输入微信名");
            }

            if (TextUtils.isEmpty(userIntel.wxUrl)) {//微信二维码
                rl_detail_wx_qq.setVisibility(View.GONE);
                llDetail_WX_QQ_Upload.setVisibility(View.VISIBLE);
            } else {
                rl_detail_wx_qq.setVisibility(View.VISIBLE);
                llDetail_WX_QQ_Upload.setVisibility(View.GONE);
                GlideUtil.loadImageRound(this, BaseContent.FILES_BASE_URL + userIntel.wxUrl, iv_detail_wx_qq);
                userUploadPersonalBean.wxUrl = userIntel.wxUrl;
            }
        } else if (TextUtils.equals(userIntel.qwType, "10")) {//QQ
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
        // These copies run whatever qwType holds, so qq, qwType and wxUrlFileType reach the bean
        // even when neither branch above matched.
        if (!TextUtils.isEmpty(userIntel.qq)) {//qq
            userUploadPersonalBean.qq = userIntel.qq;
        }
        if (!TextUtils.isEmpty(userIntel.qwType)) {
            userUploadPersonalBean.qwType = userIntel.qwType;
        }
        if (!TextUtils.isEmpty(userIntel.wxUrlFileType)) {
            userUploadPersonalBean.wxUrlFileType = userIntel.wxUrlFileType;
        }
        // The saved state becomes the dialog's default as well as the shown text.
        if (!TextUtils.isEmpty(userIntel.userType)) {
            defaultState = userIntel.userType;
            tvDetailState.setText(defaultState);
            userUploadPersonalBean.userType = userIntel.userType;
        }
    }

    /**
     * Returns early on a null invite block, and the field stays as the layout made it.
     */
    private void setUserInviteInfo(UserPersonalBean.InviteInfo inviteInfo) {
        if (inviteInfo == null) return;
        // An existing inviter code is shown greyed and locked, so the same code is sent back on
        // submit. Without one the field stays editable.
        if (!TextUtils.isEmpty(inviteInfo.inviterCode)) {
            et_detail_new_pull.setEnabled(false);
            et_detail_new_pull.setText(inviteInfo.inviterCode);
            et_detail_new_pull.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor7));
        } else {
            et_detail_new_pull.setEnabled(true);
        }
    }

    /**
     * Adds the tile that starts a certificate upload. It is the first child of the flexbox, and
     * certificate tiles follow it.
     */
    private void initCertificate() {
        flexboxLayoutCer = findViewById(R.id.flexboxLayout_cer);
        View addView = LayoutInflater.from(this).inflate(R.layout.detail_certificate_add_item, null);
        flexboxLayoutCer.addView(addView);
        addView.setOnClickListener(v -> {
            uploadType = 3;
            choosePhotoOrAlbum();
        });
    }

    /**
     * 从网络获取数据添加图片
     */
    private void addCertificateFromNet(JsonObject jsonObject) {

        // Reads the array under the certificate key of the expertise map and adds one tile per
        // certificate, each with a matching entry in certificateList. certificate.type holds the
        // stored file key: it is the image path and the path that later edits match on. A parse or
        // view error is printed and ends the loop, and tiles added before it stay.
        if (jsonObject.has("资质证书") && jsonObject.get("资质证书").isJsonArray()) {
            try {
                ArrayList<UserPersonalBean.Certificate> certificatelist = new Gson().fromJson(jsonObject.get("资质证书").toString(), new TypeToken<ArrayList<UserPersonalBean.Certificate>>() {
                }.getType());
                for (UserPersonalBean.Certificate certificate : certificatelist) {
                    View certificateView = LayoutInflater.from(this).inflate(R.layout.detail_certificate_item, null);
                    ImageView imageView = certificateView.findViewById(R.id.iv_detail_cer_clear);
                    PerDetailCerImageView iv_detail_cer = certificateView.findViewById(R.id.iv_detail_cer);
                    TextView tv_detail_cer_intro = certificateView.findViewById(R.id.et_detail_cer_intro);

                    ImageView iv_detail_choose = certificateView.findViewById(R.id.iv_detail_choose);
                    // Flips the tile's mark and copies it into the first entry whose path matches,
                    // as isLb 1 or 0 and as checked. With no match, only the view changes.
                    iv_detail_choose.setOnClickListener(v -> {
                        iv_detail_choose.setSelected(!iv_detail_choose.isSelected());
                        if (certificate == null || TextUtils.isEmpty(certificate.type) || userUploadPersonalBean == null || userUploadPersonalBean.certificateList == null || userUploadPersonalBean.certificateList.size() <= 0) {
                            return;
                        }
                        for (int i = 0; i < userUploadPersonalBean.certificateList.size(); i++) {
                            if (TextUtils.equals(certificate.type, userUploadPersonalBean.certificateList.get(i).path)) {
                                userUploadPersonalBean.certificateList.get(i).isLb = iv_detail_choose.isSelected() ? 1 : 0;
                                userUploadPersonalBean.certificateList.get(i).checked = iv_detail_choose.isSelected();
                                return;
                            }
                        }
                    });
                    // The name is shown only when present. Setting it happens before the watcher
                    // is attached, so it does not trigger an update.
                    if (!TextUtils.isEmpty(certificate.name)) {
                        tv_detail_cer_intro.setText(certificate.name);
                    }

                    // The watcher is attached only when the certificate has a file key, because
                    // that key is what locates its entry.
                    if (!(certificate == null || TextUtils.isEmpty(certificate.type))) {
                        tv_detail_cer_intro.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {//可编辑字符发生改变
                                // Each edit writes the whole text into both cardName and fileName
                                // of the first entry with the same path.
                                if (userUploadPersonalBean == null || userUploadPersonalBean.certificateList == null || userUploadPersonalBean.certificateList.size() <= 0) {
                                    return;
                                }
                                for (int i = 0; i < userUploadPersonalBean.certificateList.size(); i++) {
                                    if (TextUtils.equals(certificate.type, userUploadPersonalBean.certificateList.get(i).path)) {
                                        userUploadPersonalBean.certificateList.get(i).cardName = s.toString();
                                        userUploadPersonalBean.certificateList.get(i).fileName = s.toString();
                                        return;
                                    }
                                }
                            }
                        });
                    }
                    // The tile is removed even when no entry matches. The search runs from the end
                    // and removes at most one entry.
                    imageView.setOnClickListener(view -> {//删除
                        flexboxLayoutCer.removeView(certificateView);
                        if (certificate == null || TextUtils.isEmpty(certificate.type) || userUploadPersonalBean == null || userUploadPersonalBean.certificateList == null || userUploadPersonalBean.certificateList.size() <= 0) {
                            return;
                        }
                        for (int i = userUploadPersonalBean.certificateList.size() - 1; i >= 0; i--) {
                            if (TextUtils.equals(certificate.type, userUploadPersonalBean.certificateList.get(i).path)) {
                                userUploadPersonalBean.certificateList.remove(i);
                                return;
                            }
                        }
                    });
                    flexboxLayoutCer.addView(certificateView);
                    if (!(certificate == null || TextUtils.isEmpty(certificate.type))) {
                        GlideUtil.loadImageRound(this, BaseContent.FILES_BASE_URL + certificate.type, iv_detail_cer);

                    }
                    // The mark shown starts from the saved isLb, and only 1 counts as marked.
                    if (certificate.isLb == 1) {
                        iv_detail_choose.setSelected(true);
                    } else {
                        iv_detail_choose.setSelected(false);
                    }
                    // The entry mirrors the server record. name, path, type and url all carry the
                    // file key, status is "success", and uid is the current time in milliseconds.
                    UserUploadPersonalBean.CertificateList certificateList = new UserUploadPersonalBean.CertificateList();
                    certificateList.cardName = certificate.name;
                    certificateList.fileName = certificate.name;
                    certificateList.checked = certificate.isLb == 1 ? true : false;
                    certificateList.id = certificate.id;
                    certificateList.isLb = certificate.isLb;
                    certificateList.name = certificate.type;
                    certificateList.path = certificate.type;
                    certificateList.status = "success";
                    certificateList.type = certificate.type;
                    certificateList.url = certificate.type;
                    certificateList.uid = System.currentTimeMillis();
                    userUploadPersonalBean.certificateList.add(certificateList);
                }

            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }

    /**
     * 动态添加图片
     */
    private void addCertificateItem(Bitmap bitmap, String fileMD5) {
        // Adds a tile for a freshly uploaded certificate. It uses the file key returned by the
        // upload in place of a saved record, and has the same name, mark and delete handlers as a
        // saved tile.
        View certificateView = LayoutInflater.from(this).inflate(R.layout.detail_certificate_item, null);
        ImageView imageView = certificateView.findViewById(R.id.iv_detail_cer_clear);
        PerDetailCerImageView iv_detail_cer = certificateView.findViewById(R.id.iv_detail_cer);
        TextView tv_detail_cer_intro = certificateView.findViewById(R.id.et_detail_cer_intro);
        tv_detail_cer_intro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {//可编辑字符发生改变
                if (userUploadPersonalBean == null || userUploadPersonalBean.certificateList == null || userUploadPersonalBean.certificateList.size() <= 0) {
                    return;
                }
                for (int i = 0; i < userUploadPersonalBean.certificateList.size(); i++) {
                    // Entries are found by the file key, so two tiles with the same key both
                    // update the first matching entry.
                    if (TextUtils.equals(fileMD5, userUploadPersonalBean.certificateList.get(i).path)) {
                        userUploadPersonalBean.certificateList.get(i).cardName = s.toString();
                        userUploadPersonalBean.certificateList.get(i).fileName = s.toString();
                        return;
                    }
                }
            }
        });
        // The image is loaded from the file server by key, not from the local bitmap.
        GlideUtil.loadImageRound(this, BaseContent.FILES_BASE_URL + fileMD5, iv_detail_cer);
        ImageView iv_detail_choose = certificateView.findViewById(R.id.iv_detail_choose);
        iv_detail_choose.setOnClickListener(v -> {
            iv_detail_choose.setSelected(!iv_detail_choose.isSelected());
            if (userUploadPersonalBean == null || userUploadPersonalBean.certificateList == null || userUploadPersonalBean.certificateList.size() <= 0) {
                return;
            }
            for (int i = 0; i < userUploadPersonalBean.certificateList.size(); i++) {
                if (TextUtils.equals(fileMD5, userUploadPersonalBean.certificateList.get(i).path)) {
                    userUploadPersonalBean.certificateList.get(i).isLb = iv_detail_choose.isSelected() ? 1 : 0;
                    userUploadPersonalBean.certificateList.get(i).checked = iv_detail_choose.isSelected();
                    return;
                }
            }
        });
        // Removes the tile and the last entry with this key. An entry may already be gone, in
        // which case only the view goes.
        imageView.setOnClickListener(v -> {//删除
            flexboxLayoutCer.removeView(certificateView);
            if (userUploadPersonalBean == null || userUploadPersonalBean.certificateList == null || userUploadPersonalBean.certificateList.size() <= 0) {
                return;
            }
            for (int i = userUploadPersonalBean.certificateList.size() - 1; i >= 0; i--) {
                if (TextUtils.equals(fileMD5, userUploadPersonalBean.certificateList.get(i).path)) {
                    userUploadPersonalBean.certificateList.remove(i);
                    return;
                }
            }
        });
        flexboxLayoutCer.addView(certificateView);
        UserUploadPersonalBean.CertificateList certificateList = new UserUploadPersonalBean.CertificateList();
        // The mark starts from the view's current state, which is whatever the inflated layout
        // sets. The name starts empty until the user types one.
        certificateList.isLb = iv_detail_choose.isSelected() ? 1 : 0;
        certificateList.cardName = "";
        certificateList.fileName = "";
        certificateList.checked = iv_detail_choose.isSelected() ? true : false;
        certificateList.name = fileMD5;
        certificateList.status = "success";
        certificateList.path = fileMD5;
        certificateList.uid = System.currentTimeMillis();
        userUploadPersonalBean.certificateList.add(certificateList);
    }

    /**
     * 接专设计，获取经验和软件
     */
    private void setJZSJ(JsonObject jsonObject) {
        // Rebuilds the skill selection from the expertise map. For each industry id, the arrays
        // under that id's string key in industryTwo and software become one TaskTypes entry and
        // one SoftwareList entry. For example, industry [3] with industryTwo {"3":[31,32]} and
        // software {"3":[5]} gives taskTypes [(3,[31,32])] and softwareList [(3,[5])].
        if (jsonObject.has("industryTwo")) {
            industryTwo = jsonObject.get("industryTwo").getAsJsonObject();
        }
        if (jsonObject.has("software")) {
            software = jsonObject.get("software").getAsJsonObject();
        }
        if (jsonObject.has("industry")) {
            // Gson returns null for a null element, so an id missing from industryTwo or software
            // yields an entry whose id list is null.
            industry = new Gson().fromJson(jsonObject.get("industry").getAsJsonArray(), new TypeToken<ArrayList<Integer>>() {}.getType());
            // Each loop needs both its own map and industry to be non-empty. Otherwise that side
            // appends nothing, and the submit check for it fails until the user picks tags.
            if (null != industryTwo && industryTwo.size() > 0 && null != industry && industry.size() > 0) {
                for (int i = 0; i < industry.size(); i++) {
                    UserUploadPersonalBean.TaskTypes taskTypes = new UserUploadPersonalBean.TaskTypes();
                    taskTypes.taskTypeOneId = industry.get(i);
                    taskTypes.taskTypeTwoIds = new Gson().fromJson(industryTwo.getAsJsonArray(String.valueOf(industry.get(i))), new TypeToken<ArrayList<Integer>>() {}.getType());
                    userUploadPersonalBean.taskTypes.add(taskTypes);
                }
            }
            if (null != software && software.size() > 0 && null != industry && industry.size() > 0) {
                for (int i = 0; i < industry.size(); i++) {
                    UserUploadPersonalBean.SoftwareList softwareList = new UserUploadPersonalBean.SoftwareList();
                    softwareList.taskTypeOneId = industry.get(i);
                    softwareList.softwareIdList = new Gson().fromJson(software.getAsJsonArray(String.valueOf(industry.get(i))), new TypeToken<ArrayList<Integer>>() {}.getType());
                    userUploadPersonalBean.softwareList.add(softwareList);
                }
            }
        }
    }

    /**
     * 上传微信二维码
     */
    private void initWX_QQ() {
        // Clearing the QR code swaps the views back and empties wxUrl in the bean.
        llDetail_WX_QQ_Upload.setOnClickListener(v -> {
            // Marks the next image as a WeChat QR code before the picker opens.
            uploadType = 2;
            choosePhotoOrAlbum();
        });
        iv_detail_wx_qq_clear.setOnClickListener(v -> {//删除微信二维码
            userUploadPersonalBean.wxUrl = "";
            rl_detail_wx_qq.setVisibility(View.GONE);
            llDetail_WX_QQ_Upload.setVisibility(View.VISIBLE);
        });
        // Choosing WeChat shows the upload button and sets qwType "20". Choosing QQ hides the QR
        // area, clears wxUrl and sets qwType "10". The typed contact text is kept either way, and
        // only the hint changes.
        llDetail_WX_QQ.setOnClickListener(v -> {
            SelectionBottomWXAndQQDialog dialog = new SelectionBottomWXAndQQDialog(this, typeWX_QQ);
            dialog.setOnItemSelectedListener(type -> {
                if (type == 1) {
                    typeWX_QQ = 1;
                    tv_detail_wx_qq.setText("微信");
                    et_detail_wx_qq.setHint("请输入微信名");
                    llDetail_WX_QQ_Upload.setVisibility(View.VISIBLE);
                    userUploadPersonalBean.qwType = "20";
                } else if (type == 2) {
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
     * 联系地址
     */
    private void initDetailAddress() {
        // Without a loaded address list the tap does nothing. A pick updates the shown text and
        // all four address fields in the bean together.
        rlDetailAddress = findViewById(R.id.ll_detail_address);
        rlDetailAddress.setOnClickListener(v -> {
            if (addressBeanList != null && addressBeanList.size() > 0) {
                SelectionBottomCityDialog dialog = new SelectionBottomCityDialog(this, addressBeanList, (province, provinceId, city, cityId) -> {
                    tv_detail_address.setText(province + " " + city);
                    userUploadPersonalBean.province = province;
                    userUploadPersonalBean.city = city;
                    userUploadPersonalBean.provinceId = provinceId;
                    userUploadPersonalBean.cityId = cityId;
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        });
    }

    /**
     * 选择照相或从相册获取
     */
    private void choosePhotoOrAlbum() {
        // The dialog reports 1 for camera and 2 for gallery. The lambda's itemIndex is that
        // choice, not the field of the same name. Each path checks its permission set, asks for it
        // when missing, and opens the picker only when all are granted; a denial only shows a
        // toast.
        SelectionBottomPhotoChooseDialog dialog = new SelectionBottomPhotoChooseDialog();
        dialog.setOnItemSelectedListener(itemIndex -> {
            if (itemIndex == 1) {//相机
                String[] permissions = PermissionUtils.getCameraPermissions();
                if (!PermissionChecker.hasPermissions(this, permissions)) {
                    new PermissionHelper.Builder()
                            .permissions(permissions)
                            .start(this, new OnPermissionResultListener() {
                                @Override
                                public void onAllGranted(String[] permissions) {
                                    ImagePicker.dispatchTakePictureIntent(UserDetailActivity.this);
                                }


                                @Override
                                public void onDeined(String[] refusePersimmions) {
                                    ToastUtils.showShortOnUiThread(UserDetailActivity.this, "权限授予被拒绝");
                                }
                            });
                } else {
                    ImagePicker.dispatchTakePictureIntent(this);
                }

            } else if (itemIndex == 2) {
                String[] permissions = PermissionUtils.getGalleryPermissions();
                if (!PermissionChecker.hasPermissions(this, permissions)) {
                    new PermissionHelper.Builder()
                            .permissions(permissions)
                            .start(this, new OnPermissionResultListener() {

                                @Override
                                public void onAllGranted(String[] permissions) {
                                    ImagePicker.dispatchPickPictureIntent(UserDetailActivity.this);
                                }


                                @Override
                                public void onDeined(String[] refusePersimmions) {
                                    ToastUtils.showShortOnUiThread(UserDetailActivity.this, "权限授予被拒绝");
                                }
                            });
                } else {
                    ImagePicker.dispatchPickPictureIntent(this);
                }


            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Only RESULT_OK answers are handled, so a cancelled pick does nothing. Both paths decode a
     * bitmap and pass it, with a Uri for the image, to the upload chosen by uploadType. A value
     * other than 1, 2 or 3 drops the image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The camera image is read from the path ImagePicker recorded, not from data.
            if (requestCode == ImagePicker.REQUEST_IMAGE_CAPTURE) {//拍照
                String photoPath = ImagePicker.getCurrentPhotoPath();
                if (photoPath != null) {
                    File imageFile = new File(photoPath);
                    // A path that is null or points to a missing file is skipped without a
                    // message.
                    if (imageFile.exists()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                        if (uploadType == 1) {//上传头像
                            uploadHeadImage(bitmap, Uri.fromFile(imageFile));
                        } else if (uploadType == 2) {//上传微信二维码
                            uploadWXImage(bitmap, Uri.fromFile(imageFile));
                        } else if (uploadType == 3) {
                            uploadCertificateImage(bitmap, Uri.fromFile(imageFile));
                        }

                    }
                }
            } else if (requestCode == ImagePicker.REQUEST_IMAGE_PICK) {//相册
                // A gallery result without a Uri is ignored. The bitmap is built by BitmapUtils
                // from the content Uri.
                if (data != null && data.getData() != null) {
                    Uri selectedImageUri = data.getData();
                    Bitmap bitmap = BitmapUtils.uriToBitmap(this, selectedImageUri);
                    if (uploadType == 1) {//上传头像
                        uploadHeadImage(bitmap, selectedImageUri);
                    } else if (uploadType == 2) {//上传微信二维码
                        uploadWXImage(bitmap, selectedImageUri);
                    } else if (uploadType == 3) {
                        uploadCertificateImage(bitmap, selectedImageUri);
                    }
                }
            }
        }
    }

    /**
     * 获取工种、发布类型
     */
    private void getTaskTypeList(final int value) {
        // Used only for the profile's saved industries. The answer goes into the cache rather than
        // onto the screen, because rows are built only once both caches are complete.
        NetworkApi.createService(ApiServiceNew.class).getTaskTypeList(value)
                .compose(NetworkApi.applySchedulers(new BaseObserver<PersonalTaskTypeBean>() {
                    @Override
                    public void onSuccess(PersonalTaskTypeBean baseBean) {
                        LogUtil.INSTANCE.d("getTaskTypeList---onSuccess--" + baseBean);
                        // The map is keyed by the industry id as a string and is complete when
                        // every distinct id has answered. A failed or non-200 answer stores a null
                        // entry, so the skill rows are still added, without tags for that id.
                        putTaskTypeResult(value, baseBean.getCode() == 200 ? baseBean : null);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("getTaskTypeList=---onFailure----" + e.getMessage());
                        putTaskTypeResult(value, null);
                    }
                }));
    }

    /**
     * 获取软件
     */
    private void getSoftwareList(final int value) {
        // Counterpart of getTaskTypeList for software. One call is made per entry in industry, so
        // a repeated id is fetched twice.
        NetworkApi.createService(ApiServiceNew.class)
                .getSoftwareList(value)
                .compose(NetworkApi.applySchedulers(new BaseObserver<PersonalSoftwareBean>() {
                    @Override
                    public void onSuccess(PersonalSoftwareBean baseBean) {
                        LogUtil.INSTANCE.d("getSoftwareList---onSuccess--" + baseBean);
                        // Same completion rule as getTaskTypeList: every distinct industry must
                        // answer, with a null entry for a failed answer.
                        putSoftwareResult(value, baseBean.getCode() == 200 ? baseBean : null);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("getSoftwareList=---onFailure----" + e.getMessage());
                        putSoftwareResult(value, null);
                    }
                }));
    }

    /**
     * For example, industry [3, 7, 3] has 2 distinct ids. The flag turns on when answers for 3 and
     * 7 are both stored. The second answer for 3 overwrites its entry, does not change the size,
     * and cannot trigger the build again once the flag is set.
     */
    private void putTaskTypeResult(int value, PersonalTaskTypeBean bean) {
        taskTypeListMap.put(String.valueOf(value), bean);
        if (!taskTypeListMapFinish && taskTypeListMap.size() == new HashSet<>(industry).size()) {
            taskTypeListMapFinish = true;
            setApiSoftwareAndTaskTypeFinished();
        }
    }

    /**
     * Mirror of putTaskTypeResult for software. Whichever of the two caches completes second
     * triggers the row build.
     */
    private void putSoftwareResult(int value, PersonalSoftwareBean bean) {
        taskSoftwareMap.put(String.valueOf(value), bean);
        if (!taskSoftwareMapFinish && taskSoftwareMap.size() == new HashSet<>(industry).size()) {
            taskSoftwareMapFinish = true;
            setApiSoftwareAndTaskTypeFinished();
        }
    }

    /**
     * 获取-工种、发布类型itemView
     */
    private void getTaskTypeItem(final int value, final String labelTitle, final DesignTagGroup flexboxLayout_zy) {
        // Fetches a row's task types when the user opens it. A non-200 answer or a failure leaves
        // that row's task-type group empty, and the row stays open and counted.
        NetworkApi.createService(ApiServiceNew.class)
                .getTaskTypeList(value)
                .compose(NetworkApi.applySchedulers(new BaseObserver<PersonalTaskTypeBean>() {
                    @Override
                    public void onSuccess(PersonalTaskTypeBean baseBean) {
                        LogUtil.INSTANCE.d("getTaskTypeList---onSuccess--" + baseBean);
                        if (baseBean.getCode() != 200) {
                            return;
                        }
                        addTaskType(baseBean, flexboxLayout_zy, String.valueOf(value), labelTitle);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("getTaskTypeList=---onFailure----" + e.getMessage());
                    }
                }));
    }

    /**
     * 获取-软件itemView
     */
    private void getSoftwareItem(final int value, final String labelTitle, final DesignTagGroup flexboxLayout_gj) {
        // Fetches a row's software when the user opens it. Failures only log, so the software
        // group stays empty.
        NetworkApi.createService(ApiServiceNew.class)
                .getSoftwareList(value)
                .compose(NetworkApi.applySchedulers(new BaseObserver<PersonalSoftwareBean>() {
                    @Override
                    public void onSuccess(PersonalSoftwareBean baseBean) {
                        LogUtil.INSTANCE.d("getSoftwareList---onSuccess--" + baseBean);
                        if (baseBean.getCode() != 200) {
                            return;
                        }
                        addSoftware(baseBean, flexboxLayout_gj, String.valueOf(value), labelTitle);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("getSoftwareList=---onFailure----" + e.getMessage());
                    }
                }));
    }

    /**
     * Does nothing until both flags are set, then adds one row per top-level type in taskTypeList
     * order. A row starts open when its value equals any saved industry id as text; for example,
     * value "7" matches industry id 7.
     */
    private void setApiSoftwareAndTaskTypeFinished() {
        if (taskTypeListMapFinish && taskSoftwareMapFinish) {
            boolean selected_soft_task_type;
            for (int j = 0; j < taskTypeList.size(); j++) {
                selected_soft_task_type = false;
                for (int i = 0; i < industry.size(); i++) {
                    if (TextUtils.equals(taskTypeList.get(j).getValue(), industry.get(i).toString())) {
                        selected_soft_task_type = true;
                        break;
                    }
                }
                detailSkillContainer.addView(getTagView(taskTypeList.get(j).getValue(), taskTypeList.get(j).getLabel(), selected_soft_task_type));
            }
        }
    }

    /**
     * Builds one skill row with a closed form, tv_detail_skill, and an open form, include_skill,
     * that holds the task-type and software tag groups. Preselected rows are filled from the
     * caches, and rows opened by tap fetch their tags fresh. The value string, an industry id, is
     * the key into the caches, the JSON maps and the bean entries.
     */
    private View getTagView(String value, String labelTitle, boolean selected_soft_task_type) {
        View childView = LayoutInflater.from(this).inflate(R.layout.detail_design_skill_item, detailSkillContainer, false);
        View include_skill = childView.findViewById(R.id.include_skill);
        TextView tv_detail_skill = childView.findViewById(R.id.tv_detail_skill);
        TextView flexboxLayout_title = childView.findViewById(R.id.flexboxLayout_title);
        DesignTagGroup flexboxLayout_zy = childView.findViewById(R.id.flexboxLayout_zy);
        DesignTagGroup flexboxLayout_gj = childView.findViewById(R.id.flexboxLayout_gj);
        tv_detail_skill.setText(labelTitle);
        flexboxLayout_title.setText(labelTitle);
        // A preselected row counts toward the two-row limit as soon as it is built.
        if (selected_soft_task_type) {
            itemIndex++;
            tv_detail_skill.setVisibility(View.GONE);
            include_skill.setVisibility(View.VISIBLE);
        } else {
            tv_detail_skill.setVisibility(View.VISIBLE);
            include_skill.setVisibility(View.GONE);
        }
        // Opening is refused while two rows are open. Otherwise both groups are emptied before the
        // fetch, so reopening a row does not stack duplicate tags.
        tv_detail_skill.setOnClickListener(v -> {
            if (itemIndex >= 2) {
                ToastUtils.showShortOnUiThread(this, "最多选择两个行业！");
                return;
            }
            itemIndex++;
            flexboxLayout_zy.removeAllViews();
            flexboxLayout_gj.removeAllViews();
            getTaskTypeItem(Integer.valueOf(value), labelTitle, flexboxLayout_zy);
            getSoftwareItem(Integer.valueOf(value), labelTitle, flexboxLayout_gj);
            tv_detail_skill.setVisibility(View.GONE);
            include_skill.setVisibility(View.VISIBLE);
        });
        // Closing lowers the count and drops this industry's last TaskTypes entry and every
        // SoftwareList entry for it, so a reopened row starts with nothing selected in the bean.
        // The tags stay in the hidden groups until the next open clears them.
        include_skill.setOnClickListener(v -> {
            itemIndex--;
            if (userUploadPersonalBean != null && userUploadPersonalBean.taskTypes != null && userUploadPersonalBean.taskTypes.size() > 0) {
                for (int i = userUploadPersonalBean.taskTypes.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(String.valueOf(userUploadPersonalBean.taskTypes.get(i).taskTypeOneId), value)) {
                        userUploadPersonalBean.taskTypes.remove(i);
                        break;
                    }
                }
            }
            if (userUploadPersonalBean != null && userUploadPersonalBean.softwareList != null && userUploadPersonalBean.softwareList.size() > 0) {
                for (int i = userUploadPersonalBean.softwareList.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(String.valueOf(userUploadPersonalBean.softwareList.get(i).taskTypeOneId), value)) {
                        userUploadPersonalBean.softwareList.remove(i);
                    }
                }
            }

            tv_detail_skill.setVisibility(View.VISIBLE);
            include_skill.setVisibility(View.GONE);
        });
        // Only preselected rows are filled here. A null cache entry, from a failed answer, leaves
        // that group empty.
        if (selected_soft_task_type) {
            if (taskTypeListMap != null && taskTypeListMap.size() > 0) {
                PersonalTaskTypeBean bean = taskTypeListMap.get(value);
                if (bean != null) {
                    ArrayList<PersonalTaskTypeBean.TaskType> data = bean.getData();
                    for (int k = 0; k < data.size(); k++) {
                        if (data.size() <= 0) {
                            break;
                        }
                        PersonalTaskTypeBean.TaskType taskType = data.get(k);
                        if (taskType != null) {
                            // Without saved ids for this industry every tag starts unselected.
                            // Otherwise the saved array is parsed and a tag starts selected when
                            // its value equals one of the ids as text.
                            if (!industryTwo.has(value) || industryTwo.get(value).toString().length() <= 0) {
                                flexboxLayout_zy.addTagItem(TextUtils.isEmpty(taskType.getLabel()) ? "" : taskType.getLabel(), TextUtils.isEmpty(taskType.getValue()) ? "" : taskType.getValue(), false);
                                continue;
                            }
                            boolean isEquals = false;
                            ArrayList<Integer> industryTwo_intArray = new Gson().fromJson(industryTwo.get(value).toString(), new TypeToken<ArrayList<Integer>>() {}.getType());
                            for (Integer UserPersonalItemBean : industryTwo_intArray) {
                                boolean equals = TextUtils.equals(taskType.getValue(), String.valueOf(UserPersonalItemBean));
                                if (equals) {
                                    isEquals = true;
                                    break;
                                }
                            }
                            if (isEquals) {
                                flexboxLayout_zy.addTagItem(TextUtils.isEmpty(taskType.getLabel()) ? "" : taskType.getLabel(), TextUtils.isEmpty(taskType.getValue()) ? "" : taskType.getValue(), true);
                            } else {
                                flexboxLayout_zy.addTagItem(TextUtils.isEmpty(taskType.getLabel()) ? "" : taskType.getLabel(), TextUtils.isEmpty(taskType.getValue()) ? "" : taskType.getValue(), false);
                            }
                        }
                    }
                    // Follows the same selection rules as the listener in addTaskType, keyed by
                    // this row's value. Preselected tags are already in the bean from setJZSJ, so
                    // they count toward the three-id limit.
                    flexboxLayout_zy.setOnTagSelectedListener((gTagView, selected, selectedItem, selectedItemValue) -> {
                        if (selected) {
                            if (userUploadPersonalBean == null || userUploadPersonalBean.taskTypes == null) return;
                            if (userUploadPersonalBean.taskTypes.size() == 0) {
                                UserUploadPersonalBean.TaskTypes taskTypes = new UserUploadPersonalBean.TaskTypes();
                                taskTypes.taskTypeOneId = Integer.valueOf(value);
                                taskTypes.taskTypeTwoIds.add(Integer.valueOf(selectedItemValue));
                                userUploadPersonalBean.taskTypes.add(taskTypes);
                                return;
                            }
                            boolean isYes = false;
                            for (int i = 0; i < userUploadPersonalBean.taskTypes.size(); i++) {
                                if (TextUtils.equals(String.valueOf(userUploadPersonalBean.taskTypes.get(i).taskTypeOneId), value)) {
                                    isYes = true;
                                    if (userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds != null) {
                                        if (userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.size() >= 3) {
                                            gTagView.setSelected(false);
                                            ToastUtils.showShortOnUiThread(UserDetailActivity.this, "最多选择三个专业！");
                                        } else {
                                            userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.add(Integer.valueOf(selectedItemValue));
                                        }
                                    }
                                    break;
                                }
                            }
                            // A missing entry for this industry is created with the picked id as
                            // its only member.
                            if (!isYes) {
                                UserUploadPersonalBean.TaskTypes taskTypes = new UserUploadPersonalBean.TaskTypes();
                                taskTypes.taskTypeOneId = Integer.valueOf(value);
                                taskTypes.taskTypeTwoIds.add(Integer.valueOf(selectedItemValue));
                                userUploadPersonalBean.taskTypes.add(taskTypes);
                            }
                        } else {
                            if (userUploadPersonalBean == null || userUploadPersonalBean.taskTypes == null || userUploadPersonalBean.taskTypes.size() <= 0) {
                                return;
                            }
                            // Unselecting removes the last matching id and leaves the entry in
                            // place even when it becomes empty.
                            for (int i = userUploadPersonalBean.taskTypes.size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(String.valueOf(userUploadPersonalBean.taskTypes.get(i).taskTypeOneId), value)) {
                                    if (userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds == null || userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.size() <= 0) {
                                        break;
                                    }
                                    for (int j = userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.size() - 1; j >= 0; j--) {
                                        if (TextUtils.equals(String.valueOf(userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.get(j)), selectedItemValue)) {
                                            userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.remove(j);
                                            return;
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    });
                }
            }
            // Fills the software group the same way. Software ids are compared as numbers, and the
            // field software is reached through UserDetailActivity.this because the loop variable
            // shadows it.
            if (taskSoftwareMap != null && taskSoftwareMap.size() > 0) {
                PersonalSoftwareBean bean = taskSoftwareMap.get(value);
                if (bean != null) {
                    ArrayList<PersonalSoftwareBean.Software> data = bean.getData();
                    for (int l = 0; l < data.size(); l++) {
                        if (data.size() <= 0) {
                            break;
                        }
                        PersonalSoftwareBean.Software software = data.get(l);
                        if (software != null) {
                            if (!UserDetailActivity.this.software.has(value) || UserDetailActivity.this.software.get(value).toString().length() <= 0) {
                                flexboxLayout_gj.addTagItem(TextUtils.isEmpty(software.getSoftwareName()) ? "" : software.getSoftwareName(), TextUtils.isEmpty(String.valueOf(software.getSoftwareId())) ? "" : String.valueOf(software.getSoftwareId()), false);
                                continue;
                            }
                            boolean isEquals = false;
                            ArrayList<Integer> industryTwo_intArray = new Gson().fromJson(UserDetailActivity.this.software.get(value).toString(), new TypeToken<ArrayList<Integer>>() {}.getType());
                            for (Integer UserPersonalItemBean : industryTwo_intArray) {
                                boolean equals = software.getSoftwareId() == UserPersonalItemBean.intValue();
                                if (equals) {
                                    isEquals = true;
                                    break;
                                }
                            }
                            if (isEquals) {
                                flexboxLayout_gj.addTagItem(TextUtils.isEmpty(software.getSoftwareName()) ? "" : software.getSoftwareName(), TextUtils.isEmpty(String.valueOf(software.getSoftwareId())) ? "" : String.valueOf(software.getSoftwareId()), true);
                            } else {
                                flexboxLayout_gj.addTagItem(TextUtils.isEmpty(software.getSoftwareName()) ? "" : software.getSoftwareName(), TextUtils.isEmpty(String.valueOf(software.getSoftwareId())) ? "" : String.valueOf(software.getSoftwareId()), false);
                            }
                        }
                    }
                    // Follows the same rules as the listener in addSoftware. An entry already
                    // holding three ids refuses another, and the tag is turned back off.
                    flexboxLayout_gj.setOnTagSelectedListener((gTagView, selected, selectedItem, selectedItemValue) -> {
                        if (selected) {
                            if (userUploadPersonalBean == null || userUploadPersonalBean.softwareList == null) return;
                            if (userUploadPersonalBean.softwareList.size() == 0) {
                                UserUploadPersonalBean.SoftwareList softwareList = new UserUploadPersonalBean.SoftwareList();
                                softwareList.taskTypeOneId = Integer.valueOf(value);
                                softwareList.softwareIdList.add(Integer.valueOf(selectedItemValue));
                                userUploadPersonalBean.softwareList.add(softwareList);
                                return;
                            }
                            boolean isYes = false;
                            for (int i = 0; i < userUploadPersonalBean.softwareList.size(); i++) {
                                if (TextUtils.equals(String.valueOf(userUploadPersonalBean.softwareList.get(i).taskTypeOneId), value)) {
                                    isYes = true;
                                    if (userUploadPersonalBean.softwareList.get(i).softwareIdList != null) {
                                        if (userUploadPersonalBean.softwareList.get(i).softwareIdList.size() >= 3) {
                                            gTagView.setSelected(false);
                                            ToastUtils.showShortOnUiThread(UserDetailActivity.this, "最多选择三个工具！");
                                        } else {
                                            userUploadPersonalBean.softwareList.get(i).softwareIdList.add(Integer.valueOf(selectedItemValue));
                                        }
                                    }
                                    break;
                                }
                            }
                            if (!isYes) {
                                UserUploadPersonalBean.SoftwareList softwareList = new UserUploadPersonalBean.SoftwareList();
                                softwareList.taskTypeOneId = Integer.valueOf(value);
                                softwareList.softwareIdList.add(Integer.valueOf(selectedItemValue));
                                userUploadPersonalBean.softwareList.add(softwareList);
                            }
                        } else {
                            if (userUploadPersonalBean == null || userUploadPersonalBean.softwareList == null || userUploadPersonalBean.softwareList.size() <= 0) {
                                return;
                            }
                            for (int i = userUploadPersonalBean.softwareList.size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(String.valueOf(userUploadPersonalBean.softwareList.get(i).taskTypeOneId), value)) {
                                    if (userUploadPersonalBean.softwareList.get(i).softwareIdList == null || userUploadPersonalBean.softwareList.get(i).softwareIdList.size() <= 0) {
                                        break;
                                    }
                                    for (int j = userUploadPersonalBean.softwareList.get(i).softwareIdList.size() - 1; j >= 0; j--) {
                                        if (TextUtils.equals(String.valueOf(userUploadPersonalBean.softwareList.get(i).softwareIdList.get(j)), selectedItemValue)) {
                                            userUploadPersonalBean.softwareList.get(i).softwareIdList.remove(j);
                                            return;
                                        }
                                    }
                                    // Once this industry's entry is found, the search ends whether
                                    // or not the id was in its list.
                                    return;
                                }
                            }
                        }
                    });
                }
            }

        }
        return childView;
    }

    /**
     * Adds every task type in the answer as an unselected tag and attaches the selection listener.
     * version is the industry id string that bean entries are matched on.
     */
    private void addTaskType(PersonalTaskTypeBean baseBean, DesignTagGroup flexboxLayout_zy, String version, String labelTitle) {
        if (baseBean != null) {
            ArrayList<PersonalTaskTypeBean.TaskType> data = baseBean.getData();
            for (int k = 0; k < data.size(); k++) {
                if (data.size() <= 0) {
                    break;
                }
                PersonalTaskTypeBean.TaskType taskType = data.get(k);
                if (taskType != null) {
                    flexboxLayout_zy.addTagItem(TextUtils.isEmpty(taskType.getLabel()) ? "" : taskType.getLabel(), TextUtils.isEmpty(taskType.getValue()) ? "" : taskType.getValue(), false);
                }
            }
            // Selecting adds the id to this industry's TaskTypes entry and creates the entry when
            // there is none. An entry with a null id list takes nothing.
            flexboxLayout_zy.setOnTagSelectedListener((gTagView, selected, selectedItem, selectedItemValue) -> {
                if (selected) {
                    if (userUploadPersonalBean == null || userUploadPersonalBean.taskTypes == null) return;
                    if (userUploadPersonalBean.taskTypes.size() == 0) {
                        UserUploadPersonalBean.TaskTypes taskTypes = new UserUploadPersonalBean.TaskTypes();
                        taskTypes.taskTypeOneId = Integer.valueOf(version);
                        taskTypes.taskTypeTwoIds.add(Integer.valueOf(selectedItemValue));
                        userUploadPersonalBean.taskTypes.add(taskTypes);
                        return;
                    }
                    boolean isYes = false;
                    for (int i = 0; i < userUploadPersonalBean.taskTypes.size(); i++) {
                        if (TextUtils.equals(String.valueOf(userUploadPersonalBean.taskTypes.get(i).taskTypeOneId), version)) {
                            isYes = true;
                            if (userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds != null) {
                                // An entry that already holds three ids refuses a fourth: the tag
                                // is turned off again and a toast shows. For example, [31,32,33]
                                // plus 34 stays [31,32,33].
                                if (userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.size() >= 3) {
                                    gTagView.setSelected(false);
                                    ToastUtils.showShortOnUiThread(UserDetailActivity.this, "最多选择三个专业！");
                                } else {
                                    userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.add(Integer.valueOf(selectedItemValue));
                                }
                            }
                            break;
                        }
                    }
                    if (!isYes) {
                        UserUploadPersonalBean.TaskTypes taskTypes = new UserUploadPersonalBean.TaskTypes();
                        taskTypes.taskTypeOneId = Integer.valueOf(version);
                        taskTypes.taskTypeTwoIds.add(Integer.valueOf(selectedItemValue));
                        userUploadPersonalBean.taskTypes.add(taskTypes);
                    }
                } else {
                    if (userUploadPersonalBean == null || userUploadPersonalBean.taskTypes == null || userUploadPersonalBean.taskTypes.size() <= 0)
                        return;
                    // Unselecting searches entries from the end, removes the last id equal to the
                    // tag's value, and stops at the first entry for this industry.
                    for (int i = userUploadPersonalBean.taskTypes.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(String.valueOf(userUploadPersonalBean.taskTypes.get(i).taskTypeOneId), version)) {
                            if (userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds == null || userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.size() <= 0) {
                                break;
                            }
                            for (int j = userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.size() - 1; j >= 0; j--) {
                                if (TextUtils.equals(String.valueOf(userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.get(j).intValue()), selectedItemValue)) {
                                    userUploadPersonalBean.taskTypes.get(i).taskTypeTwoIds.remove(j);
                                    return;
                                }
                            }
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Does for software what addTaskType does for task types. Tags carry the software id as text,
     * and each industry's SoftwareList entry holds at most three ids.
     */
    private void addSoftware(PersonalSoftwareBean baseBean, DesignTagGroup flexboxLayout_gj, String version, String labelTitle) {
        if (baseBean != null) {
            ArrayList<PersonalSoftwareBean.Software> data = baseBean.getData();
            for (int k = 0; k < data.size(); k++) {
                if (data.size() <= 0) {
                    break;
                }
                PersonalSoftwareBean.Software software = data.get(k);
                if (software != null) {
                    flexboxLayout_gj.addTagItem(TextUtils.isEmpty(software.getSoftwareName()) ? "" : software.getSoftwareName(), TextUtils.isEmpty(String.valueOf(software.getSoftwareId())) ? "" : String.valueOf(software.getSoftwareId()), false);
                }
            }
            // Selection adds to this industry's SoftwareList entry, creating one if needed. A
            // fourth id is refused and its tag turned off, and unselecting removes the last
            // matching id.
            flexboxLayout_gj.setOnTagSelectedListener((gTagView, selected, selectedItem, selectedItemValue) -> {
                if (selected) {
                    if (userUploadPersonalBean == null || userUploadPersonalBean.softwareList == null) return;
                    if (userUploadPersonalBean.softwareList.size() == 0) {
                        UserUploadPersonalBean.SoftwareList softwareList = new UserUploadPersonalBean.SoftwareList();
                        softwareList.taskTypeOneId = Integer.valueOf(version);
                        softwareList.softwareIdList.add(Integer.valueOf(selectedItemValue));
                        userUploadPersonalBean.softwareList.add(softwareList);
                        return;
                    }
                    boolean isYes = false;
                    for (int i = 0; i < userUploadPersonalBean.softwareList.size(); i++) {
                        if (TextUtils.equals(String.valueOf(userUploadPersonalBean.softwareList.get(i).taskTypeOneId), version)) {
                            isYes = true;
                            if (userUploadPersonalBean.softwareList.get(i).softwareIdList != null) {

                                if (userUploadPersonalBean.softwareList.get(i).softwareIdList.size() >= 3) {
                                    gTagView.setSelected(false);
                                    ToastUtils.showShortOnUiThread(UserDetailActivity.this, "最多选择三个工具！");
                                } else {
                                    userUploadPersonalBean.softwareList.get(i).softwareIdList.add(Integer.valueOf(selectedItemValue));

                                }
                            }
                            break;
                        }
                    }
                    if (!isYes) {
                        UserUploadPersonalBean.SoftwareList softwareList = new UserUploadPersonalBean.SoftwareList();
                        softwareList.taskTypeOneId = Integer.valueOf(version);
                        softwareList.softwareIdList.add(Integer.valueOf(selectedItemValue));
                        userUploadPersonalBean.softwareList.add(softwareList);
                    }
                } else {
                    if (userUploadPersonalBean == null || userUploadPersonalBean.softwareList == null || userUploadPersonalBean.softwareList.size() <= 0)
                        return;
                    for (int i = userUploadPersonalBean.softwareList.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(String.valueOf(userUploadPersonalBean.softwareList.get(i).taskTypeOneId), version)) {
                            if (userUploadPersonalBean.softwareList.get(i).softwareIdList == null || userUploadPersonalBean.softwareList.get(i).softwareIdList.size() <= 0) {
                                break;
                            }
                            for (int j = userUploadPersonalBean.softwareList.get(i).softwareIdList.size() - 1; j >= 0; j--) {
                                if (TextUtils.equals(String.valueOf(userUploadPersonalBean.softwareList.get(i).softwareIdList.get(j).intValue()), selectedItemValue)) {
                                    userUploadPersonalBean.softwareList.get(i).softwareIdList.remove(j);
                                    return;
                                }
                            }
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * 上传头像
     */
    private void uploadHeadImage(Bitmap bitmap, Uri selectedImageUri) {

        // The bitmap argument is not passed on; the upload reads the image from the Uri.
        ImageUploadUtil imageUploadUtil = new ImageUploadUtil(this);
        imageUploadUtil.setCallback(new ImageUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(String msg, String fileMD5) {
                // The success work is posted with runOnUiThread, so the views change on the main
                // thread whichever thread calls back.
                UserDetailActivity.this.runOnUiThread(() -> {
                    ToastUtils.showShortOnUiThread(UserDetailActivity.this, msg);
                    iv_head.setBackground(null);
                    GlideUtil.loadImageRoundHead(UserDetailActivity.this, BaseContent.FILES_BASE_URL + fileMD5, iv_head);
                    // The login bean gets the new key only when it already holds an avatar. The
                    // bean used by submit always gets it.
                    if (AppApplication.userLoginBean != null && !TextUtils.isEmpty(AppApplication.userLoginBean.getLitimg())) {
                        AppApplication.userLoginBean.setLitimg(fileMD5);
                    }
                    userUploadPersonalBean.litimg = fileMD5;
                });
            }

            @Override
            public void onFailure(String error) {
                // A failed upload changes nothing, so an earlier avatar key stays in the bean.
                ToastUtils.showShortOnUiThread(UserDetailActivity.this, error);
            }

            @Override
            public void onProgress(int progress) {
            }
        });
        imageUploadUtil.uploadImage(selectedImageUri);
    }

    /**
     * 上传微信二维码图片
     */
    private void uploadWXImage(Bitmap bitmap, Uri selectedImageUri) {
        // A successful upload shows the QR area and stores the key in wxUrl. The upload button's
        // visibility is left as it was.
        ImageUploadUtil imageUploadUtil = new ImageUploadUtil(this);
        imageUploadUtil.setCallback(new ImageUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(String msg, String fileMD5) {
                UserDetailActivity.this.runOnUiThread(() -> {
                    ToastUtils.showShortOnUiThread(UserDetailActivity.this, msg);
                    rl_detail_wx_qq.setVisibility(View.VISIBLE);
                    // wxUrl is what submit sends. Clearing the image, or switching to QQ, empties
                    // it again.
                    userUploadPersonalBean.wxUrl = fileMD5;
                    GlideUtil.loadImageRound(UserDetailActivity.this, BaseContent.FILES_BASE_URL + fileMD5, iv_detail_wx_qq);
                });
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showShortOnUiThread(UserDetailActivity.this, error);
            }

            @Override
            public void onProgress(int progress) {
            }
        });
        imageUploadUtil.uploadImage(selectedImageUri);
    }

    /**
     * Each successful certificate upload adds a new tile and entry through addCertificateItem.
     * Failures only show the error text.
     */
    private void uploadCertificateImage(Bitmap bitmap, Uri selectedImageUri) {
        ImageUploadUtil imageUploadUtil = new ImageUploadUtil(this);
        imageUploadUtil.setCallback(new ImageUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(String msg, String fileMD5) {
                UserDetailActivity.this.runOnUiThread(() -> {
                    ToastUtils.showShortOnUiThread(UserDetailActivity.this, msg);
                    addCertificateItem(bitmap, fileMD5);
                });
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showShortOnUiThread(UserDetailActivity.this, error);
            }

            @Override
            public void onProgress(int progress) {
            }
        });
        imageUploadUtil.uploadImage(selectedImageUri);
    }
}
