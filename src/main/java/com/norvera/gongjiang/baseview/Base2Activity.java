/*
 * Base screen whose onCreate sets the subclass's ready-made content view and hides the action bar.
 * It then applies light status-bar mode and calls initView and initData before ImmersionBar makes
 * the status bar transparent with dark text. Subclasses may override setToolbar to hand
 * ImmersionBar a title bar view, and the default null passes none.
 */
package com.norvera.gongjiang.baseview;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.norvera.gongjiang.baseutil.StatusBarUtil;

public abstract class Base2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayout returns a finished View, not a resource id, so subclasses must build it before
        // any content view exists.
        setContentView(getLayout());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        StatusBarUtil.setLightMode(this);
        initView();
        initData();
        ImmersionBar.with(this)
                .titleBar(setToolbar())
                .autoDarkModeEnable(true)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public View setToolbar(){
        return null;
    }
    protected abstract View getLayout();
    protected abstract void initView();
    protected abstract void initData();
}
