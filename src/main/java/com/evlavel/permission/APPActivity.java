/*
 * Demo screen whose single button asks for read and write external storage through
 * PermissionHelper.Builder and shows a short toast with the outcome. The request starts only on
 * click, after onCreate has set the layout and wired the listener.
 */
package com.evlavel.permission;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class APPActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_main);
        ((Button) findViewById(R.id.button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //READ_EXTERNAL_STORAGE 读取存储卡的内容
                //WRITE_EXTERNAL_STORAGE  写入(存储)内容的权限
                String[] permissions = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,

                };
                // The two-argument start passes false for both optional flags, and the anonymous
                // listener receives the permission array in either callback.
                new PermissionHelper.Builder().permissions(permissions)
                        .start(APPActivity.this, new OnPermissionResultListener() {
                            @Override
                            public void onAllGranted(String[] permissions) {
                                Toast.makeText(APPActivity.this,"eeeeeee",Toast.LENGTH_SHORT).show() ;

                            }

                            @Override
                            public void onDeined(String[] permissions) {
                                // onDeined runs when any one of the requested permissions is not
                                // granted, as the listener interface's own comment states.
                                Toast.makeText(APPActivity.this,"eeeeeeeeee",Toast.LENGTH_SHORT).show() ;

                            }
                        });
            }
        });
    }
}
