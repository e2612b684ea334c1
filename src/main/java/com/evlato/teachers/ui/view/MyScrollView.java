/*
 * Passes every scroll change to at most one listener, after ScrollView has handled it; each
 * setScrollChanged call replaces the previous listener, and null stops the forwarding.
 */
package com.evlato.teachers.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scroll position changes to one listener.
 */
public class MyScrollView extends ScrollView {

    public interface ScrollChanged {
        /**
         * l and t are the new horizontal and vertical scroll offsets, oldl and oldt the previous
         * ones, as View passes them.
         */
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private ScrollChanged scrollChanged;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollChanged(ScrollChanged scrollChanged) {
        this.scrollChanged = scrollChanged;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChanged != null) {
            scrollChanged.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
