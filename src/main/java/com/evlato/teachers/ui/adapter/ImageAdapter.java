package com.evlato.teachers.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.evlato.teachers.util.ProbjectUtil;

import foundation.widget.convenientbanner.holder.Holder;

/**
 * One banner page: an image filling the page, loaded from the full URL it is given.
 */
public class ImageAdapter implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        ProbjectUtil.loadImage(imageView, data);
    }
}
