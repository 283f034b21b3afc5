package com.ft.garnenia.lib_widget.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_widget.R;

import java.util.Locale;

/**
 * 底部菜单控件
 */
public class BottomBarItem extends LinearLayout {
    public Context context;
    public Builder builder;
    public ImageView iconView;
    public LottieAnimationView lottieView;
    public TextView unreadNumView, msgView, pointView, titleView;
    public View bgView;
    public ConstraintLayout iconLayout;
    public boolean refreshMode = false;

    /**
     * Leaves every child view null. The item is usable only after setBuilder, which is how
     * Builder.create builds it.
     */
    public BottomBarItem(Context context) {
        super(context);
    }

    public BottomBarItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        fillDefaultDrawables();
        applyBuilder();
    }

    /**
     * The item keeps this builder itself, not a copy, so later changes to it show up wherever
     * refreshTab reads it. The order matters: defaults are filled into the builder before
     * applyBuilder copies the badge backgrounds onto the views.
     */
    public BottomBarItem setBuilder(Builder builder) {
        this.context = Builder.getContext(builder);
        this.builder = builder;
        fillDefaultDrawables();
        applyBuilder();
        return this;
    }

    /**
     * Re-renders at once, so the switch takes effect without waiting for a selection change.
     */
    public void setRefreshMode(boolean refreshMode) {
        this.refreshMode = refreshMode;
        refreshTab();
    }

    public ImageView getImageView() {
        return iconView;
    }

    public TextView getTextView() {
        return titleView;
    }

    /**
     * 获取图标文字
     */
    public String getTitle() {
        return Builder.getTitle2(builder);
    }

    /**
     * 私信或未读消息数阈值，显示数字不能超过这个值
     */
    public int getUnreadNumThreshold() {
        return Builder.getUnreadThreshold(builder);
    }

    /**
     * 填充默认背景
     */
    public final void fillDefaultDrawables() {
        // Only null entries are replaced, so a background set by the caller is kept. The defaults
        // are written into the builder itself, so they persist and are shared with anything else
        // that holds it.
        if (builder == null) {
            throw new IllegalStateException("Builder is null");
        }
        if (Builder.getUnreadBackground(builder) == null) {
            Builder.setUnreadBackground(builder, getResources().getDrawable(R.drawable.shape_unread));
        }
        if (Builder.getMsgBackground(builder) == null) {
            Builder.setMsgBackground(builder, getResources().getDrawable(R.drawable.shape_msg));
        }
        if (Builder.getPointBackground(builder) == null) {
            Builder.setPointBackground(builder, getResources().getDrawable(R.drawable.shape_notify_point));
        }
    }

    public final void applyBuilder() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // createView must run first, because it assigns the child view fields used below.
        View rootView = createView();
        if (!TextUtils.isEmpty(Builder.getLottieFile(builder))) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lottieView.getLayoutParams();
            // Both width and height must be non-zero to override the size. Otherwise the size from
            // the layout file stays.
            if (Builder.getIconWidth(builder) != 0 && Builder.getIconHeight(builder) != 0) {
                layoutParams.width = Builder.getIconWidth(builder);
                layoutParams.height = Builder.getIconHeight(builder);
            }
            lottieView.setLayoutParams(layoutParams);
            lottieView.setAnimation(Builder.getLottieFile(builder));
            lottieView.setRepeatCount(0);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iconView.getLayoutParams();
            if (Builder.getIconWidth(builder) != 0 && Builder.getIconHeight(builder) != 0) {
                layoutParams.width = Builder.getIconWidth(builder);
                layoutParams.height = Builder.getIconHeight(builder);
            }
            iconView.setImageDrawable(Builder.getNormalIcon(builder));
            iconView.setLayoutParams(layoutParams);
        }
        // Sizes are applied as raw pixels, matching the px units of the builder setters.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Builder.getTextSize(builder));
        titleView.getPaint().setFakeBoldText(Builder.isTextBold(builder));
        unreadNumView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Builder.getUnreadTextSize(builder));
        unreadNumView.setTextColor(Builder.getUnreadTextColor(builder));
        unreadNumView.setBackground(Builder.getUnreadBackground(builder));
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Builder.getMsgTextSize(builder));
        msgView.setTextColor(Builder.getMsgTextColor(builder));
        msgView.setBackground(Builder.getMsgBackground(builder));
        pointView.setBackground(Builder.getPointBackground(builder));
        titleView.setTextColor(Builder.getNormalTextColor(builder));
        titleView.setText(Builder.getTitle2(builder));
        addView(rootView);
    }

    @NonNull
    public final View createView() {
        View view = View.inflate(context, R.layout.item_bottom_bar, null);
        // Padding 0 keeps the padding from the layout file. Any other value is used on all four
        // sides.
        if (Builder.getPadding(builder) != 0) {
            view.setPadding(Builder.getPadding(builder), Builder.getPadding(builder), Builder.getPadding(builder), Builder.getPadding(builder));
        }
        iconView = (ImageView) view.findViewById(R.id.ivIcon);
        lottieView = (LottieAnimationView) view.findViewById(R.id.lottieView);
        unreadNumView = (TextView) view.findViewById(R.id.tv_unred_num);
        msgView = (TextView) view.findViewById(R.id.tv_msg);
        pointView = (TextView) view.findViewById(R.id.tv_point);
        titleView = (TextView) view.findViewById(R.id.tv_text);
        bgView = view.findViewById(R.id.viewBg);
        iconLayout = view.findViewById(R.id.clIcon);
        // A non-empty lottieFile switches the tab to animation mode: the icon and title are hidden
        // and only the Lottie view shows. A null file and an empty file both count as no file.
        iconView.setVisibility(!TextUtils.isEmpty(Builder.getLottieFile(builder)) ? GONE : VISIBLE);
        titleView.setVisibility(!TextUtils.isEmpty(Builder.getLottieFile(builder)) ? GONE : VISIBLE);
        lottieView.setVisibility(!TextUtils.isEmpty(Builder.getLottieFile(builder)) ? VISIBLE : GONE);
        return view;
    }

    /**
     * 刷新Tab状态
     */
    public void refreshTab() {
        // Refresh mode shows the Lottie animation only on the selected tab. Unselected tabs fall
        // back to the static icon and title. Here the icon comes from selectedIconAlt or
        // unselectedIcon, and the title color from selectedLottieTextColor or unselectedTextColor,
        // instead of the normal and selected values.
        if (refreshMode) {
            if (!TextUtils.isEmpty(Builder.getLottieFile(builder))) {
                if (this.isSelected()) {
                    lottieView.setVisibility(VISIBLE);
                    iconView.setVisibility(GONE);
                    titleView.setVisibility(GONE);
                    lottieView.playAnimation();
                } else {
                    lottieView.setVisibility(GONE);
                    iconView.setVisibility(VISIBLE);
                    titleView.setVisibility(VISIBLE);
                    // Stopping and rewinding to progress 0 makes the next selection play from the
                    // first frame instead of resuming.
                    lottieView.cancelAnimation();
                    lottieView.setProgress(0F);
                }
            } else {
                lottieView.setVisibility(GONE);
                iconView.setVisibility(VISIBLE);
                titleView.setVisibility(VISIBLE);
                lottieView.cancelAnimation();
                lottieView.setProgress(0F);
            }
            Log.i("refreshTab", "refreshTab: " + Builder.getTitle2(builder) + "---" + Builder.getUnselectedIcon(builder));
            titleView.setTextColor(this.isSelected() ? Builder.getSelectedLottieTextColor(builder) : Builder.getUnselectedTextColor(builder));
            iconView.setImageDrawable(this.isSelected() ? Builder.getSelectedIconAlt(builder) : Builder.getUnselectedIcon(builder));
        } else {
            // Outside refresh mode, a Lottie tab always shows the animation and never the icon or
            // title; selection only starts or rewinds it.
            if (!TextUtils.isEmpty(Builder.getLottieFile(builder))) {
                lottieView.setVisibility(VISIBLE);
                iconView.setVisibility(GONE);
                titleView.setVisibility(GONE);
                if (this.isSelected()) {
                    lottieView.playAnimation();
                } else {
                    lottieView.cancelAnimation();
                    lottieView.setProgress(0F);
                }
            } else {
                lottieView.setVisibility(GONE);
                iconView.setVisibility(VISIBLE);
                titleView.setVisibility(VISIBLE);
                iconView.setImageDrawable(this.isSelected() ? Builder.getSelectedIcon(builder) : Builder.getNormalIcon(builder));
            }
            titleView.setTextColor(this.isSelected() ? Builder.getSelectedTextColor(builder) : Builder.getNormalTextColor(builder));
        }
    }

    /**
     * 设置图标选中状态
     */
    public void setSelect(boolean select) {
        // refreshTab reads isSelected(), so the flag must be set before refreshing.
        this.setSelected(select);
        refreshTab();
    }

    /**
     * 设置更新提示点状态（相当于小红点）
     */
    public void showPoint() {
        setTvVisible(pointView);
    }

    /**
     * 设置文字提示
     */
    public void setMsg(String message) {
        // Hides any point or unread badge before showing the message.
        setTvVisible(msgView);
        msgView.setText(message);
    }

    /**
     * 隐藏文字提示
     */
    public void hideMsg() {
        msgView.setVisibility(GONE);
    }

    /**
     * 隐藏提示点
     */
    public void hidePoint() {
        pointView.setVisibility(GONE);
    }

    /**
     * 设置对应的未读消息数(这里会有一个阈值)
     *
     * @param unreadNum 未读消息数
     */
    public void setUnreadNum(int unreadNum) {
        setTvVisible(unreadNumView);
        // setTvVisible has already hidden the message and the point, so a count of zero or below
        // leaves no badge at all.
        if (unreadNum <= 0) {
            unreadNumView.setVisibility(GONE);
        } else {
            // With the default threshold of 99, a count of 99 shows "99" and 150 shows "99+".
            if (unreadNum <= Builder.getUnreadThreshold(builder)) {
                unreadNumView.setText(String.valueOf(unreadNum));
            } else {
                // A fixed locale keeps the digits the same whatever the device locale is.
                unreadNumView.setText(String.format(Locale.CHINA, "%d+", Builder.getUnreadThreshold(builder)));
            }
        }
    }

    /**
     * Refresh mode draws unselectedIcon, and Lottie tabs show no icon outside it. So this change
     * shows only on a non-Lottie tab outside refresh mode.
     */
    public void setNormalIcon(Drawable drawable) {
        Builder.setNormalIcon2(builder, drawable);
        refreshTab();
    }

    public void setNormalIcon(@DrawableRes int resId) {
        setNormalIcon(UIUtils.getDrawable(context, resId));
    }

    /**
     * Shown only on a non-Lottie tab outside refresh mode, because refresh mode draws
     * selectedIconAlt instead.
     */
    public void setSelectedIcon(Drawable drawable) {
        Builder.setSelectedIcon3(builder, drawable);
        refreshTab();
    }

    public void setSelectedIcon(@DrawableRes int resId) {
        setSelectedIcon(UIUtils.getDrawable(context, resId));
    }

    /**
     * Does not re-render; the new threshold applies from the next setUnreadNum call.
     */
    public void setUnreadNumThreshold(int unreadNumThreshold) {
        Builder.setUnreadThreshold(builder, unreadNumThreshold);
    }

    /**
     * Keeps the three badges exclusive: showing a point, a message or an unread number hides the
     * other two.
     */
    private void setTvVisible(TextView tv) {
        unreadNumView.setVisibility(GONE);
        msgView.setVisibility(GONE);
        pointView.setVisibility(GONE);
        tv.setVisibility(VISIBLE);
    }

    /**
     * Holds every setting of one tab. Setters return the builder for chaining, and the text sizes
     * they take are in pixels.
     */
    public static final class Builder {
        public Context context;
        public Drawable normalIcon;
        public Drawable selectedIcon;
        public Drawable selectedIconAlt;
        public Drawable unselectedIcon;

        public Drawable unreadBackground;
        public Drawable msgBackground;
        public Drawable pointBackground;

        public String title;
        public int padding;
        public int iconWidth, iconHeight;
        public int normalTextColor, selectedTextColor, unselectedTextColor, selectedLottieTextColor;
        public int textSize;
        public boolean textBold, tabEnabled;
        public int unreadTextSize, msgTextSize;
        public int unreadTextColor, msgTextColor;
        public int unreadThreshold;
        public String lottieFile;
        public int labelOffset;

        /**
         * Unread counts above 99 are capped, and badge text is white. The text sizes are computed
         * once from this context.
         */
        public Builder(Context context) {
            this.context = context;
            this.textBold = false;
            this.textSize = UIUtils.dip2Px(context, 12.0F);
            this.normalTextColor = Color.parseColor("#FFA2A6BA");
            this.selectedTextColor = Color.parseColor("#FF24262A");
            this.unselectedTextColor = Color.parseColor("#FFA2A6BA");
            this.selectedLottieTextColor = Color.parseColor("#FFFFFFFF");
            this.unreadTextSize = UIUtils.dip2Px(context, 10.0F);
            this.msgTextSize = UIUtils.dip2Px(context, 6.0F);
            this.unreadTextColor = 0xFFFFFFFF;
            this.unreadThreshold = 99;
            this.msgTextColor = 0xFFFFFFFF;
        }

        /**
         * 注入正常时的图标
         *
         * @param icon 图标
         */
        public Builder setNormalIcon(Drawable icon) {
            normalIcon = icon;
            return this;
        }

        /**
         * 注入选中时的图标
         *
         * @param icon 图标
         */
        public Builder setSelectedIcon(Drawable icon) {
            selectedIcon = icon;
            return this;
        }

        public Builder setTabEnabled(boolean enabled) {
            tabEnabled = enabled;
            return this;
        }

        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder setLottieFile(String lottieFile) {
            this.lottieFile = lottieFile;
            return this;
        }

        public Builder setLabelOffset(int labelOffset) {
            this.labelOffset = labelOffset;
            return this;
        }

        /**
         * 消息的背景
         *
         * @param msgBackground 背景
         */
        public Builder setMsgBackground(Drawable msgBackground) {
            this.msgBackground = msgBackground;
            return this;
        }

        /**
         * 消息的文字颜色
         *
         * @param msgTextColor 颜色
         */
        public Builder setMsgTextColor(int msgTextColor) {
            this.msgTextColor = msgTextColor;
            return this;
        }

        /**
         * 消息的文字大小(单位是px)
         *
         * @param msgTextSize 文字大小
         */
        public Builder setMsgTextSize(int msgTextSize) {
            this.msgTextSize = msgTextSize;
            return this;
        }

        /**
         * 提示点的背景
         *
         * @param pointBackground 背景
         */
        public Builder setPointBackground(Drawable pointBackground) {
            this.pointBackground = pointBackground;
            return this;
        }

        /**
         * 注入显示的文本
         *
         * @param title 文本
         */
        public Builder setTitle(int title) {
            // The string resource is resolved right away with the builder's context, so the stored
            // title is plain text from then on.
            this.title = this.context.getString(title);
            return this;
        }

        /**
         * 注入显示的文本
         *
         * @param title 文本
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 正常时文字的颜色
         */
        public Builder setNormalTextColor(int normalColor) {
            this.normalTextColor = normalColor;
            return this;
        }

        /**
         * 未选中文字颜色
         */
        public Builder setUnselectedTextColor(int unselectedTextColor) {
            this.unselectedTextColor = unselectedTextColor;
            return this;
        }

        /**
         * 选中时文字的颜色
         */
        public Builder setSelectedTextColor(int selectedColor) {
            this.selectedTextColor = selectedColor;
            return this;
        }

        /**
         * 刷新模式下选中时文字的颜色
         */
        public Builder setSelectedLottieTextColor(int selectedLottieTextColor) {
            this.selectedLottieTextColor = selectedLottieTextColor;
            return this;
        }

        /**
         * 是否加重字体
         */
        public Builder setTextBold(boolean textBold) {
            this.textBold = textBold;
            return this;
        }

        /**
         * 字体大小（单位是px）
         */
        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * 圆点数字的数字阈值
         */
        public Builder setUnreadThreshold(int threshold) {
            this.unreadThreshold = threshold;
            return this;
        }

        /**
         * 圆点数字背景
         */
        public Builder setUnreadBackground(Drawable background) {
            this.unreadBackground = background;
            return this;
        }

        /**
         * 圆点数字的字体颜色
         */
        public Builder setUnreadTextColor(int color) {
            this.unreadTextColor = color;
            return this;
        }

        /**
         * 圆点数字的字体大小(单位是px)
         */
        public Builder setUnreadTextSize(int textSize) {
            this.unreadTextSize = textSize;
            return this;
        }

        public Builder setIconWidth(int iconWidth) {
            this.iconWidth = iconWidth;
            return this;
        }

        public Builder setIconHeight(int iconHeight) {
            this.iconHeight = iconHeight;
            return this;
        }

        /**
         * Static accessors used by BottomBarItem. Each one dereferences the builder, so a null
         * builder throws NullPointerException.
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static int getIconHeight(Builder builder) {
            return builder.iconHeight;
        }

        public static int getIconWidth(Builder builder) {
            return builder.iconWidth;
        }

        public static int getPadding(Builder builder) {
            return builder.padding;
        }

        public static String getLottieFile(Builder builder) {
            return builder.lottieFile;
        }

        public static Drawable getMsgBackground(Builder builder) {
            return builder.msgBackground;
        }

        public static void setMsgBackground(Builder builder, Drawable msgBackground) {
            builder.msgBackground = msgBackground;
        }

        public static int getMsgTextColor(Builder builder) {
            return builder.msgTextColor;
        }

        public static int getMsgTextSize(Builder builder) {
            return builder.msgTextSize;
        }

        public static Drawable getNormalIcon(Builder builder) {
            return builder.normalIcon;
        }

        public static void setNormalIcon2(Builder builder, Drawable normalIcon) {
            builder.normalIcon = normalIcon;
        }

        public static Drawable getUnselectedIcon(Builder builder) {
            return builder.unselectedIcon;
        }

        public static Drawable getPointBackground(Builder builder) {
            return builder.pointBackground;
        }

        public static void setPointBackground(Builder builder, Drawable pointBackground) {
            builder.pointBackground = pointBackground;
        }

        public static Drawable getSelectedIcon(Builder builder) {
            return builder.selectedIcon;
        }

        public static void setSelectedIcon3(Builder builder, Drawable selectedIcon) {
            builder.selectedIcon = selectedIcon;
        }

        public static Drawable getSelectedIconAlt(Builder builder) {
            return builder.selectedIconAlt;
        }

        public static String getTitle2(Builder builder) {
            return builder.title;
        }

        public static int getNormalTextColor(Builder builder) {
            return builder.normalTextColor;
        }

        public static int getUnselectedTextColor(Builder builder) {
            return builder.unselectedTextColor;
        }

        public static int getSelectedTextColor(Builder builder) {
            return builder.selectedTextColor;
        }

        public static int getSelectedLottieTextColor(Builder builder) {
            return builder.selectedLottieTextColor;
        }

        public static boolean isTextBold(Builder builder) {
            return builder.textBold;
        }

        public static int getTextSize(Builder builder) {
            return builder.textSize;
        }

        public static int getUnreadThreshold(Builder builder) {
            return builder.unreadThreshold;
        }

        public static void setUnreadThreshold(Builder builder, int unreadThreshold) {
            builder.unreadThreshold = unreadThreshold;
        }

        public static Drawable getUnreadBackground(Builder builder) {
            return builder.unreadBackground;
        }

        public static void setUnreadBackground(Builder builder, Drawable unreadBackground) {
            builder.unreadBackground = unreadBackground;
        }

        public static int getUnreadTextColor(Builder builder) {
            return builder.unreadTextColor;
        }

        public static int getUnreadTextSize(Builder builder) {
            return builder.unreadTextSize;
        }

        /**
         * Writes the icons and title into this builder, then binds a new item to it. Reusing one
         * builder for several tabs leaves them sharing it, so each create overwrites what earlier
         * items read on refresh. unselectedIcon and selectedIconAlt have no other setter, and
         * refresh mode draws from them.
         */
        public BottomBarItem create(Drawable normalIcon, Drawable selectedIcon, Drawable unselectedIcon, Drawable selectedIconAlt, String title) {
            this.normalIcon = normalIcon;
            this.unselectedIcon = unselectedIcon;
            this.selectedIcon = selectedIcon;
            this.selectedIconAlt = selectedIconAlt;
            this.title = title;
            return new BottomBarItem(this.context).setBuilder(this);
        }

        /**
         * All four ids are resolved with the builder's context before create runs.
         */
        public BottomBarItem createWithResIds(int normalIconId, int selectedIconId, int unselectedIconId, int selectedIconAltId, String title) {
            return create(UIUtils.getDrawable(context, normalIconId), UIUtils.getDrawable(context, selectedIconId), UIUtils.getDrawable(context, unselectedIconId), UIUtils.getDrawable(context, selectedIconAltId), title);
        }

        public final int getColor2(@ColorRes int color) {
            return context.getResources().getColor(color);
        }
    }

}
