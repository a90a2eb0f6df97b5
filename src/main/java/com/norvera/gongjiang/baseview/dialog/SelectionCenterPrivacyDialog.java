/*
 * Shows a privacy notice that cannot be cancelled, loads its text from the sample.txt asset, bolds
 * a fixed set of phrases through HTML, and reports agree or disagree to the listener.
 * onViewCreated reads the asset, passes the text through setMultipleBoldWithHtml and fromHtml, and
 * wires the two buttons. onStart then sizes the window. Each button dismisses first and then
 * reports true for agree or false for disagree to a non-null listener.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.evlavel.gongjiang.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SelectionCenterPrivacyDialog extends DialogFragment {
    private TextView tv_tip, tv_agree, tv_disagree;
    private Activity activity;
    private OnItemSelectedListener listener;

    public SelectionCenterPrivacyDialog() {
    }

    public SelectionCenterPrivacyDialog(Activity activity, OnItemSelectedListener listener) {
        this.listener = listener;
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        View view = inflater.inflate(R.layout.bottom_sheet_privacy, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps are ignored, so the user can close the dialog only with
        // the agree or disagree button.
        setCancelable(false);
        tv_tip = view.findViewById(R.id.tv_tip);
        try {
            InputStream inputStream = activity.getAssets().open("sample.txt");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            // Each line, the last one included, gets a trailing newline, which
            // setMultipleBoldWithHtml later turns into <br>.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }
            reader.close();
            inputStream.close();
            tv_tip.setText(setMultipleBoldWithHtml(stringBuilder.toString()));
        } catch (IOException e) {
            e.printStackTrace();
        }

        tv_agree = view.findViewById(R.id.tv_agree);
        tv_disagree = view.findViewById(R.id.tv_disagree);

        tv_agree.setOnClickListener(view1 -> {
            // In both buttons the dialog is dismissed before the listener hears the choice.
            dismiss();
            if (listener != null) {
                listener.onItemSelected(true);
            }
        });
        tv_disagree.setOnClickListener(view1 -> {
            dismiss();
            if (listener != null) {
                listener.onItemSelected(false);
            }
        });
    }

    // 工具方法：从 HTML 字符串加载文本并设置多个文字加粗
    public static CharSequence setMultipleBoldWithHtml(String text) {
        // 要加粗的文字列表
        List<String> boldPhrases = new ArrayList<>();
        // Phrases are bolded one at a time in list order. Each phrase is matched literally
        // wherever it appears in the text.
        boldPhrases.add("读取及写入存储权限");
        boldPhrases.add("摄像头及相册权限");
        boldPhrases.add("读取电话权限");
        boldPhrases.add("悬浮窗权限");
        boldPhrases.add("第三方SDK服务权限");
        boldPhrases.add("设备信息");
        boldPhrases.add("获取精准位置");
        boldPhrases.add("软件安装列表");
        boldPhrases.add("录音权限");
        boldPhrases.add("访问后台位置");
        boldPhrases.add("获取账户列表");
        boldPhrases.add("获取应用列表");
        boldPhrases.add("读取系统日志文件");
        boldPhrases.add("读取/写入日历权限");
        boldPhrases.add("允许发现和配对蓝牙设备权限");
        boldPhrases.add("剪切板信息");
        boldPhrases.add("用户个人信息");
        boldPhrases.add("获取wifi网络信息权限");
        boldPhrases.add("在您使用平台隐私拨号功能时，默认您同意将姓名、手机号码、身份证号码、身份证人像面图片信息作为A号码报备的信息，提交给提供相关服务的第三方");

        // 替换 \n 为 HTML 换行符 <br>
        String htmlText = text.replace("\n", "<br>");

        // 遍历要加粗的文字，检查每个字符串并进行替换
        for (String phrase : boldPhrases) {
            // 确保不在已加粗的标签内进行替换
            if (phrase != null && !phrase.isEmpty()) {
                // 使用正则表达式确保不会替换已在 <b> 标签内的文字
                String boldTagRegex = "(?<!<b>)" + Pattern.quote(phrase) + "(?!</b>)";
                // Pattern.quote makes characters such as the / in 读取/写入日历权限 literal. The
                // lookarounds skip any occurrence directly preceded by <b> or directly followed by
                // </b>, so 开启悬浮窗权限 becomes 开启<b>悬浮窗权限</b>, and a second pass leaves it unchanged.
                // The phrases contain no $ or backslash, so replaceAll inserts each one exactly as
                // written.
                htmlText = htmlText.replaceAll(boldTagRegex, "<b>" + phrase + "</b>");
            }
        }

        // 使用 Html.fromHtml() 解码 HTML 字符串
        return fromHtml(htmlText);
    }

    private static CharSequence fromHtml(String html) {
        // FROM_HTML_MODE_LEGACY turns the <br> and <b> tags into line breaks and bold spans. The
        // asset text is not escaped, so any other markup characters in it are also read as HTML.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // Width becomes 80% of the screen, e.g. 1080 px gives 864 px, overriding the
                // WRAP_CONTENT width that setLayout put into the same attributes.
                layoutParams.width = (DeviceUtil.getScreenWidth(activity) * 80) / 100;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
                window.setAttributes(layoutParams);
            }
        }
    }


    // 定义接口用于传递选择的结果
    public interface OnItemSelectedListener {
        void onItemSelected(boolean isSelected);
    }
}
