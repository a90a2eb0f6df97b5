/*
 * Collects a search keyword and returns it to the caller as an activity result. initData puts the
 * caller's previous keyword back into the search box, and tapping search returns the box's text as
 * request_data along with the start code.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvera.gongjiang.baseview.BaseActivity;
import com.evlavel.gongjiang.R;

/**
 *
 * 消息搜索
 *
 */
public class MessageSearchActivity extends BaseActivity {

    /**
     * Intent extra key for the keyword; startActivityForResult writes it and initData reads it
     * back.
     */
    private static final String KEYWORDS = "";
    private int startCode = 0;
    private EditText etSearch;
    private String keyWords;

    /**
     * No result is awaited and no keyword is passed, so initData reads a null keyword.
     */
    public static void startActivity(Activity mActivity, int startCode) {
        Intent intent = new Intent(mActivity, MessageSearchActivity.class);
        intent.putExtra("start_code", startCode);
        mActivity.startActivity(intent);
    }

    public static void startActivityForResult(Activity mActivity, int startCode, String keyWords) {
        Intent intent = new Intent(mActivity, MessageSearchActivity.class);
        intent.putExtra("start_code", startCode);
        intent.putExtra(KEYWORDS, keyWords);
        mActivity.startActivityForResult(intent, startCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.message_search;
    }

    @Override
    protected void initView() {
        etSearch = findViewById(R.id.et_search);
        ImageView ivSearchBack = findViewById(R.id.iv_search_back);
        ivSearchBack.setOnClickListener(v -> {
            finish();
        });

        TextView tvSearch = findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The text is returned as typed, even when it is empty.
            intent.putExtra("request_data", etSearch.getText().toString());
            intent.putExtra("request_code", startCode);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void initData() {
        // Relies on initView having already assigned etSearch, since the keyword is set into it
        // here.
        startCode = getIntent().getIntExtra("start_code", 0);
        keyWords = getIntent().getStringExtra(KEYWORDS);
        etSearch.setText(keyWords);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
