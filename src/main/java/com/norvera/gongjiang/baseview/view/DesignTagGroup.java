/*
 * Holds selectable tag chips in rows that wrap, building each DesignTagView from a label, a
 * payload string and an initial state. Each tag's click is forwarded to one group listener. The
 * group keeps its own list of created tags so it can read or reset their selection.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class DesignTagGroup extends FlexboxLayout {
    private OnTagSelectedListener listener;
    /**
     * Only tags made through addTag are tracked here, in creation order.
     */
    private List<DesignTagView> tagViews = new ArrayList<>();

    public interface OnTagSelectedListener {
        void onTagSelected(DesignTagView tag, boolean selected, String labelText, String value);
    }

    public DesignTagGroup(Context context) {
        super(context);
        init();
    }

    public DesignTagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DesignTagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFlexDirection(FlexDirection.ROW);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setOnTagSelectedListener(OnTagSelectedListener listener) {
        this.listener = listener;
    }

    public void addTag(String text, String payloadParams, boolean tagSelected) {
        // The label passed to the constructor is not shown by the view itself, so the text is also
        // set on the next line.
        DesignTagView tagView = new DesignTagView(getContext(), tagSelected, text, payloadParams);
        tagView.setText(text);

        // Forwards the tag's new state, label and payload; with no listener set, clicks still
        // toggle the tag but report nothing.
        tagView.setOnTagClickListener((view, selected, labelText, payloadparams) -> {
            if (listener != null) {
                listener.onTagSelected(view, selected, labelText, payloadparams);
            }
        });

        addView(tagView);
        tagViews.add(tagView);
    }

    public void addTagItem(String labelText, String payloadParams, boolean selected) {
        addTag(labelText, payloadParams, selected);
    }

    /**
     * Returns the shown text of each selected tag in the order added, or an empty list if none are
     * selected.
     */
    public List<String> getSelectedTags() {
        List<String> selectedTags = new ArrayList<>();
        for (DesignTagView tagView : tagViews) {
            if (tagView.isSelected()) {
                selectedTags.add(tagView.getText().toString());
            }
        }
        return selectedTags;
    }

    /**
     * Goes through setSelected, which restyles only tags whose state changes and does not call the
     * click listener.
     */
    public void clearAllSelected() {
        for (DesignTagView tagView : tagViews) {
            tagView.setSelected(false);
        }
    }
}
