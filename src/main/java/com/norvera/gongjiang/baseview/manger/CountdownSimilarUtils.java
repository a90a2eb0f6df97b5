/*
 * Keeps a "N天M小时后招标截止" label counting down. The constructor reads the remaining hours from the
 * label's current text once, start runs a CountDownTimer that rewrites the text every period, and
 * pause cancels it. remainingMillis is shared by all three, so a start after pause resumes from
 * where it stopped. The label must already hold its text when the object is built.
 */
package com.norvera.gongjiang.baseview.manger;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 相似任务的 "N天M小时后招标截止" 保持走动：从控件上已有的文字取剩余时间，每隔 periodSeconds 秒重写一次。
 */
public class CountdownSimilarUtils {
    private static final long HOUR = 60 * 60 * 1000L;

    private final TextView textView;
    private final long periodMillis;
    private long remainingMillis;
    private CountDownTimer timer;

    /**
     * 文字只精确到小时（向下取整），所以从这一小时的末尾开始倒数；文字不是这种格式时不走动
     */
    public CountdownSimilarUtils(TextView textView, int periodSeconds) {
        this.textView = textView;
        this.periodMillis = periodSeconds * 1000L;
        // find rather than matches lets text appear before or after the pattern. For "2天3小时后招标截止",
        // hours = 2 * 24 + 3 = 51, so remaining is 52 hours minus 1 ms.
        Matcher matcher = Pattern.compile("(\\d+)天(\\d+)小时").matcher(textView.getText());
        if (matcher.find()) {
            long hours = Long.parseLong(matcher.group(1)) * 24 + Long.parseLong(matcher.group(2));
            // Zero hours gives 0, so a "0天0小时" label never starts ticking.
            remainingMillis = hours == 0 ? 0 : (hours + 1) * HOUR - 1;
        }
    }

    public void start() {
        // The null check stops a second start from running two timers on one label.
        if (timer != null || remainingMillis <= 0) {
            return;
        }
        timer = new CountDownTimer(remainingMillis, periodMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Storing each tick lets pause and start resume from here. The first tick comes at
                // once: (52 h - 1 ms) / 1 h = 51, so the text is rewritten unchanged.
                remainingMillis = millisUntilFinished;
                setText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                remainingMillis = 0;
                setText(0);
            }
        }.start();
    }

    /**
     * 停止走动，再 start 从剩余时间继续
     */
    public void pause() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Hours round down, so 51 hours shows as "2天3小时后招标截止" and anything under one hour shows
     * "0天0小时".
     */
    private void setText(long millis) {
        long hours = millis / HOUR;
        textView.setText(hours / 24 + "天" + hours % 24 + "小时后招标截止");
    }
}
