/*
 * A text chip that switches between two background and text-color styles when tapped, and carries
 * a label and a payload string that it reports to a click listener. The selected flag lives in a
 * private field. setSelected updates it and restyles through select, and a tap runs toggle before
 * telling the listener the new state.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.evlavel.gongjiang.R;

public class DesignTagView extends AppCompatTextView {

    private boolean isSelected;
    private OnTagClickListener listener;

    /**
     * labelText and payloadparams are only stored for the listener; the shown text is set
     * separately by callers.
     */
    public DesignTagView(Context context, boolean tagSelected, String labelText, String payloadparams) {
        super(context);
        this.isSelected = tagSelected;
        this.label = labelText;
        this.value = payloadparams;
        init();
    }

    public DesignTagView(Context context, AttributeSet attrs, boolean tagSelected, String labelText, String payloadparams) {
        super(context, attrs);
        this.isSelected = tagSelected;
        this.label = labelText;
        this.value = payloadparams;
        init();
    }

    public DesignTagView(Context context, AttributeSet attrs, int defStyleAttr, boolean tagSelected, String labelText, String payloadparams) {
        super(context, attrs, defStyleAttr);
        this.isSelected = tagSelected;
        this.label = labelText;
        this.value = payloadparams;
        init();
    }

    private String label;
    private String value;

    public interface OnTagClickListener {
        void onTagClick(DesignTagView view, boolean selected, String labelText, String value);
    }

    private void init() {
        // Padding of 12 dp by 6 dp, with a 10 dp margin on the top and right that spaces the chips
        // apart.
        setPadding(dpToPx(12), dpToPx(6), dpToPx(12), dpToPx(6));
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(0, dpToPx(10), dpToPx(10), 0);
        setLayoutParams(layoutParams);

        // Apply the initial style, then set up click listener to toggle selected state
        if (!isSelected){
            // Same styling as select, chosen from the constructor's tagSelected value.
            setBackgroundResource(R.drawable.design_round_us);
            setTextColor(ContextCompat.getColor(getContext(), R.color.colorMainTextColor5));
        } else {
            setBackgroundResource(R.drawable.design_round_s);
            setTextColor(ContextCompat.getColor(getContext(), R.color.colorMainBgColor2));
        }
        setClickable(true);
        // The listener gets the state after the toggle, so a first tap on an unselected chip
        // reports true.
        setOnClickListener(v -> {
            toggle(); // Toggle the selected state
            if (listener != null) {
                listener.onTagClick(this, isSelected, label, value);
            }
        });
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSelected(boolean selected) {
        // Stores the state in its own field without calling the superclass, and returns early when
        // nothing changes, so repeated calls with the same value neither restyle nor redraw.
        if (this.isSelected != selected) {
            this.isSelected = selected;
            refreshDrawableState();
            select();
        }
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void toggle() {
        setSelected(!isSelected);
        select(); // Reapply selection styles
    }

    public void select(){
        if (!isSelected){
            setBackgroundResource(R.drawable.design_round_us);
            setTextColor(ContextCompat.getColor(getContext(), R.color.colorMainTextColor5));
        } else {
            setBackgroundResource(R.drawable.design_round_s);
            setTextColor(ContextCompat.getColor(getContext(), R.color.colorMainBgColor2));
        }
    }

    /**
     * Truncates toward zero: 12 dp at density 2.625 is 31.5 and gives 31 px.
     */
    private int dpToPx(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }
}
