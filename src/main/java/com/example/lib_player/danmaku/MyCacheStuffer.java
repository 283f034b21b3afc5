/*
 * Sizes and paints each danmaku by hand on the canvas, reading every value from the Map stored in
 * danmaku.tag. measure() builds the display string and stores the width and height on the danmaku.
 * drawDanmaku() builds the same string again, can fill a rounded gradient background, and styles
 * the text by danmakuType into the shared spannable field. It then passes to drawText(), which
 * lays the text out with StaticLayout and draws it. Gift images come through Glide and are cached
 * back into the same Map under giftBitmap for later draws.
 */
package com.example.lib_player.danmaku;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ft.garnenia.lib_base.bean.EmojiCheckBean;
import com.ft.garnenia.lib_base.emoji.EmojiManager;
import com.ft.garnenia.lib_player.R;

import java.util.List;
import java.util.Map;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

/**
 * Draws each danmaku straight onto the canvas from the Map cast from danmaku.tag, instead of
 * inflating a view.
 */
public class MyCacheStuffer extends BaseCacheStuffer {
    /**
     * The constructor reads the horizontal padding and background height from dimension resources.
     * measure(), drawDanmaku() and drawText() all reuse these values, so the three agree on the
     * size of the box.
     */
    public float paddingLeft;
    public float paddingRight;
    public float bgHeight;                 // 背景高度
    public LinearGradient gradient;
    public Context context;
    public float textSize;
    public int lineCount;
    // 要绘制的文字
    public SpannableStringBuilder spannable;
    /**
     * spannable and layout are instance state overwritten on every draw: drawDanmaku() fills
     * spannable and drawText() reads it, so the two calls must stay in that order.
     */
    public StaticLayout layout;

    public MyCacheStuffer(Context context) {
        super();
        this.context = context;
        paddingLeft = context.getResources().getDimension(R.dimen.DIMEN_13PX);
        paddingRight = context.getResources().getDimension(R.dimen.DIMEN_13PX);
        bgHeight = context.getResources().getDimension(R.dimen.DIMEN_30PX);
        textSize = context.getResources().getDimension(R.dimen.DIMEN_24PX);
    }

