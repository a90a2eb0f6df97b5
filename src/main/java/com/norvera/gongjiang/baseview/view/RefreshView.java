/*
 * Pull-to-refresh layout built on SmartRefreshLayout, with nested scrolling, a 1.6 drag rate and a
 * CustomRefreshHeader. When a pull starts and NetworkUtils reports no connection, it ends the
 * refresh at once and shows a toast. Otherwise it forwards the event to the listener set through
 * setOnRefreshViewListener, and this class never calls finishRefresh on that path.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.util.AttributeSet;

import com.blankj.utilcode.util.NetworkUtils;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.evlavel.gongjiang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshView extends SmartRefreshLayout {

    private OnRefreshViewListener listener;
    public RefreshView(Context context) {
        super(context);
        init(context);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setEnableNestedScroll(true);
        // 下拉拖动比率为1.6
        setDragRate(1.6f);

        setRefreshHeader(new CustomRefreshHeader(context));

        setOnRefreshListener(refreshLayout -> {
            //检查一下网络，没有网络直接返回
            if (!NetworkUtils.isConnected()) {
                // finishRefresh runs first so the header collapses even though no listener is
                // called.
                finishRefresh();
                ToastUtils.showShortOnUiThread(context,"请检查您的网络！");
                return;
            }
            // With no listener set, a connected refresh does nothing here and stays open until it
            // is finished elsewhere.
            if (listener != null) {
                listener.onRefreshView();
            }
        });
    }

    public interface OnRefreshViewListener{
        void onRefreshView();
    }

    public void setOnRefreshViewListener(OnRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setBackground() {
        // With no argument, the fixed home-top mipmap is applied as the background.
        setBackgroundResource(R.mipmap.icon_home_top_bg_s);
    }

    public void setBackground(int redId) {
        setBackgroundResource(redId);
    }

}
