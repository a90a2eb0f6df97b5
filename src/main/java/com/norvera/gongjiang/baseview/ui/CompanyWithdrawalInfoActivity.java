/*
 * Company withdrawal bank details: company name, bank name and card number. initData requests the
 * saved details into companyJrGetWithdrawInfoData. Its observer fills the form through setData on
 * code 200, or toasts the server message. Submit checks that all three fields are non-empty,
 * copies them into userCertent and saves through the repository. A 200 save returns RESULT_OK with
 * request_code CODE_70001 and closes the screen.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.BaseBean;
import com.norvera.gongjiang.baseview.bean.CompanyJrGetWithdrawInfoBean;
import com.norvera.gongjiang.baseview.bean.UserPersonalBean;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

/**
 * 企业提现信息填写和查看
 */
public class CompanyWithdrawalInfoActivity extends BaseActivity {
    private ImageView iv_back;
    private EditText et_yhkh, et_gsmc, et_yhmc;
    private TextView tv_submit;
    /**
     * Receives the save response. It is observed in initView and writes the activity result on
     * success.
     */
    private MutableLiveData<BaseBean> saveCompanyUserInformationUpdateData = new MutableLiveData<>();
    private MutableLiveData<CompanyJrGetWithdrawInfoBean> companyJrGetWithdrawInfoData = new MutableLiveData<>();
    /**
     * The object sent on save. setData mirrors the loaded values into it, and submit overwrites
     * its three bank fields from the inputs just before sending.
     */
    private UserPersonalBean.UserCertent userCertent = new UserPersonalBean.UserCertent();

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CompanyWithdrawalInfoActivity.class));
    }

    public static void startActivityForResult(Activity activity, int requestCode) {
        // A successful save reaches the caller's onActivityResult under requestCode.
        activity.startActivityForResult(new Intent(activity, CompanyWithdrawalInfoActivity.class), requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawal_info_company;
    }

    @Override
    protected void initView() {
        et_yhkh = findViewById(R.id.et_yhkh);
        et_gsmc = findViewById(R.id.et_gsmc);
        et_yhmc = findViewById(R.id.et_yhmc);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            finish();
        });
        tv_submit = findViewById(R.id.tv_submit);
        // Fields are checked in order: company name, bank name, card number. The first empty one
        // shows a toast and stops the save.
        tv_submit.setOnClickListener(view -> {
            if (TextUtils.isEmpty(et_gsmc.getText().toString())) {
                ToastUtils.showShortOnUiThread(this, "请输入公司名称!");
                return;
            }
            if (TextUtils.isEmpty(et_yhmc.getText().toString())) {
                ToastUtils.showShortOnUiThread(this, "请输入银行名称!");
                return;
            }
            if (TextUtils.isEmpty(et_yhkh.getText().toString())) {
                ToastUtils.showShortOnUiThread(this, "请输入银行卡号!");
                return;
            }
            // Field mapping: et_gsmc goes to linkBankAccName, et_yhmc to linkBankName, and et_yhkh
            // to linkBankCard.
            userCertent.linkBankAccName = et_gsmc.getText().toString();
            userCertent.linkBankName = et_yhmc.getText().toString();
            userCertent.linkBankCard = et_yhkh.getText().toString();
            MainDataRepository.getInstance().saveCompanyUserInformationUpdateData(saveCompanyUserInformationUpdateData, userCertent);
        });
        companyJrGetWithdrawInfoData.observe(this, getWithdrawInfoBean -> {
            if (getWithdrawInfoBean.getCode() == 200) {
                setData(getWithdrawInfoBean.getData());
            } else {
                ToastUtils.showShortOnUiThread(this, getWithdrawInfoBean.getMsg());
            }
        });

        saveCompanyUserInformationUpdateData.observe(this, baseBean -> {
            if (baseBean.getCode() == 200) {
                Intent intent = new Intent();
                intent.putExtra("request_code", BaseContent.CODE_70001);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showShortOnUiThread(this, baseBean.getMsg());
            }
        });
    }

    @Override
    protected void initData() {
        MainDataRepository.getInstance().getCompanyJrGetWithdraw(companyJrGetWithdrawInfoData);
    }


    private void setData(UserPersonalBean.UserCertent userCertent) {
        // A null payload returns early and leaves the form empty for first-time entry.
        if (userCertent == null) {
            return;
        }
        // When a company name is already on file, the field is filled, disabled and recolored so
        // it cannot be edited. Bank name and card number stay editable.
        if (!TextUtils.isEmpty(userCertent.linkBankAccName)) {
            et_gsmc.setText(userCertent.linkBankAccName);
            et_gsmc.setEnabled(false);
            et_gsmc.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        }
        et_yhmc.setText(TextUtils.isEmpty(userCertent.linkBankName) ? "" : userCertent.linkBankName);
        et_yhkh.setText(TextUtils.isEmpty(userCertent.linkBankCard) ? "" : userCertent.linkBankCard);
        // Empty or null loaded values become "", so these three fields of this.userCertent never
        // hold null after a load.
        this.userCertent.linkBankName = TextUtils.isEmpty(userCertent.linkBankName) ? "" : userCertent.linkBankName;
        this.userCertent.linkBankCard = TextUtils.isEmpty(userCertent.linkBankCard) ? "" : userCertent.linkBankCard;
        this.userCertent.linkBankAccName = !TextUtils.isEmpty(userCertent.linkBankAccName) ? userCertent.linkBankAccName : "";
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
