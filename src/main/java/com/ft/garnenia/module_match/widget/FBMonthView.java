/*
 * Draws each day cell of a month calendar grid by overriding the drawing hooks of the calendar
 * library's MonthView. onPreviewHook sizes a rounded square from the cell dimensions, and
 * onDrawScheme and onDrawSelected both paint it as a faint primary-coloured background. onDrawText
 * then writes the day number and, from the first scheme on that day, a count below it plus an
 * optional small icon. Text is drawn only for days that carry a scheme.
 */
package com.ft.garnenia.module_match.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import com.blankj.utilcode.util.SizeUtils;
import com.ft.garnenia.com_skin.provider.KBColor;
import com.ft.garnenia.com_skin.provider.KBSkinUtil;
import com.ft.garnenia.module_match.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class FBMonthView extends MonthView {

    public float dayTextSize = SizeUtils.dp2px(15);
    public float schemeTextSize = SizeUtils.dp2px(13);
    /**
     * Half the side of the background square. It is set in onPreviewHook and stays zero until that
     * runs.
     */
    public int selectRadius;

    public Bitmap schemeIcon;


    public FBMonthView(Context context) {
        super(context);
        schemeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.match_ic_subscribe_on);
        // The icon is scaled once here to an 8 dp square, so each onDrawText call can draw it
        // without resizing.
        schemeIcon = Bitmap.createScaledBitmap(schemeIcon, SizeUtils.dp2px(8), SizeUtils.dp2px(8), true);
    }

    @Override
    public void onPreviewHook() {
        int min = Math.min(mItemWidth, mItemHeight);
        // Integer division happens first: a 100 px short side gives 100 / 5 * 2 = 40, while 48 px
        // gives 9 * 2 = 18. The square is therefore at most about four fifths of the smaller cell
        // side.
        selectRadius = min / 5 * 2;
    }

    @Override
    public void onLoopStart(int x, int y) {

    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        // Days whose scheme is "selected" get a light rounded background
        String scheme = calendar.getScheme();
        if (scheme != null && scheme.equals("selected")) {
            this.j.setColor(
                    KBSkinUtil.Companion.getColorWithAlpha(
                            KBColor.INSTANCE.getPrimary(), 0.05f
                    )
            );
            canvas.drawRoundRect(cx - selectRadius, cy - selectRadius, cx + selectRadius, cy + selectRadius, SizeUtils.dp2px(8), SizeUtils.dp2px(8), this.j);
        }
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        this.j.setColor(
                KBSkinUtil.Companion.getColorWithAlpha(
                        KBColor.INSTANCE.getPrimary(), 0.05f
                )
        );
        // Same color and corners as in onDrawScheme, but shifted 10 px down. Always returns false.
        canvas.drawRoundRect(cx - selectRadius, cy - selectRadius + 10, cx + selectRadius, cy + selectRadius + 10, SizeUtils.dp2px(8), SizeUtils.dp2px(8), this.j);
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx;
        int cy;
        // Shared vertical reference: the day number sits 5 dp below it, the count 20 dp below it,
        // and the icon 12 px above it.
        float baseLine = y + mTextBaseLine / 2.0f + SizeUtils.dp2px(5);
        cx = x + mItemWidth / 2;
        cy = mItemHeight / 2;
        int subscribeIconSpace = SizeUtils.dp2px(1);
        if (hasScheme) {
            i.setColor(KBSkinUtil.Companion.getColorWithAlpha(KBColor.INSTANCE.getPrimary(), 1f));
            i.setTextSize(schemeTextSize);
            float schemeBaseLine = baseLine + SizeUtils.dp2px(20);
            // With a null or empty scheme list neither branch sets the day-number colour, so the
            // number is drawn in whatever colour an earlier call left.
            if (calendar.getSchemes() != null && calendar.getSchemes().size() > 0) {
                Calendar.Scheme scheme = calendar.getSchemes().get(0);
                String matchCountStr = scheme.getScheme();
                // parseInt throws unless getScheme() is a decimal integer. A positive count draws
                // the count and a black day number; zero or below dims the day number with alpha
                // 0x4a.
                if (Integer.parseInt(matchCountStr) > 0) {
                    float textWith = i.measureText(matchCountStr);
                    if(scheme.getOther().equals("*")) {
                        canvas.drawText(matchCountStr, cx - textWith / 2, schemeBaseLine, i);
                        // The day number's half-width is measured here at the count's text size.
                        // The icon goes 1 dp plus 3 px to the right of that edge.
                        float calendarBound = cx + i.measureText(String.valueOf(calendar.getDay())) / 2;
                        canvas.drawBitmap(schemeIcon, calendarBound + subscribeIconSpace + 3, baseLine - 12, i);
                    } else {
                        canvas.drawText(matchCountStr, cx - textWith / 2, schemeBaseLine, i);
                    }
                    l.setColor(Color.parseColor("#000000"));
                } else {
                    l.setColor(Color.parseColor("#4a000000"));
                }
            }
            l.setTextSize(dayTextSize);
            canvas.drawText(
                    String.valueOf(calendar.getDay()), cx,
                    baseLine + SizeUtils.dp2px(5),
                    l
            );
        }
    }
}
