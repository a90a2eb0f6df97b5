/*
 * Shows a PDF downloaded from a URL passed in the launching Intent. initData reads the URL and
 * loadPdfFromUrl picks a file in a pdf_cache folder under the database path. downloadPdf then
 * streams the response into that file on an OkHttp worker thread, and on success posts displayPdf
 * back to the UI thread. The progress bar is shown when loading starts and hidden by every failure
 * branch and by the viewer's load callback. initView must bind pdfView and progressBar before
 * initData runs, because loadPdfFromUrl uses them at once.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.github.barteksc.pdfviewer.PDFView;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.sqlite.DatabaseManager;
import com.evlavel.gongjiang.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PDFActivity extends BaseActivity {
    private PDFView pdfView;
    private ProgressBar progressBar;
    private static final String PDF_CACHE_DIR = "pdf_cache";
    /**
     * Intent extra key, written by startActivity and read back in initData.
     */
    public static String LOAD_URL= "web_url";
    private String webUrl = "";

    /**
     * Entry point for other screens; the URL travels as the LOAD_URL extra.
     */
    public static void startActivity(Activity activity, String url){
        Intent intent = new Intent(activity, PDFActivity.class);
        intent.putExtra(LOAD_URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pdfactivity;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });

        pdfView = findViewById(R.id.pdfView);
        progressBar = findViewById(R.id.progressBar);

    }

    @Override
    protected void initData() {
        webUrl = getIntent().getStringExtra(LOAD_URL);
        loadPdfFromUrl(webUrl);
    }

    private void loadPdfFromUrl(String url) {
        progressBar.setVisibility(View.VISIBLE);
        // 创建本地缓存文件
        File cacheDir = new File(DatabaseManager.getDBPath(this), PDF_CACHE_DIR);
        // mkdirs also creates any missing parent folders under the database path.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // 根据URL推测文件名
        String fileName = URLUtil.guessFileName(url, null, "application/pdf");
        File pdfFile = new File(cacheDir, fileName);

        // 如果文件已存在则删除重新下载
        if (pdfFile.exists()) {
            pdfFile.delete();
        }

        // 开始下载PDF
        downloadPdf(url, pdfFile);
    }

    private void downloadPdf(String url, File outputFile) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();

        // enqueue runs the request off the main thread and calls back on an OkHttp worker thread,
        // so every view change below is wrapped in runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    ToastUtils.showShortOnUiThread(PDFActivity.this, "加载PDF失败");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes both the network stream and the file on success and on
                // error.
                try (InputStream inputStream = response.body().byteStream();
                     FileOutputStream outputStream = new FileOutputStream(outputFile)) {

                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        // Only bytesRead bytes are written, because the last read usually fills
                        // just part of the 4096-byte buffer.
                        outputStream.write(buffer, 0, bytesRead);
                    }

                    // Display is scheduled only after the whole body has been copied into the
                    // file.
                    runOnUiThread(() -> displayPdf(outputFile));
                } catch (IOException e) {
                    runOnUiThread(() -> {
                        progressBar.setVisibility(View.GONE);
                        ToastUtils.showShortOnUiThread(PDFActivity.this, "加载PDF失败");
                    });
                }
            }
        });
    }

    private void displayPdf(File file) {
        // Renders the cached file vertically from the first page, with swipe and double-tap zoom
        // turned on.
        pdfView.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)  // 垂直滚动
                .enableDoubletap(true)
                .defaultPage(0)
                .onLoad(nbPages -> progressBar.setVisibility(View.GONE))
                .onError(t -> {
                    progressBar.setVisibility(View.GONE);
                    ToastUtils.showShortOnUiThread(PDFActivity.this, "加载PDF失败");
                })
                .load();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
