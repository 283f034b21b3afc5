/*
 * Supplies inline images for Html-rendered text in a TextView. getDrawable returns an empty
 * LevelListDrawable at once while Glide loads the source in the background. When the image arrives
 * it is scaled to the configured width and the text is re-set so the layout uses the new size. The
 * optional listener is then told.
 */
package com.ft.garnenia.lib_base.widget.text.rich_text.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class MyImageGetter implements Html.ImageGetter {
  public Context context;
  public TextView textView;
  public int width;
  public onImageLoadListener listener;

  public MyImageGetter(Context context, TextView textView) {
    // The default width is the screen width minus 32dp, for example 1080 - 96 = 984 px at density
    // 3.
    int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f);
    init(context, textView, width);
  }

  public MyImageGetter(Context context, TextView textView, int scaleWidth) {
    init(context, textView, scaleWidth);
  }

  public final void init(Context context, TextView textView, int scaleWidth) {
    this.context = context;
    this.textView = textView;
    this.width = scaleWidth;
  }

  public void setListener(onImageLoadListener listener) {
    this.listener = listener;
  }

  public Drawable getDrawable(String source) {
    final LevelListDrawable levelListDrawable = new LevelListDrawable();
    Glide.with(context).asDrawable().load(source)
            .into(new CustomTarget<Drawable>() {
              @Override
              public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Level 1 holds the loaded image, and level 0 matches no drawable, so nothing is
                // drawn until setLevel(1) below.
                levelListDrawable.addLevel(1, 1, resource);
                int scaleW = width;
                // The height keeps the aspect ratio at the fixed width: a 600x400 image at width
                // 984 gives 400/600*984 = 656.
                int scaleH = (int) ((1.0 * resource.getMinimumHeight() / (1.0 * resource.getIntrinsicWidth())) * scaleW);
                levelListDrawable.setBounds(0, 0, scaleW, scaleH);
                levelListDrawable.setLevel(1);
                textView.invalidate();
                // Re-setting the same text makes the TextView measure again with the new bounds,
                // which invalidate alone does not do.
                textView.setText(textView.getText());
                if (listener !=null ) {
                  listener.onImageLoaded(resource);
                }
              }

              @Override
              public void onLoadCleared(@Nullable Drawable placeholder) {

              }
            });
    return levelListDrawable;
  }

}
