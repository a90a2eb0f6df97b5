/*
 * Lets the user pick a province and then a city on two wheel pickers, and reports the names and
 * codes for the pair. initData flattens the address tree into four parallel lists: province names
 * and codes, plus per-province lists of city names and codes. Each starts with a "请选择" placeholder
 * at index 0 with code 0. onCreateView binds the pickers, fills the province wheel, loads the
 * placeholder's city list and wires the listeners; moving the province wheel reloads the city
 * wheel through the UI thread. Confirm validates the choice, calls the listener and closes the
 * sheet.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.baseview.bean.SearchFilterAddressBean;
import com.norvera.gongjiang.baseview.view.CustomNumberPicker;
import com.evlavel.gongjiang.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SelectionBottomCityDialog extends DialogFragment {

    private CustomNumberPicker provincePicker, cityPicker;

    private TextView btnConfirm;
    private OnAreaSelectedListener listener;

    private Activity activity;
    /**
     * Index i of provinceNames, provinceCodes, cityNames and cityCodes all describe the same
     * province, and picker values index straight into them.
     */
    private List<String> provinceNames = new ArrayList<>();  // 省份名称列表
    private List<Integer> provinceCodes = new ArrayList<>();// 省份编码列表
    private List<List<String>> cityNames = new ArrayList<>();  // 各省份的城市名称列表
    private List<List<Integer>> cityCodes = new ArrayList<>();// 各省份的城市编码列表

    /**
     * The empty constructor keeps this empty list, so initData then adds only the placeholder
     * rows.
     */
    private ArrayList<SearchFilterAddressBean.ChildrenBean> addressBeanList = new ArrayList<>();

    /**
     * Used by the framework when it rebuilds the sheet. Only the placeholder entries are loaded
     * and no listener is set, so confirm just closes the sheet.
     */
    public SelectionBottomCityDialog() {
        initData(null);
    }

    public SelectionBottomCityDialog(Activity activity, ArrayList<SearchFilterAddressBean.ChildrenBean> addressBeanList, OnAreaSelectedListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.addressBeanList = addressBeanList;
        // initData must run after addressBeanList is assigned, because it iterates that field; its
        // context argument is not used.
        initData(activity);
    }

    // 初始化省份和城市数据
    private void initData(Context context) {

        // The placeholder makes index 0 mean nothing chosen, so each province sits one index past
        // its position in addressBeanList: the second province lands at index 2.
        provinceNames.add("请选择");
        provinceCodes.add(0);
        List<String> provinceNamesTemp = new ArrayList<>();
        provinceNamesTemp.add("请选择");
        // The placeholder province gets a one-entry city list, so the city wheel has something to
        // show while index 0 is selected.
        cityNames.add(provinceNamesTemp);
        List<Integer> provinceCodesTemp = new ArrayList<>();
        provinceCodesTemp.add(0);
        cityCodes.add(provinceCodesTemp);
        for (SearchFilterAddressBean.ChildrenBean province : addressBeanList) {
            provinceNames.add(province.getLabel());
            provinceCodes.add(province.getValue());
            List<String> names = new ArrayList<>();
            List<Integer> codes = new ArrayList<>();
            // A province without children gets empty city lists; updateCityPicker then leaves the
            // city wheel as it was, and confirm takes its own branch for that province.
            for (SearchFilterAddressBean.ChildrenBean city : province.getChildren()) {
                names.add(city.getLabel());
                codes.add(city.getValue());
            }
            cityNames.add(names);
            cityCodes.add(codes);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_selection_city, container, false);

        provincePicker = view.findViewById(R.id.provincePicker);
        cityPicker = view.findViewById(R.id.cityPicker);

        btnConfirm = view.findViewById(R.id.tv_sure);
        setupPickers();
        setupListeners();

        return view;
    }

    private void setupPickers() {
        // 设置省份选择器


            // 设置新的最大值和值数组
            int currentMax1 = provincePicker.getMaxValue();
            int newMax1 = provinceNames.size() - 1; // 注意转为索引值
            // When growing, the longer names array is set before the maximum is raised; when
            // shrinking, the maximum is lowered before the shorter array is set. At each step the
            // array covers every value in range, so the picker never reads past its end.
            if (newMax1 > currentMax1) {
                provincePicker.setDisplayedValues(provinceNames.toArray(new String[0]));
                provincePicker.setMaxValue(newMax1);
            } else {
                provincePicker.setMaxValue(newMax1);
                provincePicker.setDisplayedValues(provinceNames.toArray(new String[0]));
            }
            // 最小值设置为0是安全的
            provincePicker.setMinValue(0);
            provincePicker.setWrapSelectorWheel(false);
            // Loads the placeholder's one-entry city list to match the province wheel, which
            // starts at 0.
            updateCityPicker(0);





    }


    private void updateCityPicker(int provinceIndex) {
        try {
            // Runs at once when already on the UI thread and is posted otherwise; the catch only
            // sees errors raised by this call, not ones thrown later inside a posted lambda.
            activity.runOnUiThread(() -> {
                // Out-of-range indexes and empty city lists leave the city wheel unchanged.
                if (provinceIndex < 0 || provinceIndex >= cityNames.size()) {
                    return;
                }
                // 停止城市选择器的滚动
                stopPickerScrolling(cityPicker);

                List<String> cities = cityNames.get(provinceIndex);
                if (cities == null || cities.isEmpty()) {
                    return;
                }

                // 设置新的最大值和值数组
                int currentMax = cityPicker.getMaxValue();
                int newMax = cities.size() - 1; // 注意转为索引值
                if (newMax > currentMax) {
                    cityPicker.setDisplayedValues(cities.toArray(new String[0]));
                    cityPicker.setMaxValue(newMax);
                } else {
                    cityPicker.setMaxValue(newMax);
                    cityPicker.setDisplayedValues(cities.toArray(new String[0]));
                }
                // 最小值设置为0是安全的
                cityPicker.setMinValue(0);
                // With wrapping off, the wheel stops at both ends instead of cycling from the last
                // city back to the first.
                cityPicker.setWrapSelectorWheel(false);
            });
        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    private void stopPickerScrolling(NumberPicker picker) {
        // 通过反射停止任何进行中的滚动动画
        try {
            // getDeclaredMethod searches only the picker's runtime class, not its superclasses;
            // any lookup or call failure is swallowed so the city update still goes ahead.
            Method method = picker.getClass().getDeclaredMethod("stopScrolling");
            method.setAccessible(true);
            method.invoke(picker);
        } catch (Exception e) {
            // Ignore
        }
    }


    private void setupListeners() {
        // 省份滚轮滚动时更新城市选项
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                updateCityPicker(newVal)
        );
        btnConfirm.setOnClickListener(v -> {
            // 检查是否设置了监听器
            if (listener != null) {
                // Only the pair (0, 0) is refused; because the placeholder province has a single
                // city entry, this is the case where no province was chosen.
                if (provincePicker.getValue() == 0 && cityPicker.getValue() == 0) {
                    Toast.makeText(activity, "请选择省市区", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 获取当前选中的省份和城市
                int selectedProvinceIndex = provincePicker.getValue();
                int selectedCityIndex = cityPicker.getValue();
                String selectedProvince = provinceNames.get(selectedProvinceIndex);

                int selectedProvinceCode = provinceCodes.get(selectedProvinceIndex);

                // A province without cities is reported by name with zero for both codes and an
                // empty city name, even though the city wheel may still show the previous list.
                if (cityNames.get(selectedProvinceIndex).size() == 0) {
                    listener.onAreaSelected(selectedProvince, 0, "", 0);
                } else {
                    String selectedCity = cityNames.get(selectedProvinceIndex).get(selectedCityIndex);

                    // Falls back to the province's own name and code as the city when the city
                    // names exist but no codes do.
                    if (cityCodes.get(selectedProvinceIndex).size() == 0) {
                        listener.onAreaSelected(selectedProvince, selectedProvinceCode, selectedProvince, selectedProvinceCode);
                    } else {
                        // The picker value indexes the same position in both city lists: province
                        // 3 and city 2 read cityNames.get(3).get(2) and cityCodes.get(3).get(2).
                        int selectedCityCode = cityCodes.get(selectedProvinceIndex).get(selectedCityIndex);
                        listener.onAreaSelected(selectedProvince, selectedProvinceCode, selectedCity, selectedCityCode);
                    }
                }
            }

            // Every path reaches this dismissal except the validation toast, which returns early
            // and keeps the sheet open.
            dismiss();
        });
    }

    // 定义回调接口
    public interface OnAreaSelectedListener {
        void onAreaSelected(String provinceName, int provinceId, String cityName, int cityId);
    }

    public void setOnAreaSelectedListener(OnAreaSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Full width and wrap-content height; params is written back after the background
                // and gravity are set, with no field of its own changed.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
            }
        }
    }
}
