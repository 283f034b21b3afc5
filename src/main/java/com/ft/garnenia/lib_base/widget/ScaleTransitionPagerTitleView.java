package com.ft.garnenia.lib_base.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public float titleScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    /**
     * titleScale is the selected title's scale. Scale moves linearly with enterPercent from 1.0 to
     * titleScale: with 1.125, half entered gives 1.0625 and fully entered gives 1.125.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        setScaleX(1.0f + (titleScale - 1.0f) * enterPercent);
        setScaleY(1.0f + (titleScale - 1.0f) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Leaving moves linearly from titleScale back to 1.0.
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        setScaleX(titleScale + (1.0f - titleScale) * leavePercent);
        setScaleY(titleScale + (1.0f - titleScale) * leavePercent);
    }


    public float getTitleScale() {
        return titleScale;
    }

    public void setTitleScale(float titleScale) {
        this.titleScale = titleScale;
    }
}
