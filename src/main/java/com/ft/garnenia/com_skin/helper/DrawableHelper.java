package com.ft.garnenia.com_skin.helper;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawable 辅助类
 */
public class DrawableHelper {

  /**
   * Create a mutable copy of the drawable.
   *
   * @param drawable The drawable to copy.
   * @return A mutable copy of the drawable.
   */
  @NonNull
  public static Drawable createMutableCopy(@NonNull Drawable drawable) {
    // A drawable with constant state is rebuilt from it, so the caller's instance is left
    // untouched. Without constant state, the passed instance itself is what gets mutated and
    // tinted.
    Drawable.ConstantState state = drawable.getConstantState();
    if (state != null) {
      drawable = state.newDrawable();
    }
    return DrawableCompat.wrap(drawable).mutate();
  }

  /**
   * Tints the drawable and returns a mutated copy of the drawable.
   *
   * @param drawable The drawable to tint.
   * @param color The color to apply.
   * @return The tinted drawable.
   */
  public static Drawable tint(@NonNull Drawable drawable, int color) {
    drawable = createMutableCopy(drawable);
    DrawableCompat.setTint(drawable, color);
    return drawable;
  }

  /**
   * Tints the drawable and returns a mutated copy of the drawable.
   *
   * @param drawable The drawable to tint.
   * @param color The color to apply.
   * @return The tinted drawable.
   */
  public static Drawable tintWithColor(@NonNull Drawable drawable, int color) {
    // valueOf yields one color for every state, so the tint stays the same when pressed, focused
    // or otherwise.
    return tintWithColorStateList(drawable, ColorStateList.valueOf(color));
  }

  /**
   * Tints the drawable and returns a mutated copy of the drawable.
   *
   * @param drawable The drawable to tint.
   * @param colorStateList The color tint list to apply.
   * @return The tinted drawable.
   */
  public static Drawable tintWithColorStateList(@NonNull Drawable drawable,
      ColorStateList colorStateList) {
    drawable = createMutableCopy(drawable);
    DrawableCompat.setTintList(drawable, colorStateList);
    return drawable;
  }
}
