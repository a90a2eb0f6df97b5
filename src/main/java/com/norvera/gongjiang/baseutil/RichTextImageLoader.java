/*
 * Renders HTML into a TextView and loads each image asynchronously. The image getter returns an
 * empty LevelListDrawable at once and starts a Glide bitmap load into it; when the bitmap arrives,
 * the drawable gets its image and size.
 */
package com.norvera.gongjiang.baseutil;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 富文本显示：HTML 放进 TextView，其中的 &lt;img&gt; 由 Glide 加载，加载完按控件宽度缩放后刷新文字。
 */
public class RichTextImageLoader {

    public static void setText(Activity activity, TextView textView, String html) {
        // A null html is shown as empty text instead of being passed to HtmlCompat.
        textView.setText(HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY,
                source -> loadImage(activity, textView, source), null));
    }

    /**
     * 先返回一个空的占位图，图片到达后放进占位图并重新设置文字，让 TextView 按图片大小重新排版
     */
    private static Drawable loadImage(Activity activity, TextView textView, String source) {
        LevelListDrawable holder = new LevelListDrawable();
        Glide.with(activity).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // Images shrink to fit the width inside the padding but are never enlarged; an
                // unmeasured view (width 0) keeps the bitmap's own width. For example, a 1000x500
                // bitmap in a 720px view with 20px padding on each side gets width 680 and height
                // 340.
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                int width = maxWidth > 0 ? Math.min(maxWidth, bitmap.getWidth()) : bitmap.getWidth();
                holder.addLevel(1, 1, new BitmapDrawable(activity.getResources(), bitmap));
                holder.setLevel(1);
                holder.setBounds(0, 0, width, bitmap.getHeight() * width / Math.max(1, bitmap.getWidth()));
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }
}
