/*
 * Shows text cut to a set number of lines with a colored expand action at the end, and once
 * expanded shows the full text followed by a collapse action. Each setText call stores the text in
 * originalText and runs updateText. That sets the plain text and then, in a posted task once a
 * layout exists, rebuilds the shown text for the current state. Tapping the view or an action span
 * calls toggle, which flips isExpanded and runs the same path again.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.evlavel.gongjiang.R;

public class ExpandableTextView extends AppCompatTextView {

    private static final int DEFAULT_ACTION_TEXT_COLOR = 0xFF1E88E5;
    private static final String DEFAULT_EXPAND_TEXT = "展开";
    private static final String DEFAULT_COLLAPSE_TEXT = "收起";

    private boolean isExpanded = false;
    /**
     * Set only from the collapsed layout; taps on the view toggle only when it is true or the text
     * is already expanded.
     */
    private boolean needsExpand = false;
    private CharSequence originalText;
    /**
     * One line unless the collapseLines attribute says otherwise.
     */
    private int collapseLines = 1;
    private String expandText;
    private String collapseText;
    private int actionTextColor;

    public ExpandableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        expandText = DEFAULT_EXPAND_TEXT;
        collapseText = DEFAULT_COLLAPSE_TEXT;
        actionTextColor = DEFAULT_ACTION_TEXT_COLOR;

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
            collapseLines = ta.getInt(R.styleable.ExpandableTextView_collapseLines, 1);
            // A missing string attribute comes back null and falls back to the defaults just
            // below.
            expandText = ta.getString(R.styleable.ExpandableTextView_expandText);
            collapseText = ta.getString(R.styleable.ExpandableTextView_collapseText);
            actionTextColor = ta.getColor(R.styleable.ExpandableTextView_actionTextColor, DEFAULT_ACTION_TEXT_COLOR);

            if (expandText == null) {
                expandText = DEFAULT_EXPAND_TEXT;
            }
            if (collapseText == null) {
                collapseText = DEFAULT_COLLAPSE_TEXT;
            }
            ta.recycle();
        }

        setEllipsize(null);  // 强制关闭系统省略号
        setMaxLines(collapseLines);

        setOnClickListener(v -> {
            if (needsExpand || isExpanded) {
                toggle();
            }
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The class's own super.setText calls skip this override, so originalText holds the text
        // last given by callers, not the cut or labelled version.
        originalText = text;
        updateText();
    }

    private void updateText() {
        if (TextUtils.isEmpty(originalText)) {
            // Empty or null text is shown as is and turns expanding off, without posting any work.
            super.setText(originalText, BufferType.NORMAL);
            needsExpand = false;
            return;
        }

        // The full text goes in first so the posted task can read its line breaks from the layout.
        super.setText(originalText, BufferType.NORMAL);

        // Posted because the layout exists only after measuring; if it is still null, the view
        // keeps showing the plain full text.
        post(() -> {
            Layout layout = getLayout();
            if (layout == null) return;

            if (isExpanded) {
                showExpandedText();
            } else {
                showCollapsedText(layout);
            }
        });
    }

    private void showExpandedText() {
        // Appends a space and the collapse label, and the span covers exactly the label's
        // characters.
        SpannableStringBuilder ssb = new SpannableStringBuilder(originalText)
                .append(" ")
                .append(collapseText);

        setClickableSpan(ssb,
                ssb.length() - collapseText.length(),
                ssb.length());

        super.setText(ssb, BufferType.SPANNABLE);
        // Lifts the line limit so the whole text and the label can show.
        setMaxLines(Integer.MAX_VALUE);
    }

    private void showCollapsedText(Layout layout) {
        int lineCount = layout.getLineCount();
        // Example: with collapseLines 2 and text laid out in 5 lines, needsExpand becomes true and
        // the cut falls at the end of line index 1.
        needsExpand = lineCount > collapseLines;

        if (needsExpand) {
            int lineEnd = layout.getLineEnd(collapseLines - 1);
            int lineStart = layout.getLineStart(collapseLines - 1);
            // Keeps everything up to the end of the last allowed line, minus trailing line breaks
            // that would push the label onto a new line.
            String visibleText = originalText.subSequence(0, lineEnd).toString().replaceAll("\n+$", "");

            // 预留展开文字的空间
            String ellipsis = "...";
            // The last line has to fit the view's width inside its padding. Only the part from
            // that line's start is measured with the ellipsis and label.
            int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();

            // 计算可显示的文本长度
            while (getPaint().measureText(visibleText.substring(Math.min(lineStart, visibleText.length())) + ellipsis + expandText) > availableWidth && visibleText.length() > 0) {
                // Drops one character per pass until the last line's text plus the ellipsis and the
                // expand label fits one line width. The loop stops at an empty string.
                visibleText = visibleText.substring(0, visibleText.length() - 1).replaceAll("\n+$", "");
            }

            // 如果连一个字符都放不下，就只显示 "..."
            if (visibleText.isEmpty()) {
                // When nothing fits, the dots replace the text and the separate ellipsis is
                // dropped, leaving "..." followed by the label.
                visibleText = ellipsis;
                ellipsis = "";
            }

            // Trimmed text, then the ellipsis, then the expand label, with the clickable span on
            // the label only.
            SpannableStringBuilder ssb = new SpannableStringBuilder(visibleText)
                    .append(ellipsis)
                    .append(expandText);

            setClickableSpan(ssb,
                    ssb.length() - expandText.length(),
                    ssb.length());

            super.setText(ssb, BufferType.SPANNABLE);
        } else {
            super.setText(originalText, BufferType.NORMAL);
        }

        // Restores the line limit, which the expanded state had lifted.
        setMaxLines(collapseLines);
    }

    private void setClickableSpan(SpannableStringBuilder ssb, int start, int end) {
        // The span toggles on tap and draws in actionTextColor without an underline.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toggle();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(actionTextColor);  // 使用自定义颜色
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Public so callers can expand or collapse from code; each call rebuilds the shown text from
     * originalText.
     */
    public void toggle() {
        isExpanded = !isExpanded;
        updateText();
    }
}
