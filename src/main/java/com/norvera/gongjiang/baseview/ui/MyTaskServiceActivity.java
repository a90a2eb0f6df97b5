/*
 * Screen where the user files an arbitration request for one task: the task id, number and name
 * arrive as intent extras and are copied, with the login phone, into a shared TaskServiceNeedBean.
 * Evidence images come from the camera or the gallery after a permission check and return through
 * onActivityResult. Each one is uploaded, and only a successful upload adds both a thumbnail in
 * the flexbox and an entry in the bean's fileList; removing a thumbnail removes its entry.
 * Submitting needs a name and at least one file, sends the bean through MainDataRepository, and a
 * reply code of 200 returns RESULT_OK and closes the screen.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseutil.GlideUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.BaseBean;
import com.norvera.gongjiang.baseview.bean.TaskServiceNeedBean;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomPhotoChooseDialog;
import com.norvera.gongjiang.baseview.manger.BitmapUtils;
import com.norvera.gongjiang.baseview.manger.ImageUploadUtil;
import com.norvera.gongjiang.baseview.permission.ImagePicker;
import com.norvera.gongjiang.baseview.permission.PermissionUtils;
import com.norvera.gongjiang.baseview.view.MyServiceCerImageView;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;
import com.evlavel.permission.OnPermissionResultListener;
import com.evlavel.permission.PermissionChecker;
import com.evlavel.permission.PermissionHelper;

import java.io.File;

/**
 * 任务仲裁
 */
public class MyTaskServiceActivity extends BaseActivity {
    private ImageView iv_back;
    private TextView tv_submit;
    private EditText et_name;
    private TextView tv_task_no;
    private TextView tv_task_name;
    private TextView tv_phone;
    private EditText et_biding_notes;
    private String taskId, taskNo, taskName;
    /**
     * Request body shared by the whole screen: initData fills the task and phone fields, uploads
     * add to fileList and clear icons remove from it, and the submit click sets contacts and
     * detail just before sending.
     */
    private TaskServiceNeedBean taskServiceNeedBean = new TaskServiceNeedBean();

    /**
     * Passed to MainDataRepository with every submit; the observer registered in initView handles
     * each BaseBean it receives.
     */
    private MutableLiveData<BaseBean> saveInsertArbitrationData = new MutableLiveData<>();
    /**
     * These keys equal the literal extra names used by both launch helpers and by initData, so
     * either launch form fills the same fields.
     */
    public static final String TASK_ID = "taskId";
    public static final String TASK_NO = "taskNo";
    public static final String TASK_NAME = "taskName";


