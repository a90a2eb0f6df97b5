package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.CheckUpdateBean;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.norvera.gongjiang.update.UpdateManager;
import com.evlavel.gongjiang.R;

public class AboutActivity extends BaseActivity {
    private ImageView iv_back;
    private TextView tv_copyright;
    private TextView tv_version;
    private LinearLayout ll_update;
    /**
     * Filled by MainDataRepository on each tap of the update row and observed for this activity's
     * lifetime.
     */
    private MutableLiveData<CheckUpdateBean> getCheckUpdateBeanData = new MutableLiveData<>();

    /**
     * Entry point for other screens; no extras are needed.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_copyright = findViewById(R.id.tv_copyright);
        tv_copyright.setOnClickListener(v -> {
            // Opens the registration page in whichever app handles web links.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/")));
        });
        tv_version = findViewById(R.id.tv_version);
        tv_version.setText("版本号 V" + "1.1.1");
        ll_update = findViewById(R.id.ll_update);
        ll_update.setOnClickListener(v ->  {
            // Each tap starts a new request, and the observer below handles whatever comes back.
            MainDataRepository.getInstance().getCheckUpdate(getCheckUpdateBeanData);
        });
        // Bound to this activity's lifecycle, so results reach the views only while the screen is
        // started.
        getCheckUpdateBeanData.observe(this, data -> {
            if (data.code == 200) {
                setData(data.data);
            } else {
                ToastUtils.showShortOnUiThread(AboutActivity.this, data.msg);
            }
        });
    }

    private void setData(CheckUpdateBean.DataBean data) {
        // A successful response without data is read as "no newer version".
        if (data == null) {
            ToastUtils.showShortOnUiThread(AboutActivity.this, "当前版本已经是最新版本");
            return;
        }
       // A new UpdateManager is built for each result that carries update data.
       new UpdateManager(AboutActivity.this).showDownloadDialog(data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {

    }

}
