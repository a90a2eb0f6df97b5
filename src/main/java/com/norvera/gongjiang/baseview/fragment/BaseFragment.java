/*
 * Base for fragments: onCreateView inflates the layout a subclass names, then onViewCreated calls
 * initView, initData, initObserver and initClickListener in that order, so views are bound before
 * data loading starts. The last two hooks default to doing nothing.
 */
package com.norvera.gongjiang.baseview.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutResId();
    protected abstract void initView(View view);
    protected abstract void initData();
    protected abstract void updateDataFromBase(Intent intent);
    protected void initObserver(){};
    protected void initClickListener(){};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        initObserver();
        initClickListener();
    }

    /**
     * Public entry for a host activity to pass an Intent on; it goes unchanged to the subclass
     * hook.
     */
    public void updateDataFromActivity(Intent data) {
        updateDataFromBase(data);
    }


    protected void showToast(String text) {}

}