    /**
     * Launches the screen with the three task extras when the caller does not need to know whether
     * a request was saved.
     */
    public static void startActivity(Activity activity, String taskId, String taskNo, String taskName) {
        Intent intent = new Intent(activity, MyTaskServiceActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskNo", taskNo);
        intent.putExtra("taskName", taskName);
        activity.startActivity(intent);
    }

    /**
     * Use this form when the caller must react to a saved request: on success the activity
     * finishes with RESULT_OK and a request_code extra of BaseContent.CODE_40001, which reach the
     * caller's onActivityResult under the given requestCode.
     */
    public static void startActivityForResult(Activity activity, String taskId, String taskNo, String taskName, int requestCode) {
        Intent intent = new Intent(activity, MyTaskServiceActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskNo", taskNo);
        intent.putExtra("taskName", taskName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_task_service;
    }

    @Override
    protected void initView() {

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            finish();
        });
        et_name = findViewById(R.id.et_name);
        tv_task_no = findViewById(R.id.tv_task_no);
        tv_task_name = findViewById(R.id.tv_task_name);
        tv_phone = findViewById(R.id.tv_phone);
        et_biding_notes = findViewById(R.id.et_biding_notes);
        tv_submit = findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(v -> {
            // Only an empty field is rejected, so a name made only of spaces passes; the notes
            // field is optional and may be sent empty.
            if (et_name.getText().toString().length() == 0) {
                ToastUtils.showShortOnUiThread(this, "请输入名字！");
                return;
            }

            // fileList grows only after an upload succeeds, so this blocks submitting until at
            // least one evidence image has finished uploading.
            if (taskServiceNeedBean.fileList == null || taskServiceNeedBean.fileList.size() == 0) {
                ToastUtils.showShortOnUiThread(this, "请上传凭证！");
                return;
            }


            taskServiceNeedBean.contacts = et_name.getText().toString();
            taskServiceNeedBean.detail = et_biding_notes.getText().toString();
            // Every tap sends another request, and the reply arrives later through
            // saveInsertArbitrationData rather than as a return value.
            MainDataRepository.getInstance().saveInsertArbitration(saveInsertArbitrationData, taskServiceNeedBean);
        });
        initCertificate();

        // Registered once, with this activity as the lifecycle owner, so replies are handled only
        // while the screen is active.
        saveInsertArbitrationData.observe(this, bean -> {
            // Any other code shows the server message and leaves the form open, so the user can
            // correct it and submit again.
            if (bean.getCode() == 200) {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
                Intent resultIntent = new Intent();
                resultIntent.putExtra("request_code", BaseContent.CODE_40001); // 自定义的请求码
                setResult(RESULT_OK, resultIntent);
                finish();
            } else {
                ToastUtils.showShortOnUiThread(this, bean.getMsg());
            }
        });

    }

    @Override
    protected void initData() {
        taskId = getIntent().getStringExtra("taskId");
        taskNo = getIntent().getStringExtra("taskNo");
        taskName = getIntent().getStringExtra("taskName");
        tv_task_no.setText(taskNo);
        tv_task_name.setText(taskName);
        // The phone cannot be edited on this screen; it is taken from the logged-in account and
        // sent with the request.
        tv_phone.setText(AppApplication.LoginPhone);
        taskServiceNeedBean.phone = AppApplication.LoginPhone;
        taskServiceNeedBean.taskId = taskId;
        taskServiceNeedBean.taskName = taskName;
        taskServiceNeedBean.taskNo = taskNo;
    }


    private FlexboxLayout flexboxLayoutCer;

    /**
     * Puts a single add tile in the flexbox and opens the camera-or-gallery dialog when it is
     * tapped; thumbnails added later are appended after this tile.
     */
    private void initCertificate() {
        flexboxLayoutCer = findViewById(R.id.flexboxLayout_cer);
        View addButton = LayoutInflater.from(this).inflate(R.layout.service_certificate_add_item, null);
        flexboxLayoutCer.addView(addButton);

        addButton.setOnClickListener(v -> {
            choosePhotoOrAlbum(true);
        });
    }


    /**
     * Called only from the upload success callback, with the local preview bitmap and the server
     * url that the upload returned.
     */
    private void addCertificateItem(Bitmap bitmap, String url) {
        View certificateItem = LayoutInflater.from(this).inflate(R.layout.task_service_item, null);
        ImageView clearIcon = certificateItem.findViewById(R.id.iv_detail_cer_clear);
        MyServiceCerImageView imageView = certificateItem.findViewById(R.id.iv_detail_cer);
        // The local bitmap shows at once; Glide then loads the uploaded copy from FILES_BASE_URL
        // plus url into the same view and replaces it when loaded.
        imageView.setImageBitmap(bitmap);
        GlideUtil.loadImageRound(this, BaseContent.FILES_BASE_URL + url, imageView);
        clearIcon.setOnClickListener(v -> {
            flexboxLayoutCer.removeView(certificateItem);
            if (taskServiceNeedBean != null && taskServiceNeedBean.fileList != null && taskServiceNeedBean.fileList.size() > 0) {
                // Scans from the end and stops at the first match, so if the same url was added
                // twice, one tap removes only the most recently added entry.
                for (int i = taskServiceNeedBean.fileList.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(url, taskServiceNeedBean.fileList.get(i).url)) {
                        taskServiceNeedBean.fileList.remove(i);
                        break;
                    }
                }
            }
        });
        flexboxLayoutCer.addView(certificateItem);

        // The entry is added only when fileList already exists; the thumbnail is shown either way.
        if (taskServiceNeedBean != null && taskServiceNeedBean.fileList != null) {
            TaskServiceNeedBean.FileList file = new TaskServiceNeedBean.FileList();
            file.name = url;
            file.url = url;
            // name and url both hold the server url, and uid is the current time in milliseconds.
            file.fileType = "1";
            file.status = "success";
            file.uid = System.currentTimeMillis();
            taskServiceNeedBean.fileList.add(file);
        }

    }


