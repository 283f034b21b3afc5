/*
 * Callback that receives each image drawable after its asynchronous load finishes.
 */
package com.ft.garnenia.lib_base.widget.text.rich_text.tools;

import android.graphics.drawable.Drawable;

public interface onImageLoadListener {
    public void onImageLoaded(Drawable drawable);
}
