/*
 * Vertical linear layout that inflates its view-binding layout into itself once, in the
 * constructor. Each setter writes one bound child: the top image, the bottom image's visibility,
 * the number text or the tip text. Callers fill in a step only through these methods.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evlavel.gongjiang.databinding.PullNewViewBinding;

/**
 * 拉新奖励的一步：上方图标、奖励数、说明文字，下方的连接图标（最后一步不显示）。
 */
public class PullNewView extends LinearLayout {

    private PullNewViewBinding binding;

    public PullNewView(Context context) {
        this(context, null);
    }

    public PullNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = PullNewViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTopImage(int resId) {
        binding.ivTop.setImageResource(resId);
    }

    public void setShowBottomImage(boolean show) {
        // GONE rather than INVISIBLE, so a hidden bottom image frees its space.
        binding.ivBottom.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setNum(String num) {
        binding.tvNum.setText(num);
    }

    public void setTip(String tip) {
        binding.tvTip.setText(tip);
    }
}
