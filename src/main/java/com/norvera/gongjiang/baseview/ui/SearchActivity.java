/*
 * Shows a search screen where the user types a term or taps a suggested or previously used tag; it
 * then returns the chosen text, with the code it was started with, as an Activity result and
 * closes. initView wires the views, builds two three-column tag grids and subscribes to the
 * LiveData that the repository fills. initData then reads the start code, switches the header for
 * one code and requests the tag list; it uses views found in initView, so it must run after it.
 * Typed terms are kept in shared preferences as a JSON list, newest first. The header title reads
 * and writes MyTaskActivity's static searchData and selection, so that state is shared with that
 * screen.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.norvera.gongjiang.baseutil.SharePreferencesUtil;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.adapter.SearchTagAdapter;
import com.norvera.gongjiang.baseview.bean.SearchTagBean;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomBaseDialog;
import com.norvera.gongjiang.baseview.view.GridSpacingItemDecoration;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity {

    private TextView tv_my_task_title;
    private LinearLayout ll_my_task_title;
    private EditText etSearch;
    private View view_search;
    /**
     * Read from the "start_code" extra (default 0) and echoed back as "request_code" in every
     * result, so the caller can tell which request answered.
     */
    private int startCode = 0;

    private static final String SP_SEARCH_HISTORY = "search_history";
    /**
     * Newest term at index 0, held to at most 9 entries by the search click handler.
     */
    private ArrayList<SearchTagBean.DataBean> searchHistory = new ArrayList<>();

    private MutableLiveData<SearchTagBean> getSearchTagBeanData=new MutableLiveData<>();
    private SearchTagAdapter searchTagAdapter;
    /**
     * Started this way the caller receives no result; the code here only decides the header layout
     * in initData.
     */
    public static void startActivity(Activity context , int requestCode) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("start_code",requestCode);
        context.startActivity(intent);
    }
    /**
     * The request code is also sent as the "start_code" extra, so the caller gets it back both as
     * requestCode and as "request_code".
     */
    public static void startActivityForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("start_code",requestCode);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        view_search = findViewById(R.id.view_search);
        ll_my_task_title = findViewById(R.id.ll_my_task_title);
        tv_my_task_title = findViewById(R.id.tv_my_task_title);
        // The static selection must be a valid index into searchData, or get throws.
        tv_my_task_title.setText(MyTaskActivity.searchData.get(MyTaskActivity.selection));
        ll_my_task_title.setOnClickListener(v -> {
            SelectionBottomBaseDialog baseDialog = new SelectionBottomBaseDialog(this,
                    MyTaskActivity.searchData,MyTaskActivity.selection, selection -> {
                // Written back to the static field so MyTaskActivity sees the new choice.
                MyTaskActivity.selection = selection;
                tv_my_task_title.setText(MyTaskActivity.searchData.get(MyTaskActivity.selection));
            });
            baseDialog.show(getSupportFragmentManager(),"");
        });

        etSearch = findViewById(R.id.et_search);
        findViewById(R.id.iv_search_back).setOnClickListener(v -> {
            finish();
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            // Empty text is not stored in history, but a result with an empty string is still
            // returned below.
            if (etSearch.getText().toString().length() > 0) {
                if (searchHistory == null) {
                    searchHistory = new ArrayList<>();
                }
                // With 9 entries the oldest is dropped before the insert at index 0, so the size
                // goes 9 → 8 → 9.
                if (searchHistory.size() >= 9) {
                    searchHistory.remove(searchHistory.size() - 1);
                }
                SearchTagBean.DataBean databean = new SearchTagBean.DataBean();
                databean.setTerm(etSearch.getText().toString());
                searchHistory.add(0, databean);
                // The whole list is serialized again on each search.
                SharePreferencesUtil.saveString(this, SP_SEARCH_HISTORY, new Gson().toJson(searchHistory));
            }
            Intent intent = new Intent();
            intent.putExtra("request_data",etSearch.getText().toString());
            intent.putExtra("request_code",startCode);
            setResult(Activity.RESULT_OK,intent);
            finish();
        });
        /***
         * 搜索
         */
        setSearchTag();
        //查询历史记录
        setSearchTagHistory();
        // Only code 200 fills the suggestion grid; any other code leaves it as it was.
        // setSearchTag has already assigned searchTagAdapter by the time this observer is
        // registered.
        getSearchTagBeanData.observe(this,searchTagBean -> {
            if(searchTagBean.getCode()==200){
                searchTagAdapter.setData(searchTagBean.getData());

            }
        });

    }

    @Override
    protected void initData() {
        startCode = getIntent().getIntExtra("start_code",0);
        // For CODE_10003 the task-title picker replaces the search view in the header.
        if(startCode==BaseContent.CODE_10003){
            ll_my_task_title.setVisibility(View.VISIBLE);
            view_search.setVisibility(View.GONE);
        }

        //加载搜索标签数据
        MainDataRepository.getInstance().getSearchTagList(getSearchTagBeanData,0);
    }

    private void setSearchTag() {
        RecyclerView rvSearch = findViewById(R.id.rv_search);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // 12 dp is converted to pixels so the gap is the same on every screen density.
        rvSearch.addItemDecoration(new GridSpacingItemDecoration(3, DeviceUtil.dip2px(this, 12), true));
        rvSearch.setLayoutManager(gridLayoutManager);
        searchTagAdapter = new SearchTagAdapter(str -> {
            Intent intent = new Intent();
            intent.putExtra("request_data",str);
            intent.putExtra("request_code",startCode);
            setResult(Activity.RESULT_OK,intent);
            finish();
        });
        rvSearch.setAdapter(searchTagAdapter);
    }

    private void setSearchTagHistory() {
        String history = SharePreferencesUtil.getString(SearchActivity.this, SP_SEARCH_HISTORY, "");
        if (!TextUtils.isEmpty(history)) {
            try {
                // If parsing throws, the exception is printed and searchHistory keeps its empty
                // list.
                searchHistory = new Gson().fromJson(history, new TypeToken<ArrayList<SearchTagBean.DataBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        RecyclerView rvSearchHistory = findViewById(R.id.rv_search_history);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvSearchHistory.addItemDecoration(new GridSpacingItemDecoration(3, DeviceUtil.dip2px(this, 12), true));
        rvSearchHistory.setLayoutManager(gridLayoutManager);
        // This local adapter shadows the field, so server tag updates never reach the history
        // grid.
        SearchTagAdapter searchTagAdapter = new SearchTagAdapter(str -> {
            Intent intent = new Intent();
            intent.putExtra("request_data",str);
            intent.putExtra("request_code",startCode);
            setResult(Activity.RESULT_OK,intent);
            finish();
        });
        // With no history the adapter is left without data.
        if(searchHistory.size()>0){
            searchTagAdapter.setData(searchHistory);
        }

        rvSearchHistory.setAdapter(searchTagAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    @Override
    protected int getLayout() {
        return R.layout.search;
    }
}
