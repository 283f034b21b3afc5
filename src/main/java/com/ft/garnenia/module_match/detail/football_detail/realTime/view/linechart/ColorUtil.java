/*
 * Shared colour values for the line chart, all read once when the class is initialised. Entries
 * taken from KBSkinUtil reflect the skin that is current at that moment and do not follow later
 * skin changes on their own. The non-final fields can be reassigned at runtime; the final ones
 * stay fixed for the life of the process.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.view.linechart;

import android.graphics.Color;

import com.ft.garnenia.com_skin.provider.KBColor;
import com.ft.garnenia.com_skin.provider.KBSkinUtil;

public class ColorUtil {
    public static int primaryColor = KBSkinUtil.Companion.getColorValue(KBColor.INSTANCE.getBorder(), 1.0f);
    /**
     * chartLineColor and chartDotColor both come from KBColor's primary value, so they start out
     * equal.
     */
    public static int chartLineColor = KBSkinUtil.Companion.getColorValue(KBColor.INSTANCE.getPrimary(), 1.0f);
    public static int chartDotColor = KBSkinUtil.Companion.getColorValue(KBColor.INSTANCE.getPrimary(), 1.0f);
    public static int chartFillColor = KBSkinUtil.Companion.getColorValue(KBColor.INSTANCE.getTip(), 1.0f);
    public static int panelBgColor = Color.parseColor("#FFF4F4FE");
    public static int panelBorderColor = Color.parseColor("#FFEAEDF9");
    public static int accentColor = KBSkinUtil.Companion.getColorValue(KBColor.INSTANCE.getCardBg(), 1.0f);
    public static int lightBgColor = Color.parseColor("#FAFAFA");
    public static final int textGrayColor = Color.parseColor("#999999");
    public static final int dividerColor = Color.parseColor("#d4d4d4");
    public static final int borderColor = Color.parseColor("#e0e0e0");
    public static final int axisLineColor = KBSkinUtil.Companion.getColorValue(KBColor.INSTANCE.getPrimary(), 1.0f);
    public static final int gridLineColor = KBSkinUtil.Companion.getColorValue(KBColor.INSTANCE.getTip(), 1.0f);
    public static final int labelColor = KBSkinUtil.Companion.getColorValue(KBColor.INSTANCE.getPrimary(), 1.0f);
    public static final int backgroundColor = Color.parseColor("#f2f2f2");
}
