/*
 * Lists the tasks the user may withdraw money for, lets the user tick some or all of them, and
 * submits the ticked task ids with an uploaded invoice image as a withdrawal request. Two tabs set
 * isQiYe and reload the list through MainDataRepository, whose answer arrives in a LiveData
 * watched by a shared observer that fills the adapter. Ticking rows updates the running total in
 * amount, the id list in submitlist and the select-all box together, and every reload resets all
 * three. The withdraw button opens an invoice dialog whose choices pick a photo, clear the stored
 * invoice URL or submit. A picked photo goes through onActivityResult and uploadImage, which
 * stores the returned URL in fpUrl for the next submit.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseutil.TextUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.adapter.AccountTXAdapter;
import com.norvera.gongjiang.baseview.bean.BaseBean;
import com.norvera.gongjiang.baseview.bean.UploadForCompanyWithdrawBean;
import com.norvera.gongjiang.baseview.bean.UserMayWithdrawListBean;
import com.norvera.gongjiang.baseview.dialog.FaPiaoUploadDialog;
import com.norvera.gongjiang.baseview.dialog.KaiPiaoCenterDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomPhotoChooseDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionCenterDialog;
import com.norvera.gongjiang.baseview.manger.ImageUploadUtil;
import com.norvera.gongjiang.baseview.permission.ImagePicker;
import com.norvera.gongjiang.baseview.permission.PermissionUtils;
import com.norvera.gongjiang.baseview.view.ImageClipboardUtil;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;
import com.evlavel.permission.OnPermissionResultListener;
import com.evlavel.permission.PermissionChecker;
import com.evlavel.permission.PermissionHelper;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;

public class AccountQiYeTXActivity extends BaseActivity {

    private ImageView iv_back;
    private TextView tv_tx;
    private ImageView checkbox;
    private AccountTXAdapter accountTXAdapter;
    private RecyclerView rv_recyclerView;
    private TextView tv_count;
    private ImageView iv_kp;
    private RefreshView smartRefreshLayout;
    private TextView tv_amount;
    private LinearLayout ll_content;
    private TextView tv_no_data;
    /**
     * The repository delivers results by posting into these LiveData objects, and the observers
     * set up in initView react to them. Each list request gets a fresh list LiveData, so an
     * answer for an earlier request is dropped.
     */
    private MutableLiveData<BaseBean> getForCompanyWithdrawData = new MutableLiveData<>();
    private MutableLiveData<UserMayWithdrawListBean> getUserMayWithdrawListBeanData = new MutableLiveData<>();
    private Observer<UserMayWithdrawListBean> mayWithdrawListObserver;
    /**
     * Sum of receivableMoney over the ticked rows, kept as BigDecimal so that adding and
     * subtracting amounts gives exact decimal totals; ticking rows of 10.50 and 20 shows 30.50.
     */
    private BigDecimal amount = new BigDecimal(0);
    /**
     * Rows of the last successful list answer; the select-all check compares its size with
     * submitlist, and getAmoumtAll sums over it.
     */
    private ArrayList<UserMayWithdrawListBean.DataBean> rows = new ArrayList<>();
    private ArrayList<String> submitlist = new ArrayList<>(); //选择提现 任务数据
    private LinearLayout ll_my_dd; //我接的单
    private LinearLayout ll_gljrdd; //管理接入单
    private TextView tv_my_dd;
    private TextView tv_gljrdd;
    private ImageView iv_my_dd;
    private ImageView iv_gljrdd;
    private boolean isQiYe = false; //是否是企业提现

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, AccountQiYeTXActivity.class);
        activity.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AccountQiYeTXActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.account_qi_ye_tx_activity;
    }

    @Override
    protected void initView() {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Pull-to-refresh reloads from scratch through initData, which drops any current
        // selection.
        smartRefreshLayout.setOnRefreshViewListener(() -> initData());
        tv_no_data = findViewById(R.id.tv_no_data);
        ll_content = findViewById(R.id.ll_content);
        iv_kp = findViewById(R.id.iv_kp);
        // The invoice-info dialog hands back a string, which is copied to the clipboard.
        iv_kp.setOnClickListener(view -> {
            KaiPiaoCenterDialog kaiPiaoCenterDialog = new KaiPiaoCenterDialog(AccountQiYeTXActivity.this, s -> {
                ImageClipboardUtil.copyTextToClipboard(this, "开票信息", s);
            });
            kaiPiaoCenterDialog.show(getSupportFragmentManager(), "");
        });

        setViews();

        iv_back = findViewById(R.id.iv_back);
        // The back arrow returns the same RESULT_OK with CODE_90002 as onBackPressed, so the
        // caller gets one result for both ways of leaving.
        iv_back.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("request_code", BaseContent.CODE_90002);
            setResult(RESULT_OK, intent);
            finish();
        });

        tv_tx = findViewById(R.id.tv_tx);
        // With nothing ticked only a toast appears; otherwise the invoice dialog is kept in a
        // field so that a later upload callback can show the image in it.
        tv_tx.setOnClickListener(view -> {
            if (submitlist.size() == 0) {
                ToastUtils.showShortOnUiThread(this, "请选择要提现的任务");
            } else {
                faPiaoUploadDialog = new FaPiaoUploadDialog(AccountQiYeTXActivity.this, position -> {
                    // Submits the ticked ids with whatever fpUrl holds; the answer arrives in
                    // getForCompanyWithdrawData.
                    if (position == 0) { //提交
                        UploadForCompanyWithdrawBean uploadForCompanyWithdrawBean = new UploadForCompanyWithdrawBean();
                        uploadForCompanyWithdrawBean.ids = submitlist;
                        // fpUrl holds the URL from the last successful upload. It is empty if
                        // nothing was uploaded since the last submit or after a re-upload request.
                        uploadForCompanyWithdrawBean.imagUrl = fpUrl;
                        MainDataRepository.getInstance().confirmForCompanyWithdraw(getForCompanyWithdrawData, uploadForCompanyWithdrawBean);
                    } else if (position == 1) { //选择发票图片
                        choosePhotoOrAlbum();
                    } else if (position == 2) { //重新上传
                        fpUrl = "";
                    }
                });
                faPiaoUploadDialog.show(getSupportFragmentManager(), "");
            }
        });
        tv_count = findViewById(R.id.tv_count);
        tv_amount = findViewById(R.id.tv_amount);
        checkbox = findViewById(androidx.appcompat.R.id.checkbox);
        // The box toggles from its own selected state: it tells the adapter to select or clear all
        // rows, then getAmoumtAll rebuilds amount and submitlist from rows.
        checkbox.setOnClickListener(view -> {
            if (checkbox.isSelected()) {
                if (accountTXAdapter != null) {
                    accountTXAdapter.unselectAll();
                }
                checkbox.setSelected(false);
                getAmoumtAll(false);

            } else {
                if (accountTXAdapter != null) {
                    accountTXAdapter.selectAll();
                }
                checkbox.setSelected(true);
                getAmoumtAll(true);
            }
        });
        rv_recyclerView = findViewById(R.id.rv_recyclerView);
        // Called for each row toggle: it records the flag on the bean and adds or subtracts that
        // row's receivableMoney and id, so the total and the id list always move together.
        accountTXAdapter = new AccountTXAdapter(this, (bean, isChecked) -> {
            bean.checked = isChecked;
            if (isChecked) {
                amount = amount.add(bean.receivableMoney);
                submitlist.add(bean.id);
                setTypeCount();
            } else {
                amount = amount.subtract(bean.receivableMoney);
                // Removing by object drops the first equal id string, matching the single add made
                // when the row was ticked.
                submitlist.remove(bean.id);
                setTypeCount();
            }

            // The select-all box is ticked only when every row is ticked and there is at least one
            // row; with 3 rows, ticking the third gives 3 == 3 and ticks it, and unticking any row
            // gives 2 != 3 and clears it.
            if (submitlist != null && rows != null && submitlist.size() == rows.size()) {
                if (submitlist.size() == 0) {
                    checkbox.setSelected(false);

                } else {
                    checkbox.setSelected(true);
                }
            } else {
                checkbox.setSelected(false);
            }
            setAmountWithDifferentSize(amount.toString());
        });
        rv_recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_recyclerView.setAdapter(accountTXAdapter);

        // Ends the refresh spinner for every answer; only code 200 fills the list, so any other
        // code leaves the list that the reload emptied.
        mayWithdrawListObserver = bean -> {
            smartRefreshLayout.finishRefresh();
            if (bean.code == 200) {
                setTaskData(bean.data);
            }
        };
        getUserMayWithdrawListBeanData.observe(this, mayWithdrawListObserver);

        // On success the stored invoice URL is cleared, so the next request needs a fresh upload,
        // and the list reloads, which clears the submitted selection; on failure the server
        // message is shown.
        getForCompanyWithdrawData.observe(this, baseBean -> {
            if (baseBean.getCode() == 200) {
                SelectionCenterDialog selectionCenterDialog = new SelectionCenterDialog(AccountQiYeTXActivity.this, "成功提交", "待发票审核通过后会执行后续打款操作\n预计5个工作日内完成打款");
                selectionCenterDialog.show(getSupportFragmentManager(), "");
                fpUrl = "";

                initData();
            } else {
                ToastUtils.showShortOnUiThread(this, baseBean.getMsg());
            }
        });
    }

    /**
     * Rebuilds the selection from scratch. With true, every row's amount and id are added, so rows
     * of 5 and 7.5 give 12.5 and two ids; with false, both end up empty. With no rows, the total
     * and the list are cleared but the amount text is not redrawn.
     */
    private void getAmoumtAll(boolean isChecked) {
        amount = new BigDecimal(0);
        submitlist.clear();
        if (rows == null || rows.size() <= 0) {

        } else {
            if (isChecked) {
                for (int i = 0; i < rows.size(); i++) {
                    UserMayWithdrawListBean.DataBean dbean = rows.get(i);
                    amount = amount.add(dbean.receivableMoney);
                    submitlist.add(dbean.id);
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
        // Shows the ticked count; it is called after each change to submitlist.
        tv_count.setText("已选 " + submitlist.size() + " 项");
    }


    @Override
    protected void initData() {
        loadTransactionListData();
    }

    /**
     * Resets the selection, the total, the select-all box and the shown rows before asking again,
     * so nothing from the earlier list can be submitted with the new one.
     */
    private void loadTransactionListData() {
        amount = new BigDecimal(0);
        submitlist.clear();
        rows.clear();
        checkbox.setSelected(false);
        setTypeCount();
        setAmountWithDifferentSize(amount.toString());

        rv_recyclerView.removeAllViews();
        rv_recyclerView.getRecycledViewPool().clear();
        if (accountTXAdapter != null) {
            accountTXAdapter.clear();
        }

        // The observer must be on the new instance before the request is made, since the
        // repository posts into the object passed to it here.
        getUserMayWithdrawListBeanData.removeObserver(mayWithdrawListObserver);
        getUserMayWithdrawListBeanData = new MutableLiveData<>();
        getUserMayWithdrawListBeanData.observe(this, mayWithdrawListObserver);
        MainDataRepository.getInstance().getUserMayWithdrawList(getUserMayWithdrawListBeanData, isQiYe);
    }

    /**
     * Takes over the received list as rows. Whether the empty notice or the content shows depends
     * on the adapter's row count after adding, and that toggle is posted to the UI thread.
     */
    private void setTaskData(ArrayList<UserMayWithdrawListBean.DataBean> rows) {
        this.rows = rows;
        accountTXAdapter.setLoading(false);
        accountTXAdapter.addItems(rows);

        this.runOnUiThread(() -> {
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
        Intent intent = new Intent();
        intent.putExtra("request_code", BaseContent.CODE_90002);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Draws the total into tv_amount through TextUtil; callers pass amount.toString(), so the text
     * follows BigDecimal's scale.
     */
    public void setAmountWithDifferentSize(String str) {
        TextUtil.setAmountWithDifferentSize(tv_amount, str, 14, 20);

    }

    /**
     * Kept so the upload callback can put the uploaded image into the open dialog.
     */
    private FaPiaoUploadDialog faPiaoUploadDialog;
    private String fpUrl = ""; //返回发票地址

    /**
     * Binds the two tabs. Each tab click recolours both labels, shows only its own indicator, sets
     * isQiYe, which is sent with the list request, and reloads. isQiYe starts false, which is the
     * value the ll_my_dd tab sets.
     */
    private void setViews() {
        ll_my_dd = findViewById(R.id.ll_my_dd);
        ll_gljrdd = findViewById(R.id.ll_gljrdd);
        tv_my_dd = findViewById(R.id.tv_my_dd);
        tv_gljrdd = findViewById(R.id.tv_gljrdd);
        iv_my_dd = findViewById(R.id.iv_my_dd);
        iv_gljrdd = findViewById(R.id.iv_gljrdd);

        ll_my_dd.setOnClickListener(view -> {
            tv_my_dd.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));
            tv_gljrdd.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            iv_my_dd.setVisibility(View.VISIBLE);
            iv_gljrdd.setVisibility(View.INVISIBLE);

            isQiYe = false;
            initData();
        });

        ll_gljrdd.setOnClickListener(view -> {
            tv_my_dd.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
            tv_gljrdd.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomTextColor));
            iv_my_dd.setVisibility(View.INVISIBLE);
            iv_gljrdd.setVisibility(View.VISIBLE);

            isQiYe = true;
            initData();

        });

    }

    /**
     * Opens a bottom chooser where position 1 takes a photo and position 2 picks from the gallery;
     * other positions do nothing. Each path checks its permissions first; if any are missing, it
     * requests them and launches the picker only when all are granted, and shows a toast on
     * denial.
     */
    private void choosePhotoOrAlbum() {
        SelectionBottomPhotoChooseDialog selectionBottomPhotoChooseDialog = new SelectionBottomPhotoChooseDialog();
        selectionBottomPhotoChooseDialog.setOnItemSelectedListener(position -> {
            if (position == 1) {//打开相机
                String[] permissions = PermissionUtils.getCameraPermissions();
                if (!PermissionChecker.hasPermissions(this, permissions)) {
                    new PermissionHelper.Builder()
                            .permissions(permissions)
                            .start(this, new OnPermissionResultListener() {
                                @Override
                                public void onAllGranted(String[] permission) {
                                    ImagePicker.dispatchTakePictureIntent(AccountQiYeTXActivity.this);
                                }

                                @Override
                                public void onDeined(String[] permissions) {
                                    ToastUtils.showShortOnUiThread(AccountQiYeTXActivity.this, "权限授予被拒绝");
                                }
                            });
                } else {
                    ImagePicker.dispatchTakePictureIntent(AccountQiYeTXActivity.this);
                }
            } else if (position == 2) {//打开相册
                String[] permissions = PermissionUtils.getGalleryPermissions();
                if (!PermissionChecker.hasPermissions(this, permissions)) {
                    new PermissionHelper.Builder()
                            .permissions(permissions)
                            .start(AccountQiYeTXActivity.this, new OnPermissionResultListener() {
                                @Override
                                public void onAllGranted(String[] permission) {
                                    ImagePicker.dispatchPickPictureIntent(AccountQiYeTXActivity.this);
                                }

                                @Override
                                public void onDeined(String[] permissions) {
                                    ToastUtils.showShortOnUiThread(AccountQiYeTXActivity.this, "权限授予被拒绝");
                                }
                            });
                } else {
                    ImagePicker.dispatchPickPictureIntent(AccountQiYeTXActivity.this);
                }
            }
        });
        selectionBottomPhotoChooseDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled camera or gallery leaves fpUrl as it was.
        if (resultCode == RESULT_OK) {
            // The camera result reads the file path that ImagePicker kept. The
            // file must still exist for the upload to start.
            if (requestCode == ImagePicker.REQUEST_IMAGE_CAPTURE) { //拍照
                String photoPath = ImagePicker.getCurrentPhotoPath();
                if (photoPath != null) {
                    File photoFile = new File(photoPath);
                    if (photoFile.exists()) {
                        uploadImage(Uri.fromFile(photoFile));
                    }
                }
            } else if (requestCode == ImagePicker.REQUEST_IMAGE_PICK) { //相册选图
                // A gallery result needs an Intent carrying a URI; without one, nothing is
                // uploaded.
                if (data != null && data.getData() != null) {
                    Uri selectedImageUri = data.getData();
                    try {

                        uploadImage(selectedImageUri);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    /**
     * Each call makes its own ImageUploadUtil, and progress reports are ignored.
     */
    private void uploadImage(Uri imageUri) {
        ImageUploadUtil uploadUtil = new ImageUploadUtil(this);

        uploadUtil.setCallback(new ImageUploadUtil.UploadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            // The success work runs on the UI thread because it touches the dialog. fpUrl is set
            // only while a dialog exists, so without one a finished upload is not kept for
            // submission.
            @Override
            public void onSuccess(String msg, String resultUrl) {
                // 处理上传成功
                runOnUiThread(() -> {
                    ToastUtils.showShortOnUiThread(AccountQiYeTXActivity.this, "上传成功！");
                    if (faPiaoUploadDialog != null) {
                        faPiaoUploadDialog.setImage(resultUrl);

                        fpUrl = resultUrl;
                    }
                });
            }

            // A failure only shows the error message; fpUrl keeps any earlier URL.
            @Override
            public void onFailure(String error) {
                // 处理上传失败
                ToastUtils.showShortOnUiThread(AccountQiYeTXActivity.this, error);
            }
        });

        uploadUtil.uploadImage("web/identity/", imageUri);
    }

}