    /**
     * Shows a bottom dialog whose item 1 opens the camera and item 2 the gallery; any other value
     * does nothing. A missing permission is requested first, and the picker opens only if all of
     * it is granted, otherwise a toast reports the refusal. Both pickers return through
     * onActivityResult.
     */
    private void choosePhotoOrAlbum(boolean isCamera) {
        SelectionBottomPhotoChooseDialog dialog = new SelectionBottomPhotoChooseDialog();
        dialog.setOnItemSelectedListener(place -> {
            if (place == 1) {
                String[] cameraPermissions = PermissionUtils.getCameraPermissions();
                if (!PermissionChecker.hasPermissions(MyTaskServiceActivity.this, cameraPermissions)) {
                    new PermissionHelper.Builder().permissions(cameraPermissions)
                            .start(MyTaskServiceActivity.this, new OnPermissionResultListener() {
                                @Override
                                public void onAllGranted(String[] permissions) {
                                    ImagePicker.dispatchTakePictureIntent(MyTaskServiceActivity.this);
                                }

                                @Override
                                public void onDeined(String[] permissions) {
                                    ToastUtils.showShortOnUiThread(MyTaskServiceActivity.this, "权限授予被拒绝");
                                }
                            });
                } else {
                    ImagePicker.dispatchTakePictureIntent(MyTaskServiceActivity.this);
                }
            } else if (place == 2) {
                String[] galleryPermissions = PermissionUtils.getGalleryPermissions();
                if (!PermissionChecker.hasPermissions(MyTaskServiceActivity.this, galleryPermissions)) {
                    new PermissionHelper.Builder().permissions(galleryPermissions)
                            .start(MyTaskServiceActivity.this, new OnPermissionResultListener() {
                                @Override
                                public void onAllGranted(String[] permissions) {
                                    ImagePicker.dispatchPickPictureIntent(MyTaskServiceActivity.this);
                                }

                                @Override
                                public void onDeined(String[] permissions) {
                                    ToastUtils.showShortOnUiThread(MyTaskServiceActivity.this, "权限授予被拒绝");
                                }
                            });
                } else {
                    ImagePicker.dispatchPickPictureIntent(MyTaskServiceActivity.this);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers return other result codes and are ignored, so no upload
        // starts.
        if (resultCode == RESULT_OK) {
            // The camera image is taken from the path ImagePicker recorded,
            // because this branch does not read data. Nothing happens if that file does not exist.
            if (requestCode == ImagePicker.REQUEST_IMAGE_CAPTURE) {
                String currentPhotoPath = ImagePicker.getCurrentPhotoPath();

                if (currentPhotoPath != null) {
                    File imageFile = new File(currentPhotoPath);
                    if (imageFile.exists()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                        Uri imageUri = Uri.fromFile(imageFile);
                        // Both branches end in uploadCertificateImage with a bitmap for the
                        // preview and a Uri for the upload.
                        uploadCertificateImage(bitmap, imageUri);
                    }
                }
            } else if (requestCode == ImagePicker.REQUEST_IMAGE_PICK) {
                // The gallery's content Uri comes from data, and the branch does
                // nothing if it is absent.
                if (data != null && data.getData() != null) {
                    Uri imageUri = data.getData();
                    Bitmap bitmap = BitmapUtils.uriToBitmap(this, imageUri);
                    uploadCertificateImage(bitmap, imageUri);
                }
            }
        }
    }

    private void uploadCertificateImage(Bitmap bitmap, Uri imageUri) {
        // A fresh ImageUploadUtil is created for each image, and its callback keeps that image's
        // bitmap for the thumbnail.
        ImageUploadUtil imageUploadUtil = new ImageUploadUtil(this);
        imageUploadUtil.setCallback(new ImageUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(String msg, String fileUrl) {
                // Switches to the UI thread before touching views, because addCertificateItem
                // inflates and adds views.
                runOnUiThread(() -> {
                    ToastUtils.showShortOnUiThread(MyTaskServiceActivity.this, msg);
                    addCertificateItem(bitmap, fileUrl);
                });
            }

            @Override
            public void onFailure(String error) {
                // A failed upload adds nothing to fileList, so it does not count toward the submit
                // check.
                ToastUtils.showShortOnUiThread(MyTaskServiceActivity.this, error);
            }

            @Override
            public void onProgress(int progress) {
                // 可选的进度处理
            }
        });
        imageUploadUtil.uploadImage(imageUri);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
