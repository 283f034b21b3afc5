package com.ft.garnenia.lib_base.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public float titleScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    /**
     * Scale grows linearly with enterPercent: with the default 0.75, half entered gives 0.375 and
     * fully entered gives 0.75.
     */
    @Override
    public void a(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.a(index, totalCount, enterPercent, leftToRight);
        setScaleX(titleScale * enterPercent);
        setScaleY(titleScale * enterPercent);
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Leaving always snaps back to full size 1.0, whatever titleScale is.
        super.d(index, totalCount, leavePercent, leftToRight);
        setScaleX(1.0f);
        setScaleY(1.0f);
    }


    public float getTitleScale() {
        return titleScale;
    }

    public void setTitleScale(float titleScale) {
        this.titleScale = titleScale;
    }
}
