/*
 * setTabs builds each tab view from its TabInfo and wires a click that asks the TabInfo's active
 * check first, then selects the tab and runs its onClick. activeTab only toggles the selected flag
 * across the children, so a tab's child position and its list index are the same number.
 */
package com.evlato.teachers.ui.welcome.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.R;

import java.util.List;

/**
 * The bottom tab bar: one equal-width tab per TabInfo, an icon over its title. The selected tab
 * has the selected state, which its icon selector and title colour follow.
 */
public class TabHost extends LinearLayout {

    public interface TabInfoActive {
        /**
         * Returning false vetoes a tap: the tab stays unselected and its onClick is not run.
         */
        boolean active();
    }

    public static class TabInfo {
        final String title;
        final int imageRes;
        /**
         * active and onClick may be null: a null active lets every tap through, and a null onClick
         * just selects.
         */
        final TabInfoActive active;
        final View.OnClickListener onClick;

        public TabInfo(String title, int imageRes, TabInfoActive active, View.OnClickListener onClick) {
            this.title = title;
            this.imageRes = imageRes;
            this.active = active;
            this.onClick = onClick;
        }
    }

    public TabHost(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Replaces the tabs and selects the first one.
     */
    public void setTabs(List<TabInfo> tabs) {
        removeAllViews();
        int pad = dp(4);
        // One colour list serves all titles: colorPrimary when selected, gray otherwise; the empty
        // state set matches anything, so it must come last.
        ColorStateList titleColors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{ContextCompat.getColor(getContext(), R.color.colorPrimary), Color.GRAY});
        for (int i = 0; i < tabs.size(); i++) {
            final TabInfo info = tabs.get(i);
            // Copied to a final local so the click listener captures this tab's position, not the
            // loop counter.
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);

            ImageView icon = new ImageView(getContext());
            icon.setImageResource(info.imageRes);
            tab.addView(icon, new LayoutParams(dp(24), dp(24)));

            TextView title = new TextView(getContext());
            title.setText(info.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setTextColor(titleColors);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info.active == null || info.active.active()) {
                        activeTab(index);
                        if (info.onClick != null) {
                            info.onClick.onClick(v);
                        }
                    }
                }
            });
            // Width 0 with weight 1 splits the bar's width evenly among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // On an empty list there is no child and nothing is selected; the first tab's onClick is
        // not run here.
        activeTab(0);
    }

    /**
     * Marks tab index as selected without running its click.
     */
    public void activeTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            // An index outside 0 to childCount-1 clears every tab's selection.
            getChildAt(i).setSelected(i == index);
        }
    }

    private int dp(int value) {
        // Rounds dp to the nearest pixel: 24 at density 2.0 gives 48.5, truncated to 48.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