    @Override public void clearCaches() {
    }
    /**
     * The text built here must match, piece for piece and in order, the text drawDanmaku() builds, or the
     * measured size and the drawn text disagree.
     */
    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        //设置宽高
        //拿到传入的数据
        Map<String, Object> data = (Map<String, Object>) danmaku.tag;
        // giftNum must be non-null because it is unboxed in the comparisons below; a missing key
        // throws NullPointerException, while a null mainContent is appended as the text "null".
        Integer danmakuType = (Integer) data.get("danmakuType");
        String mainContent = (String) data.get("mainContent");
        String subContent = (String) data.get("subContent");
        String giftImageUrl = (String) data.get("giftImageUrl");
        Integer giftNum = (Integer) data.get("giftNum");
        Boolean needBg = (Boolean) data.get("needBg");
        // Uses the same size and bold face as drawDanmaku(), so the measured width matches the
        // drawn text.
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        StringBuilder content = new StringBuilder().append(mainContent);
        if (subContent != null && !subContent.isEmpty()) {
            content.append(" ").append(subContent);
        }
        // The count follows "xx" after any sub text; with mainContent "Tom", no sub text and
        // giftNum 5 the measured string is "Tomxx5".
        if (giftNum > 0) {
            content.append("xx").append(giftNum);
        }
        float textWidth = paint.measureText(content.toString());  //绘制的文字长度
        if (giftNum > 0) {
            // Gifts reserve two extra bgHeight widths: if the text measures 100, bgHeight is 30
            // and each padding 13, paintWidth becomes 100 + 30 + 30 + 13 + 13 = 186 and
            // paintHeight 30.
            textWidth = textWidth + bgHeight + bgHeight;//背景加图标长度+图标本身长度
        }
        danmaku.paintWidth = textWidth + paddingLeft + paddingRight; //加上左右padding
        danmaku.paintHeight = bgHeight; //背景高度

    }

    /**
     * Rebuilds the same text as measure(), optionally paints the background, then styles the text by
     * danmakuType and draws it.
     */
    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread, AndroidDisplayer.DisplayerConfig displayerConfig) {
        // Cleared first so a spannable left from an earlier danmaku is not carried into this one.
        spannable=null;
        Map<String, Object> data = (Map<String, Object>) danmaku.tag;
        Integer danmakuType = (Integer) data.get("danmakuType");
        String mainContent = (String) data.get("mainContent");
        String subContent = (String) data.get("subContent");
        Boolean needBg = (Boolean) data.get("needBg");
        String giftImageUrl = (String) data.get("giftImageUrl");
        // giftBitmap is absent until the Glide callback below stores it, so the first draws of a
        // gift danmaku go without the image.
        Bitmap giftBitmap = (Bitmap) data.get("giftBitmap");
        Integer giftNum = (Integer) data.get("giftNum");
        Log.i("giftImageUrl", "drawDanmaku: " + giftImageUrl);
        // A fresh TextPaint is built here rather than the one measure() received, so size and face
        // are set again to match measure().
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        StringBuilder content = new StringBuilder().append(mainContent);
        if (subContent != null && !subContent.isEmpty()) {
            content.append(" ").append(subContent);
        }

        if (giftNum > 0) {
            content.append("xx").append(giftNum);
        }
        float textWidth = paint.measureText(content.toString());  //绘制的文字长度
        // needBg must be non-null since it is unboxed here.
        if (needBg) {
            //绘制背景
            float right = left + paddingLeft + (int) (textWidth) + paddingRight;
            float bottom = top + bgHeight;
            // With null positions the three colors are spread evenly along the diagonal from
            // (left, top) to (right, bottom), and CLAMP repeats the end colors beyond it.
            gradient = new LinearGradient(left, top, right, bottom, new int[]{0xFFFFA383, 0xA6FFD6AA, 0x00000000},
                    null, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
            RectF rectF = new RectF(left, top, right, bottom);
            //圆角矩形
            canvas.drawRoundRect(rectF, bgHeight / 2, bgHeight / 2, paint);
            // The shader is removed so the text drawn later with this same paint is not filled by
            // the gradient.
            paint.setShader(null);
        }

        // danmakuType must be non-null since it is unboxed; type 3 colors everything after
        // mainContent, while mainContent keeps the white that drawText() sets on the paint.
        if (danmakuType == 3) {
            String text = content.toString();
            spannable = new SpannableStringBuilder(text);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#F35400")), mainContent.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (giftImageUrl != null && !giftImageUrl.isEmpty() && giftBitmap != null) {
                // The image span replaces one character, at offset mainContent.length() + 3 of the
                // built string.
                spannable.setSpan(new ImageSpan(giftBitmap), mainContent.length() + 3, mainContent.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (giftImageUrl != null && !giftImageUrl.isEmpty()) {
                // Each draw that finds no cached bitmap starts a new load; once one completes, the
                // bitmap is in the Map and the branch above is taken.
                Glide.with(context)
                        .asBitmap()
                        .load(giftImageUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // This runs when Glide delivers the bitmap, after drawDanmaku() has
                                // returned; the bitmap is kept for the next draw.
                                data.put("giftBitmap", resource);
                            }
                        });
            }
            drawText(paint, left, top, canvas, (int) textWidth);
            return;
        } else {
            if (danmakuType == 0) {
                // Type 0 text is checked for emoji codes; when any are found EmojiManager builds
                // the whole spannable, otherwise the full text gets one color span.
                List<EmojiCheckBean> findFaceParam = EmojiManager.parseEmojiChecks(content.toString());
                if (findFaceParam.isEmpty()) {
                    //普通 文字
                    String text = content.toString();
                    spannable = new SpannableStringBuilder(text);
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else {
                    spannable = EmojiManager.buildEmojiText(context, content.toString(), findFaceParam);
                }
            } else if (danmakuType == 1) {
                String text = content.toString();
                spannable = new SpannableStringBuilder(text);
                // Type 1 colors only mainContent; the rest stays in the paint's white.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFDBB2")), 0, mainContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (danmakuType == 2) {
                String text = content.toString();
                spannable = new SpannableStringBuilder(text);
                // Type 2 colors from the end of mainContent to the end, like type 3 but without
                // any gift image.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FE2641")), mainContent.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        drawText(paint, left, top, canvas, (int) textWidth);
    }

    /**
     * Draws the text held in spannable, so drawDanmaku() must set it first; width is the
     * plain-text width from measureText and becomes the wrap width of the layout.
     */
    public final void drawText(TextPaint paint, float left, float top, Canvas canvas, int width) {
        //绘制文字
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // textTop is the horizontal start: the left edge plus the left padding.
        float textTop = left + paddingLeft;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textBottom = fm.bottom;
        float textHeight = fm.top;
        // With top 0, bgHeight 30 and fm.bottom 6, textY is 30 / 2 - 6 / 2 = 12, and the int cast
        // with integer halving below moves the canvas down 6.
        float textY = top + bgHeight / 2 - textBottom / 2;
        canvas.translate(textTop, (int) textY / 2);
        // includepad true adds font padding above and below, spacing 1.0 plus 0 keeps default line
        // spacing, and text wider than width wraps onto further lines.
        layout = new StaticLayout(spannable, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        layout.draw(canvas);

    }
}
