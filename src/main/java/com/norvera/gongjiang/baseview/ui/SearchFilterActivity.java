/*
 * Collects search filters (a date range, an amount range, a four-level task type tree and a
 * three-level address tree) and returns them to the caller as a result intent. The caller passes
 * the row indexes it got back last time, and initData reads them before asking MainDataRepository
 * for both trees. When the LiveData observers set up in initView receive code 200, setTypeData1
 * and setAddressData1 build the first level and walk the saved indexes down the tree to select
 * rows again. A tap at any level records its index, zeroes the indexes below it and rebuilds the
 * next level. Reset and confirm both finish with RESULT_OK and the same set of extras.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.adapter.SearchFilterAdapter1;
import com.norvera.gongjiang.baseview.adapter.SearchFilterAdapter2;
import com.norvera.gongjiang.baseview.adapter.SearchFilterAdapter3;
import com.norvera.gongjiang.baseview.adapter.SearchFilterAdapter4;
import com.norvera.gongjiang.baseview.adapter.SearchFilterAdapter5;
import com.norvera.gongjiang.baseview.adapter.SearchFilterAdapter6;
import com.norvera.gongjiang.baseview.adapter.SearchFilterAdapter7;
import com.norvera.gongjiang.baseview.bean.SearchFilterAddressBean;
import com.norvera.gongjiang.baseview.bean.SearchFilterTypeBean;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomSelectDate;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.norvera.gongjiang.manager.NonScrollLinearLayoutManager;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class SearchFilterActivity extends BaseActivity {

    /**
     * Keys are shared by the launch intent and the result intent, so the caller reads the result
     * back with these same constants.
     */
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";
    public static final String AMOUNT_LOW = "amountLow";
    public static final String AMOUNT_HIGH = "amountHigh";
    public static final String TASK_TYPE_ID = "taskTypeId";
    public static final String TASK_PROVINCE = "taskProvince";
    public static final String TASK_CITY = "taskCity";
    public static final String TASK_DISTRICT = "taskDistrict";
    public static final String POSITION_1 = "position_1";
    public static final String POSITION_2 = "position_2";
    public static final String POSITION_3 = "position_3";
    public static final String POSITION_4 = "position_4";
    public static final String ADDRESS_1 = "address_1";
    public static final String ADDRESS_2 = "address_2";
    public static final String ADDRESS_3 = "address_3";
    private ImageView iv_close;
    private TextView tv_reset;
    private TextView tv_sure;
    private EditText et_amount_low;
    private EditText et_amount_high;
    private TextView tv_time_start;
    private TextView tv_time_end;
    /**
     * startTime and endTime hold the picked date text with a fixed time suffix appended; only the
     * first 10 characters are shown in the views.
     */
    private String startTime;
    private String endTime;
    private String amountLow;
    private String amountHigh;
    private String taskTypeId;
    /**
     * province, city and district hold getValue() of the chosen address nodes, with 0 meaning
     * nothing chosen; they are rebuilt from the address indexes and are never read from the launch
     * intent.
     */
    private int province = 0;
    private int city = 0;
    private int district = 0;
    /**
     * Row indexes into the four type levels and the three address levels. A restore happens only
     * for an index above 0, so a saved 0 leaves that level and everything below it without a
     * restored selection.
     */
    private int position_1 = 0;
    private int position_2 = 0;
    private int position_3 = 0;
    private int position_4 = 0;
    private int address_1 = 0;
    private int address_2 = 0;
    private int address_3 = 0;
    private HorizontalScrollView hsv_address;
    private TextView tv_address_title;
    private RecyclerView rvLevel1;
    private RecyclerView rvLevel2;
    private RecyclerView rvLevel3;
    private RecyclerView rvLevel4;
    private RecyclerView rvLevel5;
    private RecyclerView rvLevel6;
    private RecyclerView rvLevel7;

    /**
     * Each adapter from level 2 down is replaced whenever its parent selection changes, and the
     * old instance is emptied first so stale rows disappear.
     */
    private SearchFilterAdapter1 level1Adapter;
    private SearchFilterAdapter2 level2Adapter;
    private SearchFilterAdapter3 level3Adapter;
    private SearchFilterAdapter4 level4Adapter;
    private SearchFilterAdapter5 level5Adapter;
    private SearchFilterAdapter6 level6Adapter;
    private SearchFilterAdapter7 level7Adapter;

    /**
     * Filled by MainDataRepository from initData; the observers that consume them are registered
     * in initView.
     */
    private MutableLiveData<SearchFilterTypeBean> getSearchFilterTypeBeanData = new MutableLiveData<>();
    private MutableLiveData<SearchFilterAddressBean> getSearchFilterAddressBeanData = new MutableLiveData<>();


    /**
     * Only the two times are passed, so no tree selection is restored, and the amount fields start
     * from null extras.
     */
    public static void startActivity(Activity context, String startTime, String endTime) {
        Intent intent = new Intent(context, SearchFilterActivity.class);
        intent.putExtra(START_TIME, startTime);
        intent.putExtra(END_TIME, endTime);
        context.startActivity(intent);
    }

    /**
     * Carries the list indexes selected last time, so initData can restore them. The task type id
     * and the province, city and district values are not passed; they are set again only when the
     * user taps a row or when the rows are restored.
     */
    public static void startActivityForResult(Activity context, int request_code, String startTime, String endTime, String amountLow,
                                              String amountHigh, int position_1, int position_2, int position_3, int position_4,
                                              int address_1, int address_2, int address_3) {
        Intent intent = new Intent(context, SearchFilterActivity.class);
        intent.putExtra(START_TIME, startTime);
        intent.putExtra(END_TIME, endTime);
        intent.putExtra(AMOUNT_LOW, amountLow);
        intent.putExtra(AMOUNT_HIGH, amountHigh);
        intent.putExtra(POSITION_1, position_1);
        intent.putExtra(POSITION_2, position_2);
        intent.putExtra(POSITION_3, position_3);
        intent.putExtra(POSITION_4, position_4);
        intent.putExtra(ADDRESS_1, address_1);
        intent.putExtra(ADDRESS_2, address_2);
        intent.putExtra(ADDRESS_3, address_3);
        context.startActivityForResult(intent, request_code);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_filter;
    }

    @Override
    protected void initView() {
        hsv_address = findViewById(R.id.hsv_address);
        tv_address_title = findViewById(R.id.tv_address_title);
        rvLevel1 = findViewById(R.id.rv_level1);
        rvLevel2 = findViewById(R.id.rv_level2);
        rvLevel3 = findViewById(R.id.rv_level3);
        rvLevel4 = findViewById(R.id.rv_level4);
        rvLevel5 = findViewById(R.id.rv_level5);
        rvLevel6 = findViewById(R.id.rv_level6);
        rvLevel7 = findViewById(R.id.rv_level7);
        iv_close = findViewById(R.id.iv_close);
        // Closing sets no result, so the caller receives the default cancelled result and its
        // filters stay as they were.
        iv_close.setOnClickListener(v -> {
            finish();
        });
        tv_reset = findViewById(R.id.tv_reset);
        // Reset returns the cleared values at once and finishes, so the on-screen fields and
        // adapters are never cleared.
        tv_reset.setOnClickListener(v -> {
            startTime = "";
            endTime = "";
            amountLow = "";
            amountHigh = "";
            taskTypeId = "";
            province = 0;
            city = 0;
            district = 0;
            position_1 = 0;
            position_2 = 0;
            position_3 = 0;
            position_4 = 0;
            address_1 = 0;
            address_2 = 0;
            address_3 = 0;
            Intent intent = new Intent();
            intent.putExtra(START_TIME, startTime);
            intent.putExtra(END_TIME, endTime);
            intent.putExtra(AMOUNT_LOW, amountLow);
            intent.putExtra(AMOUNT_HIGH, amountHigh);
            intent.putExtra(TASK_TYPE_ID, taskTypeId);
            intent.putExtra(TASK_PROVINCE, province);
            intent.putExtra(TASK_CITY, city);
            intent.putExtra(TASK_DISTRICT, district);
            intent.putExtra(POSITION_1, position_1);
            intent.putExtra(POSITION_2, position_2);
            intent.putExtra(POSITION_3, position_3);
            intent.putExtra(POSITION_4, position_4);
            intent.putExtra(ADDRESS_1, address_1);
            intent.putExtra(ADDRESS_2, address_2);
            intent.putExtra(ADDRESS_3, address_3);
            // Both buttons add this fixed code as an extra, separate from the request code passed
            // when the activity was launched.
            intent.putExtra("request_code", BaseContent.CODE_30001);
            setResult(RESULT_OK, intent);
            finish();
        });
        tv_sure = findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(v -> {
            // The amount fields are read only here because typing does not update amountLow or
            // amountHigh. The times come from the picker callbacks or the launch intent, and are
            // null when neither supplied them.
            amountLow = et_amount_low.getText().toString();
            amountHigh = et_amount_high.getText().toString();
            Intent intent = new Intent();
            intent.putExtra(START_TIME, startTime);
            intent.putExtra(END_TIME, endTime);
            intent.putExtra(AMOUNT_LOW, amountLow);
            intent.putExtra(AMOUNT_HIGH, amountHigh);
            intent.putExtra(TASK_TYPE_ID, taskTypeId);
            intent.putExtra(TASK_PROVINCE, province);
            intent.putExtra(TASK_CITY, city);
            intent.putExtra(TASK_DISTRICT, district);
            intent.putExtra(POSITION_1, position_1);
            intent.putExtra(POSITION_2, position_2);
            intent.putExtra(POSITION_3, position_3);
            intent.putExtra(POSITION_4, position_4);
            intent.putExtra(ADDRESS_1, address_1);
            intent.putExtra(ADDRESS_2, address_2);
            intent.putExtra(ADDRESS_3, address_3);
            intent.putExtra("request_code", BaseContent.CODE_30001);
            setResult(RESULT_OK, intent);
            finish();
        });
        et_amount_low = findViewById(R.id.et_amount_low);
        et_amount_high = findViewById(R.id.et_amount_high);
        tv_time_start = findViewById(R.id.tv_time_start);
        tv_time_end = findViewById(R.id.tv_time_end);
        // The picked text is shown as it is and stored with "T16:00:00.000Z" appended. On the next
        // launch initData cuts it back to 10 characters, so only a 10-character pick shows the
        // same text again.
        tv_time_start.setOnClickListener(v -> {
            SelectionBottomSelectDate instance = new SelectionBottomSelectDate(this, "");
            instance.setOnItemSelectedListener(selection -> {
                tv_time_start.setText(selection);
                startTime = selection + "T16:00:00.000Z";
            });
            instance.show(getSupportFragmentManager(), "");
        });
        tv_time_end.setOnClickListener(v -> {
            SelectionBottomSelectDate instance = new SelectionBottomSelectDate(this, "");
            instance.setOnItemSelectedListener(selection -> {
                tv_time_end.setText(selection);
                endTime = selection + "T16:00:00.000Z";
            });
            instance.show(getSupportFragmentManager(), "");
        });
        // Any response code other than 200 is ignored, which leaves that tree's lists empty and
        // its selections unrestored.
        getSearchFilterTypeBeanData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                setTypeData1(bean.getData());
            }
        });
        getSearchFilterAddressBeanData.observe(this, bean -> {
            if (bean.getCode() == 200) {
                setAddressData1(bean.getData());
            }
        });
    }

    @Override
    protected void initData() {
        // Indexes are read before the repository calls at the end, because the observers fire from
        // those calls and the restore paths read these fields.
        position_1 = getIntent().getIntExtra(POSITION_1, 0);
        position_2 = getIntent().getIntExtra(POSITION_2, 0);
        position_3 = getIntent().getIntExtra(POSITION_3, 0);
        position_4 = getIntent().getIntExtra(POSITION_4, 0);
        address_1 = getIntent().getIntExtra(ADDRESS_1, 0);
        address_2 = getIntent().getIntExtra(ADDRESS_2, 0);
        address_3 = getIntent().getIntExtra(ADDRESS_3, 0);
        startTime = getIntent().getStringExtra(START_TIME);
        // A value shorter than 10 characters shows as blank while startTime still keeps it, so
        // confirming without a new pick returns it unchanged.
        tv_time_start.setText(!TextUtils.isEmpty(startTime) && startTime.length() >= 10 ? startTime.substring(0, 10) : "");
        endTime = getIntent().getStringExtra(END_TIME);
        tv_time_end.setText(!TextUtils.isEmpty(endTime) && endTime.length() >= 10 ? endTime.substring(0, 10) : "");
        amountLow = getIntent().getStringExtra(AMOUNT_LOW);
        et_amount_low.setText(amountLow);
        amountHigh = getIntent().getStringExtra(AMOUNT_HIGH);
        et_amount_high.setText(amountHigh);
        MainDataRepository.getInstance().getSearchFilterTypeBeanInfo(getSearchFilterTypeBeanData);
        MainDataRepository.getInstance().getSearchFilterAddressBeanInfo(getSearchFilterAddressBeanData);
    }

    /**
     * An empty or null list builds nothing, so level 1 keeps no adapter and no tap path exists.
     */
    public void setTypeData1(ArrayList<SearchFilterTypeBean.ChildrenBean> typeBeanList) {
        if (typeBeanList != null && typeBeanList.size() != 0) {
            level1Adapter = new SearchFilterAdapter1(this, taskTypeId, typeBeanList, (type, childrenBean) -> {
                // A tap zeroes the lower indexes before showAddress and setTypeData2 run, so the
                // new branch starts with nothing below it selected.
                position_1 = type;
                position_2 = 0;
                position_3 = 0;
                position_4 = 0;
                showAddress(childrenBean.getValue(), childrenBean.getLocationFlag(), false);
                setTypeData2(childrenBean, false);
            });
            // For example, with position_1 = 2 and five rows, row 2 is selected, its value becomes
            // taskTypeId, and setTypeData2 runs with isInit true to repeat the same step with
            // position_2. With position_1 at 0 or at 5 or more, levels 2 to 4 are never built.
            if (position_1 > 0 && position_1 < typeBeanList.size()) {
                level1Adapter.setSelectedPosition(position_1);
                showAddress(typeBeanList.get(position_1).getValue(), typeBeanList.get(position_1).getLocationFlag(), true);
                setTypeData2(typeBeanList.get(position_1), true);
            }
            rvLevel1.setLayoutManager(new NonScrollLinearLayoutManager(this));
            rvLevel1.setAdapter(level1Adapter);
        }
    }

    public void setTypeData2(SearchFilterTypeBean.ChildrenBean childrenBean, boolean isInit) {
        // The cast requires getChildren() to return an ArrayList.
        ArrayList<SearchFilterTypeBean.ChildrenBean> typeBeanList1 = (ArrayList<SearchFilterTypeBean.ChildrenBean>) childrenBean.getChildren();
        // Levels 3 and 4 are emptied here but not rebuilt until a level-2 row is tapped or
        // restored, so they stay blank after a level-1 tap.
        if (level2Adapter != null) {
            level2Adapter.setData(new ArrayList<>());
        }
        if (level3Adapter != null) {
            level3Adapter.setData(new ArrayList<>());
        }
        if (level4Adapter != null) {
            level4Adapter.setData(new ArrayList<>());
        }

        level2Adapter = new SearchFilterAdapter2(this, taskTypeId, typeBeanList1, (type, childrenBean1) -> {
            position_2 = type;
            position_3 = 0;
            position_4 = 0;
            showAddress(childrenBean1.getValue(), childrenBean1.getLocationFlag(), false);
            setTypeData3(childrenBean1, false);
        });
        // Only the restore path passes isInit true. A tap passes false, so an old position_2 is
        // never applied to a newly chosen branch even if it were non-zero.
        if (isInit && position_2 > 0 && position_2 < typeBeanList1.size()) {
            level2Adapter.setSelectedPosition(position_2);
            showAddress(typeBeanList1.get(position_2).getValue(), typeBeanList1.get(position_2).getLocationFlag(), true);
            setTypeData3(typeBeanList1.get(position_2), true);
        }
        rvLevel2.setLayoutManager(new NonScrollLinearLayoutManager(this));
        rvLevel2.setAdapter(level2Adapter);
    }

    public void setTypeData3(SearchFilterTypeBean.ChildrenBean childrenBean, boolean isInit) {
        // Same pattern one level down: empty the two lower levels, rebuild this one and restore
        // position_3 only during the initial walk.
        ArrayList<SearchFilterTypeBean.ChildrenBean> typeBeanList1 = (ArrayList<SearchFilterTypeBean.ChildrenBean>) childrenBean.getChildren();
        if (level3Adapter != null) {
            level3Adapter.setData(new ArrayList<>());
        }
        if (level4Adapter != null) {
            level4Adapter.setData(new ArrayList<>());
        }

        level3Adapter = new SearchFilterAdapter3(this, taskTypeId, typeBeanList1, (type, childrenBean1) -> {
            position_3 = type;
            position_4 = 0;
            showAddress(childrenBean1.getValue(), childrenBean1.getLocationFlag(), false);
            setTypeData4(childrenBean1, false);
        });
        if (isInit && position_3 > 0 && position_3 < typeBeanList1.size()) {
            level3Adapter.setSelectedPosition(position_3);
            showAddress(typeBeanList1.get(position_3).getValue(), typeBeanList1.get(position_3).getLocationFlag(), true);
            setTypeData4(typeBeanList1.get(position_3), true);
        }
        rvLevel3.setLayoutManager(new NonScrollLinearLayoutManager(this));
        rvLevel3.setAdapter(level3Adapter);
    }

    public void setTypeData4(SearchFilterTypeBean.ChildrenBean childrenBean, boolean isInit) {
        // Deepest type level, so a tap here only records position_4 and updates taskTypeId through
        // showAddress; nothing below it is rebuilt.
        ArrayList<SearchFilterTypeBean.ChildrenBean> typeBeanList1 = (ArrayList<SearchFilterTypeBean.ChildrenBean>) childrenBean.getChildren();
        if (level4Adapter != null) {
            level4Adapter.setData(new ArrayList<>());
        }
        level4Adapter = new SearchFilterAdapter4(this, taskTypeId, typeBeanList1, (type, childrenBean1) -> {
            position_4 = type;
            showAddress(childrenBean1.getValue(), childrenBean1.getLocationFlag(), false);
        });
        if (isInit && position_4 > 0 && position_4 < typeBeanList1.size()) {
            level4Adapter.setSelectedPosition(position_4);
            showAddress(typeBeanList1.get(position_4).getValue(), typeBeanList1.get(position_4).getLocationFlag(), true);
        }
        rvLevel4.setLayoutManager(new NonScrollLinearLayoutManager(this));
        rvLevel4.setAdapter(level4Adapter);
    }

    public void showAddress(String value, int locationFlag, boolean isInit) {
        // Every level calls this on a tap or restore, so taskTypeId ends up as the value of the
        // deepest node most recently selected. During restore each level overwrites it in turn,
        // leaving the deepest restored one.
        taskTypeId = value;
        // Only a locationFlag of 1 shows the address picker. Any other value hides it.
        if (locationFlag == 1) {
            hsv_address.setVisibility(View.VISIBLE);
            tv_address_title.setVisibility(View.VISIBLE);
        } else {
            hsv_address.setVisibility(View.GONE);
            tv_address_title.setVisibility(View.GONE);
        }
        // On a user tap the address choice is cleared. During restore it is left alone so the
        // indexes and values from the intent survive; a restore passes through the upper levels
        // too.
        if (!isInit) {
            province = 0;
            city = 0;
            district = 0;
            address_1 = 0;
            address_2 = 0;
            address_3 = 0;
            // Level 5 keeps its province list and only moves its selection back to row 0, while
            // levels 6 and 7 are emptied because their contents depend on the cleared province.
            if (level5Adapter != null) {
                level5Adapter.setSelectedPosition(0);
            }
            if (level6Adapter != null) {
                level6Adapter.setData(new ArrayList<>());
            }
            if (level7Adapter != null) {
                level7Adapter.setData(new ArrayList<>());
            }
        }
    }

    /**
     * Restore rebuilds province from the freshly loaded list at address_1. If the server order has
     * changed since the index was saved, the restored province follows the new order.
     */
    public void setAddressData1(ArrayList<SearchFilterAddressBean.ChildrenBean> addressBeanList) {
        if (addressBeanList != null && addressBeanList.size() != 0) {
            level5Adapter = new SearchFilterAdapter5(this, addressBeanList, (type, childrenBean) -> {
                address_1 = type;
                address_2 = 0;
                address_3 = 0;
                // city and district are cleared before the new province is set so the result never
                // pairs a province with a city from another one.
                city = 0;
                district = 0;
                province = childrenBean.getValue();
                setAddressData2(childrenBean, false);
            });
            if (address_1 > 0 && address_1 < addressBeanList.size()) {
                level5Adapter.setSelectedPosition(address_1);
                province = addressBeanList.get(address_1).getValue();
                setAddressData2(addressBeanList.get(address_1), true);
            }
            rvLevel5.setLayoutManager(new NonScrollLinearLayoutManager(this));
            rvLevel5.setAdapter(level5Adapter);
        }
    }

    /**
     * Level 7 is emptied here and stays blank until a city is tapped or restored.
     */
    public void setAddressData2(SearchFilterAddressBean.ChildrenBean childrenBean, boolean isInit) {
        ArrayList<SearchFilterAddressBean.ChildrenBean> addressBeanList1 = (ArrayList<SearchFilterAddressBean.ChildrenBean>) childrenBean.getChildren();
        if (level6Adapter != null) {
            level6Adapter.setData(new ArrayList<>());
        }
        if (level7Adapter != null) {
            level7Adapter.setData(new ArrayList<>());
        }
        level6Adapter = new SearchFilterAdapter6(this, addressBeanList1, (type, childrenBean1) -> {
            address_2 = type;
            address_3 = 0;
            district = 0;
            city = childrenBean1.getValue();
            setAddressData3(childrenBean1, false);
        });
        // As with the type levels, the saved city index is applied only during the initial walk.
        // Out of range, city stays at whatever the caller left: 0 after a tap, or 0 from the field
        // default during restore.
        if (isInit && address_2 > 0 && address_2 < addressBeanList1.size()) {
            level6Adapter.setSelectedPosition(address_2);
            city = addressBeanList1.get(address_2).getValue();
            setAddressData3(addressBeanList1.get(address_2), true);
        }
        rvLevel6.setLayoutManager(new NonScrollLinearLayoutManager(this));
        rvLevel6.setAdapter(level6Adapter);
    }

    public void setAddressData3(SearchFilterAddressBean.ChildrenBean childrenBean, boolean isInit) {
        // Leaf address level: a tap only records the index and district value, so no level below
        // needs clearing.
        ArrayList<SearchFilterAddressBean.ChildrenBean> addressBeanList1 = (ArrayList<SearchFilterAddressBean.ChildrenBean>) childrenBean.getChildren();
        if (level7Adapter != null) {
            level7Adapter.setData(new ArrayList<>());
        }
        level7Adapter = new SearchFilterAdapter7(this, addressBeanList1, (type, childrenBean1) -> {
            address_3 = type;
            district = childrenBean1.getValue();
        });
        // district is restored only when address_3 is in range. Otherwise it keeps 0, and confirm
        // returns no district.
        if (isInit && address_3 > 0 && address_3 < addressBeanList1.size()) {
            level7Adapter.setSelectedPosition(address_3);
            district = addressBeanList1.get(address_3).getValue();
        }
        rvLevel7.setLayoutManager(new NonScrollLinearLayoutManager(this));
        rvLevel7.setAdapter(level7Adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
