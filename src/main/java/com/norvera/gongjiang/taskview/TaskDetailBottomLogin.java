/*
 * Bottom bar with one login button whose tap opens LoginActivity from the hosting Activity. It has
 * no callback, so the caller is not told about the tap.
 */
package com.norvera.gongjiang.taskview;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvera.gongjiang.baseview.ui.LoginActivity;
import com.evlavel.gongjiang.R;

/**
 * 登录
 */
public class TaskDetailBottomLogin extends LinearLayout {

    private TextView tv_login;
    public TaskDetailBottomLogin(Activity context){
        this(context,null);
    }

    public TaskDetailBottomLogin(Activity context, AttributeSet attrs){
        this(context,attrs,0);
    }

    public TaskDetailBottomLogin(Activity context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        init(context);
    }

    private void init(Activity context) {
        LayoutInflater.from(context).inflate(R.layout.login_item,this,true);
        tv_login = findViewById(R.id.tv_login);
        // The lambda captures the Activity, so the launch always uses the context the bar was
        // built with. The two empty strings are passed through unchanged.
        tv_login.setOnClickListener(v -> {
            LoginActivity.startActivity(context,"","");
        });
    }

    public void setData(){
    }

}
