/*
 * A payment-method picker built in code with a listener. It inflates pay_view and asks the server
 * for the available methods as soon as it is constructed. It then shows the ll_order_zfb and
 * ll_order_wx rows whose text the response names, and reports each selection to the listener as a
 * type string. Selection is kept only in the row icons: "20" marks the zfb row as selected and
 * "10" the wx row.
 */
package com.norvera.gongjiang.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.norvera.gongjiang.basenetwork.ApiServiceNew;
import com.norvera.gongjiang.basenetwork.NetworkApi;
import com.norvera.gongjiang.basenetwork.observer.BaseObserver;
import com.norvera.gongjiang.baseutil.LogUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.bean.PayListBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

public class PayView extends LinearLayout {

    private LinearLayout llOrderZfb,llOrderWx;
    private ImageView ivOrderZfb,ivOrderWx;
    public PayView(Context context, OnItemSelectedListener listener) {
        this(context, null,listener);
    }

    public PayView(Context context, AttributeSet attrs, OnItemSelectedListener listener) {
        this(context, attrs, 0,listener);
    }

    public PayView(Context context, AttributeSet attrs, int defStyleAttr, OnItemSelectedListener listener) {
        super(context, attrs, defStyleAttr);
        // Set before init so the selection callbacks that follow the network response can reach
        // it.
        this.listener=listener;
        init(context);
    }

    private OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(String type);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pay_view, this, true);
        llOrderZfb=findViewById(R.id.ll_order_zfb);
        llOrderWx=findViewById(R.id.ll_order_wx);
        ivOrderZfb=findViewById(R.id.iv_order_zfb);
        ivOrderWx=findViewById(R.id.iv_order_wx);

        NetworkApi.createService(ApiServiceNew.class).getPayListByType()
                .compose(NetworkApi.applySchedulers(new BaseObserver<PayListBean>() {
                    @Override
                    public void onSuccess(PayListBean response) {
                        LogUtil.INSTANCE.d("---getPayListByType--"+new Gson().toJson(response));
                        // Only code 200 fills the rows. Any other code shows the server message as
                        // a toast, and a network failure is only logged, leaving the rows as
                        // inflated.
                        if(response.code==200){
                            setPayData(response.data);
                        }else{
                            ToastUtils.showShortOnUiThread(context,response.msg);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.INSTANCE.d("---getPayListByType----"+e.getMessage());
                    }
                }));



    }

    /**
     * A null or empty list changes nothing. Matching is by substring of each item's text, the
     * first matching branch wins, and an item matching neither is skipped.
     */
    public void setPayData(ArrayList<PayListBean.DataBean> payList) {
        if(payList!=null && payList.size()>0){
            for (PayListBean.DataBean payBean:payList) {
                // Runs once per item, so the listener gets "20" once for every entry before any
                // click; two items mean two callbacks.
                setSelectedPayType("20");
                if(payBean.text.contains("支付宝")){
                    llOrderZfb.setVisibility(VISIBLE);
                    llOrderZfb.setOnClickListener(v -> {
                        // The click reports the server-supplied type; a type other than "10" or
                        // "20" changes no icon and fires no callback.
                        setSelectedPayType(payBean.type);
                    });

                }else if(payBean.text.contains("微信")){
                    llOrderWx.setVisibility(VISIBLE);
                    llOrderWx.setOnClickListener(v -> {
                        setSelectedPayType(payBean.type);
                    });
                }
            }
        }
    }


    /**
     * A null type throws NullPointerException from the switch on strings; unknown values fall
     * through without effect.
     */
    public void setSelectedPayType(String type) {
        switch (type) {
            case "20":
                ivOrderZfb.setBackgroundResource(R.mipmap.icon_order_select);
                ivOrderWx.setBackgroundResource(R.mipmap.icon_order_unselect);
                if (listener != null) {
                    listener.onItemSelected(type);
                }
                break;
            case "10":
                ivOrderZfb.setBackgroundResource(R.mipmap.icon_order_unselect);
                ivOrderWx.setBackgroundResource(R.mipmap.icon_order_select);
                if (listener != null) {
                    listener.onItemSelected(type);
                }
                break;
        }
    }
}
