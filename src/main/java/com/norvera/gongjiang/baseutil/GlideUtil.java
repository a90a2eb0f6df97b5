/*
 * Wraps Glide loads of a URL or file path into an ImageView. The methods differ only in the
 * transform: none, rounded corners of 8 or 4 dp through loadRound, or a circle crop.
 */
package com.norvera.gongjiang.baseutil;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.norvera.gongjiang.basehybird.DeviceUtil;

/**
 * 图片加载（Glide）：网络地址或本地文件路径，直角、圆角、圆形头像。
 */
public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 8dp 圆角
     */
    public static void loadImageRound(Context context, String url, ImageView imageView) {
        loadRound(context, url, imageView, 8);
    }

    /**
     * 4dp 圆角
     */
    public static void loadImageRound4(Context context, String url, ImageView imageView) {
        loadRound(context, url, imageView, 4);
    }

    /**
     * 圆形头像
     */
    public static void loadImageRoundHead(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    /**
     * centerCrop 的控件先裁剪再切圆角，其余按控件自己的缩放方式显示切好圆角的图
     */
    private static void loadRound(Context context, String url, ImageView imageView, int radiusDp) {
        // The radius is given in dp and converted to pixels by DeviceUtil.dip2px, so the corners
        // keep the same visual size across screen densities.
        RoundedCorners corners = new RoundedCorners(DeviceUtil.dip2px(context, radiusDp));
        // Setting transform() stops Glide from adding its own crop for the view's scale type. A
        // CENTER_CROP view therefore needs CenterCrop listed explicitly, and before
        // RoundedCorners, because rounding first would let the crop cut the corners away.
        if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            Glide.with(context).load(url).transform(new CenterCrop(), corners).into(imageView);
        } else {
            Glide.with(context).load(url).transform(corners).into(imageView);
        }
    }
}
