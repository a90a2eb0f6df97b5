/*
 * Styles a text in three runs: the middle run gets one size and the runs before and after it get
 * another. The amount helpers take the integer digits as the middle run, and the count helper
 * takes the leading digits; setSizes then applies the spans.
 */
package com.norvera.gongjiang.baseutil;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

/**
 * 文字大小工具：金额的整数部分用大字、符号和小数用小字；"12单" 的数字大、单位小。
 */
public class TextUtil {

    /**
     * "¥123.45"：整数部分 bigSp，"¥" 与 ".45" 为 smallSp
     */
    public static void setAmountWithDifferentSizeTask(String amount, TextView textView, int smallSp, int bigSp) {
        int start = 0;
        // Skips a leading currency sign. For "¥123.45", start is 1 and end is 4, so "123" is
        // large. Without a '.', everything from the first digit onward is large.
        while (start < amount.length() && !Character.isDigit(amount.charAt(start))) {
            start++;
        }
        int end = amount.indexOf('.', start);
        setSizes(textView, amount, start, end < 0 ? amount.length() : end, bigSp, smallSp);
    }

    /**
     * 同 setAmountWithDifferentSizeTask，参数顺序不同
     */
    public static void setAmountWithDifferentSize(TextView textView, String amount, int smallSp, int bigSp) {
        setAmountWithDifferentSizeTask(amount, textView, smallSp, bigSp);
    }

    /**
     * "12单"：开头的数字 numberSp，其后的单位 unitSp
     */
    public static void setPublisherSizeTask(String text, TextView textView, int numberSp, int unitSp) {
        int end = 0;
        // For "12单", end stops at 2. Text that starts with a non-digit gets end 0, so all of it
        // uses unitSp.
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        setSizes(textView, text, 0, end, numberSp, unitSp);
    }

    /**
     * [start, end) 用 bigSp，其余用 smallSp
     */
    private static void setSizes(TextView textView, String text, int start, int end, int bigSp, int smallSp) {
        SpannableString spannable = new SpannableString(text);
        setSize(spannable, 0, start, smallSp);
        setSize(spannable, start, end, bigSp);
        setSize(spannable, end, text.length(), smallSp);
        textView.setText(spannable);
    }

    private static void setSize(SpannableString spannable, int start, int end, int sp) {
        // Zero-length runs are skipped, because an EXCLUSIVE_EXCLUSIVE span may not have zero
        // length.
        if (start < end) {
            spannable.setSpan(new AbsoluteSizeSpan(sp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
