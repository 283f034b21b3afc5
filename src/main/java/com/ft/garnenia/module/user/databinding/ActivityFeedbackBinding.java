/*
 * Binds the view tree of the activity_feedback layout, whose root is a LinearLayout. The inflate
 * overloads build the tree and call bind, which finds eleven children by id in field order and
 * wraps the title_bar child in a nested BaseTitlebarBinding. The private constructor then stores
 * them all, so every field of a bound instance is non-null.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.databinding.BaseTitlebarBinding;
import com.ft.garnenia.lib_widget.customflowlayout.TagCustomFlowLayout;
import com.ft.garnenia.module.user.R;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText etPhone;

  @NonNull
  public final EditText etQuestionDetail;

  @NonNull
  public final ShapeEditText etWeChat;

  @NonNull
  public final TagCustomFlowLayout flowLayout;

  @NonNull
  public final RecyclerView rvUploadImage;

  /**
   * Holds a nested binding, not a view, built from the view found under R.id.title_bar; the bar's
   * inner views are reached through it.
   */
  @NonNull
  public final BaseTitlebarBinding titleBar;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvNumCount;

  @NonNull
  public final TextView tvQuestionDetailTitle;

  @NonNull
  public final TextView tvQuestionTypeTitle;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Private, so instances come only from bind after each argument has been null-checked.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ShapeEditText etPhone,
      @NonNull EditText etQuestionDetail, @NonNull ShapeEditText etWeChat,
      @NonNull TagCustomFlowLayout flowLayout, @NonNull RecyclerView rvUploadImage,
      @NonNull BaseTitlebarBinding titleBar, @NonNull TextView tvContactTitle,
      @NonNull TextView tvNumCount, @NonNull TextView tvQuestionDetailTitle,
      @NonNull TextView tvQuestionTypeTitle, @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etQuestionDetail = etQuestionDetail;
    this.etWeChat = etWeChat;
    this.flowLayout = flowLayout;
    this.rvUploadImage = rvUploadImage;
    this.titleBar = titleBar;
    this.tvContactTitle = tvContactTitle;
    this.tvNumCount = tvNumCount;
    this.tvQuestionDetailTitle = tvQuestionDetailTitle;
    this.tvQuestionTypeTitle = tvQuestionTypeTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does. parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so leaving this labeled block early leaves id naming the
    // first absent view. For example, with tvContactTitle missing, id is R.id.tvContactTitle,
    // after the five views before it and the title bar were all found.
    missingId: {
      id = R.id.etPhone;
      ShapeEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etQuestionDetail;
      EditText etQuestionDetail = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionDetail == null) {
        break missingId;
      }

      id = R.id.etWeChat;
      ShapeEditText etWeChat = ViewBindings.findChildViewById(rootView, id);
      if (etWeChat == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TagCustomFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.rvUploadImage;
      RecyclerView rvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadImage == null) {
        break missingId;
      }

      // The lookup uses the layout id title_bar, which differs from the field name titleBar; both
      // sides must stay in step if either is renamed.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the found view so BaseTitlebarBinding handles the title bar's children; this block
      // only checks that the bar itself exists.
      BaseTitlebarBinding binding_titleBar = BaseTitlebarBinding.bind(titleBar);

      id = R.id.tvContactTitle;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tvNumCount;
      TextView tvNumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCount == null) {
        break missingId;
      }

      id = R.id.tvQuestionDetailTitle;
      TextView tvQuestionDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestionTypeTitle;
      TextView tvQuestionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etPhone, etQuestionDetail,
          etWeChat, flowLayout, rvUploadImage, binding_titleBar, tvContactTitle, tvNumCount,
          tvQuestionDetailTitle, tvQuestionTypeTitle, tvSubmit);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
