/*
 * Collects a user's withdrawal details and saves them through MainDataRepository: name, ID number,
 * bank card, bank and branch names, both sides of an ID card and a handwritten signature. Existing
 * users first load their saved details, which prefill the form and seed the image paths; new users
 * start with an empty form. Every image takes the same two steps: fetch temporary credentials from
 * the server, then upload the file to OSS. The shared type field, captured per upload, decides
 * which slot the result fills. Submit validates the form and uploads the signature, and only that
 * upload's success sends the save request, whose observer returns RESULT_OK and closes the screen.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.basenetwork.ApiServiceNew;
import com.norvera.gongjiang.basenetwork.NetworkApi;
import com.norvera.gongjiang.basenetwork.observer.BaseObserver;
import com.norvera.gongjiang.baseutil.AliyunOssDownloaderPrivate;
import com.norvera.gongjiang.baseutil.AliyunOssUploaderPrivate;
import com.norvera.gongjiang.baseutil.BitmapUtils;
import com.norvera.gongjiang.baseutil.FileMD5Util;
import com.norvera.gongjiang.baseutil.GlideUtil;
import com.norvera.gongjiang.baseutil.LogUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseutil.UriToFileUtil;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.BaseBean;
import com.norvera.gongjiang.baseview.bean.FileUploadSTSBean;
import com.norvera.gongjiang.baseview.bean.WithdrawalInfoBean;
import com.norvera.gongjiang.baseview.bean.WithdrawalInfoUploadBean;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomPhotoChooseDialog;
import com.norvera.gongjiang.baseview.permission.ImagePicker;
import com.norvera.gongjiang.baseview.permission.PermissionUtils;
import com.norvera.gongjiang.baseview.view.AspectRatioImageView;
import com.norvera.gongjiang.baseview.view.SignatureView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;
import com.evlavel.permission.OnPermissionResultListener;
import com.evlavel.permission.PermissionChecker;
import com.evlavel.permission.PermissionHelper;

import java.io.File;

public class WithdrawalInfoActivity extends BaseActivity {

    /**
     * Result holders that MainDataRepository posts into. They are observed in initView, so each
     * server reply reaches the UI through the matching observer and not through a callback.
     */
    private MutableLiveData<WithdrawalInfoBean> getWithdrawalInfoBeanData = new MutableLiveData<>();
    private MutableLiveData<BaseBean> saveZsUserInformationData = new MutableLiveData<>();
    private MutableLiveData<BaseBean> saveZsUserInformationUpdateData = new MutableLiveData<>();

    private SignatureView signatureView;
    private ImageView iv_clear_signatureView;
    private ImageView iv_back;
    private TextView tv_submit;

    private EditText et_name;
    private EditText et_sfzh;
    private EditText et_yhkh;
    private EditText et_yhmc;
    private EditText et_zhmc;

    private ImageView iv_id_card_clear_left;
    private ImageView iv_id_card_clear_right;
    private AspectRatioImageView iv_id_card_left;
    private AspectRatioImageView iv_id_card_right;
    private AspectRatioImageView iv_id_card_left_add;
    private AspectRatioImageView iv_id_card_right_add;

    /**
     * 0:默认 1：正面 2：反面 3：签名
     */
    private int type = 0;
    /**
     * Accumulates everything the save request sends. Image paths come from setData or from
     * finished uploads, and the text fields and signature are filled only when the signature
     * upload succeeds.
     */
    private WithdrawalInfoUploadBean withdrawalInfoUploadBean = new WithdrawalInfoUploadBean();
    /**
     * Chooses between the create and update save requests, and decides in initData whether saved
     * details are fetched first.
     */
    private boolean isNewUser = false;

    /**
     * No isNewUser extra is set, so initData reads false: this entry loads saved details and saves
     * through the update request, and the caller gets no result.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, WithdrawalInfoActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The flag is read back in initData under the same "isNewUser" key. A successful save returns
     * RESULT_OK with a request_code extra to the caller.
     */
    public static void startActivityForResult(Activity activity, int request_code, boolean isNewUser) {
        Intent intent = new Intent(activity, WithdrawalInfoActivity.class);
        intent.putExtra("isNewUser", isNewUser);
        activity.startActivityForResult(intent, request_code);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawal_info;
    }

    @Override
    protected void initView() {
        signatureView = findViewById(R.id.signatureView);
        iv_clear_signatureView = findViewById(R.id.iv_clear_signatureView);
        // Clearing the signature makes hasSignature false again, so submit stops at the signature
        // check until the user signs again.
        iv_clear_signatureView.setOnClickListener(v -> signatureView.clear());

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());

        tv_submit = findViewById(R.id.tv_submit);
        // The listeners read fields assigned further down in initView, which works because they
        // only run on a click after initView has finished. Checks run in on-screen order and stop
        // at the first failure, showing one toast. The text checks test length only, so
        // whitespace-only input passes.
        tv_submit.setOnClickListener((v -> {
            if (et_name.getText().toString().length() == 0) {
                ToastUtils.showShortOnUiThread(this, "请输入姓名!");
                return;
            }
            if (et_sfzh.getText().toString().length() == 0) {
                ToastUtils.showShortOnUiThread(this, "请输入身份证号!");
                return;
            }
            if (TextUtils.isEmpty(withdrawalInfoUploadBean.zsFrontImg)) {
                ToastUtils.showShortOnUiThread(this, "请先上传身份证正面图片!");
                return;
            }
            if (TextUtils.isEmpty(withdrawalInfoUploadBean.zsRebellionImg)) {
                ToastUtils.showShortOnUiThread(this, "请先上传身份证反面图片!");
                return;
            }
            if (et_yhkh.getText().toString().length() == 0) {
                ToastUtils.showShortOnUiThread(this, "请输入银行卡号!");
                return;
            }

            if (et_yhmc.getText().toString().length() == 0) {
                ToastUtils.showShortOnUiThread(this, "请输入银行名称!");
                return;
            }
            if (et_zhmc.getText().toString().length() == 0) {
                ToastUtils.showShortOnUiThread(this, "请输入支行名称!");
                return;
            }

            if (!signatureView.hasSignature()) {
                ToastUtils.showShortOnUiThread(this, "请先进行签名!");
                return;
            }

            // Set before the upload starts so getFileUploadSTS captures 3 and the upload result
            // runs the save branch instead of filling an ID slot.
            type = 3;
            File file = BitmapUtils.saveBitmapToFile(this, signatureView.getSignatureBitmap());
            // The signature upload, and so the save, starts only when the bitmap was written to an
            // existing file.
            if (file != null && file.exists()) {
                getFileUploadSTS(file);
            }
        }));

        et_name = findViewById(R.id.et_name);
        et_sfzh = findViewById(R.id.et_sfzh);
        et_yhkh = findViewById(R.id.et_yhkh);
        et_yhmc = findViewById(R.id.et_yhmc);
        et_zhmc = findViewById(R.id.et_zhmc);

        iv_id_card_clear_left = findViewById(R.id.iv_id_card_clear_left);
        // Emptying the path makes the front-image check in submit fail until a new front image is
        // uploaded. Showing the add button again lets the user pick one.
        iv_id_card_clear_left.setOnClickListener((v -> {
            iv_id_card_left.setBackground(null);
            iv_id_card_left_add.setVisibility(View.VISIBLE);
            withdrawalInfoUploadBean.zsFrontImg = "";
        }));

        iv_id_card_clear_right = findViewById(R.id.iv_id_card_clear_right);
        iv_id_card_clear_right.setOnClickListener((v -> {
            iv_id_card_right.setBackground(null);
            iv_id_card_right_add.setVisibility(View.VISIBLE);
            withdrawalInfoUploadBean.zsRebellionImg = "";
        }));

        iv_id_card_left = findViewById(R.id.iv_id_card_left);
        iv_id_card_right = findViewById(R.id.iv_id_card_right);
        iv_id_card_left_add = findViewById(R.id.iv_id_card_left_add);
        iv_id_card_right_add = findViewById(R.id.iv_id_card_right_add);
        // Each add button records its slot in type before the picker opens. onActivityResult then
        // uploads with whatever type holds when the picked image comes back.
        iv_id_card_left_add.setOnClickListener(v -> {
            type = 1;
            choosePhotoOrAlbum();
        });
        iv_id_card_right_add.setOnClickListener(v -> {
            type = 2;
            choosePhotoOrAlbum();
        });

        // Observers are bound to this activity's lifecycle. A code of 200 prefills the form, and
        // any other code shows the server's message.
        getWithdrawalInfoBeanData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                setData(bean.getInfo());
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });

        // Create and update saves end the same way: on 200 they return RESULT_OK with CODE_60001
        // under "request_code" and close; otherwise the message is shown and the form stays open.
        saveZsUserInformationData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                Intent intent = new Intent();
                intent.putExtra("request_code", BaseContent.CODE_60001);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });

        saveZsUserInformationUpdateData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                Intent intent = new Intent();
                intent.putExtra("request_code", BaseContent.CODE_60001);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });
    }

    @Override
    protected void initData() {
        // Runs after initView (the observers are bound in initView), so the fetched result has an
        // observer to reach. New users skip the fetch and keep an empty form.
        isNewUser = getIntent().getBooleanExtra("isNewUser", false);
        if (!isNewUser) {
            MainDataRepository.getInstance().getWithdrawalInfoBean(getWithdrawalInfoBeanData);
        }

    }

    /**
     * A null payload leaves the form and bean untouched. Null or empty fields become "" in both
     * the inputs and the upload bean, so later submits never send null for them.
     */
    private void setData(WithdrawalInfoBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }

        // A saved real name is shown read-only, so an existing user cannot change it. With no
        // saved name the field stays editable.
        if (!TextUtils.isEmpty(dataBean.getZsRealName())) {
            et_name.setText(dataBean.getZsRealName());
            et_name.setEnabled(false);
            et_name.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor1));
        }
        et_sfzh.setText(TextUtils.isEmpty(dataBean.getZsIdCard()) ? "" : dataBean.getZsIdCard());
        et_yhkh.setText(TextUtils.isEmpty(dataBean.getZsCardNo()) ? "" : dataBean.getZsCardNo());
        et_yhmc.setText(TextUtils.isEmpty(dataBean.getZsBankName()) ? "" : dataBean.getZsBankName());
        et_zhmc.setText(TextUtils.isEmpty(dataBean.getZsBankBranchName()) ? "" : dataBean.getZsBankBranchName());

        withdrawalInfoUploadBean.zsRealName = TextUtils.isEmpty(dataBean.getZsRealName()) ? "" : dataBean.getZsRealName();
        withdrawalInfoUploadBean.zsIdCard = TextUtils.isEmpty(dataBean.getZsIdCard()) ? "" : dataBean.getZsIdCard();
        withdrawalInfoUploadBean.zsCardNo = TextUtils.isEmpty(dataBean.getZsCardNo()) ? "" : dataBean.getZsCardNo();
        withdrawalInfoUploadBean.zsBankName = TextUtils.isEmpty(dataBean.getZsBankName()) ? "" : dataBean.getZsBankName();
        withdrawalInfoUploadBean.zsBankBranchName = TextUtils.isEmpty(dataBean.getZsBankBranchName()) ? "" : dataBean.getZsBankBranchName();

        // Seeding the image paths (and their *Str entries, as an upload fills both) lets an existing
        // user submit without re-uploading both sides. The download only fills the preview.
        if (dataBean.getZsFrontImgStr() != null && !TextUtils.isEmpty(dataBean.getZsFrontImgStr().getUrl())) {
            withdrawalInfoUploadBean.zsFrontImg = dataBean.getZsFrontImgStr().getUrl();
            withdrawalInfoUploadBean.zsFrontImgStr.url = dataBean.getZsFrontImgStr().getUrl();
            getFileDownloadSTS(iv_id_card_left, dataBean.getZsFrontImgStr().getUrl());
        }

        if (dataBean.getZsRebellionImgStr() != null && !TextUtils.isEmpty(dataBean.getZsRebellionImgStr().getUrl())) {
            withdrawalInfoUploadBean.zsRebellionImg = dataBean.getZsRebellionImgStr().getUrl();
            withdrawalInfoUploadBean.zsRebellionImgStr.url = dataBean.getZsRebellionImgStr().getUrl();
            getFileDownloadSTS(iv_id_card_right, dataBean.getZsRebellionImgStr().getUrl());
        }
    }

    /**
     * Position 1 opens the camera and position 2 the gallery; any other position does nothing. If
     * permissions are missing they are requested first, and the picker opens only when all are
     * granted; a denial shows a toast.
     */
    private void choosePhotoOrAlbum() {
        SelectionBottomPhotoChooseDialog photoChooseDialog = new SelectionBottomPhotoChooseDialog();
        photoChooseDialog.setOnItemSelectedListener(position -> {
            if (position == 1) {
                String[] cameraPermissions = PermissionUtils.getCameraPermissions();
                if (!PermissionChecker.hasPermissions(this, cameraPermissions)) {
                    PermissionHelper.Builder builder = new PermissionHelper.Builder();
                    builder.permissions(cameraPermissions).start(this, new OnPermissionResultListener() {
                        @Override
                        public void onAllGranted(String[] permissions) {
                            ImagePicker.dispatchTakePictureIntent(WithdrawalInfoActivity.this);
                        }

                        @Override
                        public void onDeined(String[] permissions) {
                            ToastUtils.showShortOnUiThread(WithdrawalInfoActivity.this, "权限授予被拒绝");
                        }
                    });
                } else {
                    ImagePicker.dispatchTakePictureIntent(this);
                }
            } else if (position == 2) {
                String[] galleryPermissions = PermissionUtils.getGalleryPermissions();
                if (!PermissionChecker.hasPermissions(this, galleryPermissions)) {
                    PermissionHelper.Builder builder = new PermissionHelper.Builder();
                    builder.permissions(galleryPermissions).start(this, new OnPermissionResultListener() {
                        @Override
                        public void onAllGranted(String[] permissions) {
                            ImagePicker.dispatchPickPictureIntent(WithdrawalInfoActivity.this);
                        }

                        @Override
                        public void onDeined(String[] permissions) {
                            ToastUtils.showShortOnUiThread(WithdrawalInfoActivity.this, "权限授予被拒绝");
                        }
                    });
                } else {
                    ImagePicker.dispatchPickPictureIntent(this);
                }
            }
        });
        photoChooseDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Cancelled or failed results are ignored. The camera returns no data, so the captured file is
     * found through the path ImagePicker stored when it built the capture intent. The gallery
     * result is a content Uri that is copied to a File before upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ImagePicker.REQUEST_IMAGE_CAPTURE) {
                String currentPhotoPath = ImagePicker.getCurrentPhotoPath();
                if (currentPhotoPath != null) {
                    File file = new File(currentPhotoPath);
                    if (file.exists()) {
                        getFileUploadSTS(file);
                    }
                }
            } else if (requestCode == ImagePicker.REQUEST_IMAGE_PICK) {
                if (data != null && data.getData() != null) {
                    Uri selectedImageUri = data.getData();
                    try {
                        File file = UriToFileUtil.convert(this, selectedImageUri);
                        getFileUploadSTS(file);
                    } catch (Exception e) {
                        // getMessage may be null; String.valueOf turns it into the text "null" and
                        // so never passes null to the toast.
                        ToastUtils.showShortOnUiThread(this, String.valueOf(e.getMessage()));
                    }
                }
            }
        }
    }

    private void addCertificateItem(Bitmap bitmap, String address) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Uses the same STS endpoint as uploads to get temporary credentials, then downloads the
     * stored object to show a preview. A failure is only logged. The path seeded by setData stays,
     * so submit still passes the image check without a preview.
     */
    private void getFileDownloadSTS(ImageView iv, String filePath) {
        NetworkApi.createService(ApiServiceNew.class)
                .getFilesUploadSts().compose(NetworkApi.applySchedulers(new BaseObserver<FileUploadSTSBean>() {

                    @Override
                    public void onSuccess(FileUploadSTSBean generallBean) {
                        LogUtil.INSTANCE.d("getFileDownloadSTS---onSuccess--");
                        ToDownLoadPrivateFile(generallBean, iv, filePath);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("getFileDownloadSTS=---onFailure----" + e.getMessage());
                    }

                }));
    }

    /**
     * Runs only on a 200 reply that carries data. Missing credential fields are passed as empty
     * strings. The downloader stores the object locally and names the file with
     * FileMD5Util.getFileLastName(filePath).
     */
    public void ToDownLoadPrivateFile(FileUploadSTSBean bean, ImageView iv, String filePath) {
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            AliyunOssDownloaderPrivate ossDownloader = AliyunOssDownloaderPrivate.getInstance(this,
                    TextUtils.isEmpty(bean.getData().getKeyId()) ? "" : bean.getData().getKeyId(),
                    TextUtils.isEmpty(bean.getData().getKeySecret()) ? "" : bean.getData().getKeySecret(),
                    TextUtils.isEmpty(bean.getData().getToken()) ? "" : bean.getData().getToken());
            ossDownloader.downloadFileCache(this, filePath, FileMD5Util.getFileLastName(filePath), new AliyunOssDownloaderPrivate.DownloadCallback() {
                @Override
                public void onSuccess(File file) {
                    if (iv != null) {
                        // The slot is identified by comparing the passed view reference with the
                        // two ID views, which decides which add button to hide once the preview is
                        // shown.
                        if (iv == iv_id_card_left) {
                            iv_id_card_left_add.setVisibility(View.GONE);
                        } else if (iv == iv_id_card_right) {
                            iv_id_card_right_add.setVisibility(View.GONE);
                        }
                        GlideUtil.loadImageRound(WithdrawalInfoActivity.this, file.getAbsolutePath(), iv);
                    }

                }

                @Override
                public void onError(Exception e) {

                }

                @Override
                public void onProgress(int progress, long currentSize, long totalSize) {

                }
            });
        }
    }

    /**
     * Each upload fetches fresh temporary credentials before anything is sent. A credential
     * failure is only logged, so no toast is shown and nothing is saved.
     */
    private void getFileUploadSTS(File file) {
        // type is captured when the upload is asked for, so a later tap (the other ID slot or
        // submit) does not change where this file goes.
        final int uploadType = type;
        NetworkApi.createService(ApiServiceNew.class)
                .getFilesUploadSts().compose(NetworkApi.applySchedulers(new BaseObserver<FileUploadSTSBean>() {

                    @Override
                    public void onSuccess(FileUploadSTSBean generallBean) {
                        LogUtil.INSTANCE.d("getFilesUploadSts---onSuccess--");
                        setFileUploadSts(generallBean, file, uploadType);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("getFilesUploadSts=---onFailure----" + e.getMessage());
                    }

                }));
    }

    /**
     * Nothing is uploaded unless the credential reply has code 200 and data. For the uploaded
     * file, filePath is the value kept in the upload bean and later sent with the save request.
     */
    private void setFileUploadSts(FileUploadSTSBean bean, File file, int uploadType) {
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            AliyunOssUploaderPrivate ossUploader = AliyunOssUploaderPrivate.getInstance(this,
                    TextUtils.isEmpty(bean.getData().getKeyId()) ? "" : bean.getData().getKeyId(),
                    TextUtils.isEmpty(bean.getData().getKeySecret()) ? "" : bean.getData().getKeySecret(),
                    TextUtils.isEmpty(bean.getData().getToken()) ? "" : bean.getData().getToken());
            // Value 3 sends the file to web/sign; 1, 2 and 0 send it to web/identity.
            ossUploader.uploadFile(uploadType == 3 ? "web/sign" : "web/identity", file, new AliyunOssUploaderPrivate.UploadCallback() {
                @Override
                public void onSuccess(File uploadedFile, String filePath) {
                    // The result is posted to the main thread because every branch touches views
                    // or starts the save request. Each branch is chosen by the type captured when
                    // the upload was asked for.
                    runOnUiThread(() -> {
                        ToastUtils.showShortOnUiThread(WithdrawalInfoActivity.this, "上传成功！");
                        if (uploadType == 1) {
                            // A slot is filled only if the local file still exists. For a picked
                            // image, an upload into slot 1 and one into slot 2 replace the whole
                            // WithdrawalInfo object, not just its url.
                            if (uploadedFile.exists()) {
                                WithdrawalInfoUploadBean.WithdrawalInfo zsFrontImgStr = new WithdrawalInfoUploadBean.WithdrawalInfo();
                                zsFrontImgStr.fileType = 2;
                                zsFrontImgStr.imgBase64 = "00000000";
                                zsFrontImgStr.url = filePath;
                                withdrawalInfoUploadBean.zsFrontImg = filePath;
                                withdrawalInfoUploadBean.zsFrontImgStr = zsFrontImgStr;
                                iv_id_card_left_add.setVisibility(View.GONE);
                                GlideUtil.loadImageRound(WithdrawalInfoActivity.this, uploadedFile.getAbsolutePath(), iv_id_card_left);
                            }
                        } else if (uploadType == 2) {
                            if (uploadedFile.exists()) {
                                WithdrawalInfoUploadBean.WithdrawalInfo zsRebellionImgStr = new WithdrawalInfoUploadBean.WithdrawalInfo();
                                zsRebellionImgStr.fileType = 2;
                                zsRebellionImgStr.imgBase64 = "00000000";
                                zsRebellionImgStr.url = filePath;
                                withdrawalInfoUploadBean.zsRebellionImg = filePath;
                                withdrawalInfoUploadBean.zsRebellionImgStr = zsRebellionImgStr;
                                iv_id_card_right_add.setVisibility(View.GONE);
                                GlideUtil.loadImageRound(WithdrawalInfoActivity.this, uploadedFile.getAbsolutePath(), iv_id_card_right);
                            }
                        } else if (uploadType == 3) {
                            // Form text is read when the signature upload finishes, not when
                            // submit was tapped, so edits made while it uploads are included in
                            // the save.
                            withdrawalInfoUploadBean.zsRealName = et_name.getText().toString();
                            withdrawalInfoUploadBean.zsIdCard = et_sfzh.getText().toString();
                            withdrawalInfoUploadBean.zsCardNo = et_yhkh.getText().toString();
                            withdrawalInfoUploadBean.zsBankName = et_yhmc.getText().toString();
                            withdrawalInfoUploadBean.zsBankBranchName = et_zhmc.getText().toString();

                            WithdrawalInfoUploadBean.WithdrawalInfo signImgStr = new WithdrawalInfoUploadBean.WithdrawalInfo();
                            signImgStr.fileType = 2;
                            signImgStr.imgBase64 = "00000000";
                            signImgStr.url = filePath;
                            withdrawalInfoUploadBean.signImgStr = signImgStr;

                            // New users call the create request and existing users the update
                            // request. Both replies reach observers that behave the same way.
                            if (isNewUser) {
                                MainDataRepository.getInstance().saveZsUserInformationData(saveZsUserInformationData, withdrawalInfoUploadBean);
                            } else {
                                MainDataRepository.getInstance().saveZsUserInformationUpdateData(saveZsUserInformationUpdateData, withdrawalInfoUploadBean);
                            }
                        }
                    });
                }

                @Override
                public void onError(Exception e) {
                    // Upload errors come back off the main thread, so the toast is posted to it.
                    runOnUiThread(() -> {
                        ToastUtils.showShortOnUiThread(WithdrawalInfoActivity.this, e.getMessage());
                    });
                }

                @Override
                public void onProgress(int progress) {

                }
            });
        }
    }
}
