package com.ft.garnenia.lib_widget.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ft.garnenia.lib_widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部菜单栏: a row of BottomBarItem tabs of equal width, one of them selected.
 * The style attributes fill every builder handed out by itemBuilder(); the *Dark attributes are
 * used while dark mode is on, in which the items draw in their refresh mode.
 */
public class BottomBarLayout extends LinearLayout {

    /**
     * previousPosition is -1 on the first selection. With sameTabClickCallBack, a click on the
     * selected tab also arrives here, with both positions equal.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    private final List<BottomBarItem> items = new ArrayList<>();
    private int currentItem = -1;
    private OnItemSelectedListener onItemSelectedListener;

    private Drawable barBackground, barBackgroundDark;
    private int barHeight, itemMarginTop, itemPadding, iconWidth, iconHeight;
    private int itemTextSize, unreadTextSize, msgTextSize;
    private boolean itemTextBold, sameTabClickCallBack;
    private int textColorNormal, textColorSelected, textColorNormalDark, textColorSelectedDark;
    private int unreadTextColor, msgTextColor, unreadThreshold;
    private Drawable unreadTextBg, msgTextBg, notifyPointBg;
    private boolean darkMode;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Absent attributes keep the defaults of BottomBarItem.Builder.
        BottomBarItem.Builder defaults = new BottomBarItem.Builder(context);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BottomBarLayout);
        barBackground = ta.getDrawable(R.styleable.BottomBarLayout_barBackground);
        barBackgroundDark = ta.getDrawable(R.styleable.BottomBarLayout_barBackgroundDark);
        barHeight = ta.getDimensionPixelSize(R.styleable.BottomBarLayout_barHeight, ViewGroup.LayoutParams.MATCH_PARENT);
        itemMarginTop = ta.getDimensionPixelSize(R.styleable.BottomBarLayout_itemMarginTop, 0);
        itemPadding = ta.getDimensionPixelSize(R.styleable.BottomBarLayout_itemPadding, 0);
        iconWidth = ta.getDimensionPixelSize(R.styleable.BottomBarLayout_iconWidth, 0);
        iconHeight = ta.getDimensionPixelSize(R.styleable.BottomBarLayout_iconHeight, 0);
        itemTextSize = ta.getDimensionPixelSize(R.styleable.BottomBarLayout_itemTextSize, defaults.textSize);
        itemTextBold = ta.getBoolean(R.styleable.BottomBarLayout_itemTextBold, defaults.textBold);
        textColorNormal = ta.getColor(R.styleable.BottomBarLayout_textColorNormal, defaults.normalTextColor);
        textColorSelected = ta.getColor(R.styleable.BottomBarLayout_textColorSelected, defaults.selectedTextColor);
        textColorNormalDark = ta.getColor(R.styleable.BottomBarLayout_textColorNormalDark, defaults.unselectedTextColor);
        textColorSelectedDark = ta.getColor(R.styleable.BottomBarLayout_textColorSelectedDark, defaults.selectedLottieTextColor);
        unreadTextSize = ta.getDimensionPixelSize(R.styleable.BottomBarLayout_unreadTextSize, defaults.unreadTextSize);
        unreadTextColor = ta.getColor(R.styleable.BottomBarLayout_unreadTextColor, defaults.unreadTextColor);
        unreadTextBg = ta.getDrawable(R.styleable.BottomBarLayout_unreadTextBg);
        unreadThreshold = ta.getInteger(R.styleable.BottomBarLayout_unreadThreshold, defaults.unreadThreshold);
        msgTextSize = ta.getDimensionPixelSize(R.styleable.BottomBarLayout_msgTextSize, defaults.msgTextSize);
        msgTextColor = ta.getColor(R.styleable.BottomBarLayout_msgTextColor, defaults.msgTextColor);
        msgTextBg = ta.getDrawable(R.styleable.BottomBarLayout_msgTextBg);
        notifyPointBg = ta.getDrawable(R.styleable.BottomBarLayout_notifyPointBg);
        sameTabClickCallBack = ta.getBoolean(R.styleable.BottomBarLayout_sameTabClickCallBack, false);
        ta.recycle();
        // Without barBackground, android:background is what dark mode switches back to.
        if (barBackground != null) setBackground(barBackground);
        else barBackground = getBackground();
    }

    /**
     * A new builder for one tab, styled by this layout's attributes. Use one builder per tab,
     * because BottomBarItem keeps reading the builder it was created from.
     */
    public BottomBarItem.Builder itemBuilder() {
        BottomBarItem.Builder builder = new BottomBarItem.Builder(getContext())
                .setPadding(itemPadding)
                .setIconWidth(iconWidth)
                .setIconHeight(iconHeight)
                .setTextSize(itemTextSize)
                .setTextBold(itemTextBold)
                .setNormalTextColor(textColorNormal)
                .setSelectedTextColor(textColorSelected)
                .setUnselectedTextColor(textColorNormalDark)
                .setSelectedLottieTextColor(textColorSelectedDark)
                .setUnreadTextSize(unreadTextSize)
                .setUnreadTextColor(unreadTextColor)
                .setUnreadThreshold(unreadThreshold)
                .setMsgTextSize(msgTextSize)
                .setMsgTextColor(msgTextColor);
        // Null backgrounds are filled with the default shapes by BottomBarItem.
        return builder.setUnreadBackground(unreadTextBg)
                .setMsgBackground(msgTextBg)
                .setPointBackground(notifyPointBg);
    }

    /**
     * Appends a tab. Nothing is selected until setCurrentItem is called.
     */
    public void addItem(BottomBarItem item) {
        final int position = items.size();
        LayoutParams params = new LayoutParams(0, barHeight, 1f);
        params.topMargin = itemMarginTop;
        items.add(item);
        item.setRefreshMode(darkMode);
        item.setSelect(false);
        item.setOnClickListener(v -> onItemClick(position));
        addView(item, params);
    }

    public BottomBarItem getBottomItem(int position) {
        return items.get(position);
    }

    public int getItemCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the tab at position and reports it to the listener. Selecting the tab that is
     * already selected, or a position out of range, changes nothing.
     */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size() || position == currentItem) return;
        int previous = currentItem;
        currentItem = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelect(i == position);
        }
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(items.get(position), previous, position);
        }
    }

    private void onItemClick(int position) {
        if (position == currentItem) {
            if (sameTabClickCallBack && onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(items.get(position), position, position);
            }
            return;
        }
        setCurrentItem(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setSameTabClickCallBack(boolean sameTabClickCallBack) {
        this.sameTabClickCallBack = sameTabClickCallBack;
    }

    /**
     * Dark mode swaps in the dark bar background and the items' alternate icons and colors.
     */
    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        if (barBackgroundDark != null) setBackground(darkMode ? barBackgroundDark : barBackground);
        for (BottomBarItem item : items) {
            item.setRefreshMode(darkMode);
        }
    }
}
