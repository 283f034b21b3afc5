/*
 * Binds the pay-consult layout, whose root is a ShapeFrameLayout, to typed final fields covering
 * containers, image views, a CountdownView and many text views. Both inflate overloads inflate
 * R.layout.fragment_pay_consult and pass the root to bind. bind resolves each field in declaration
 * order and builds the instance through the private constructor. It throws a NullPointerException
 * naming the first expected id it cannot find, so every field of a returned instance is non-null.
 * The root is exposed twice, through getRoot and through flContainer, and both hold the same
 * object.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_widget.countdown.CountdownView;
import com.ft.garnenia.module.user.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentPayConsultBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clAccuracy;

  @NonNull
  public final ConstraintLayout clAuthorInfo;

  /**
   * This is the lib_base ShapeConstraintLayout, not the hjq one imported for clAccuracy and
   * clSchemeTop; because both classes share a simple name, this one must be written out in full
   * wherever it appears.
   */
  @NonNull
  public final com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout clContinuousRed;

  @NonNull
  public final com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout clContinuousRedForeign;

  @NonNull
  public final ShapeLinearLayout clDialogLayout;

  @NonNull
  public final ShapeConstraintLayout clSchemeTop;

  /**
   * This field is only a reference to the inflated lib_widget CountdownView, so any countdown
   * state lives in that view and not in this class.
   */
  @NonNull
  public final CountdownView cvCountdown;

  /**
   * Holds the same object as rootView; bind sets it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ShapeFrameLayout flContainer;

  @NonNull
  public final FrameLayout flContinuousRed;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExampleImage;

  @NonNull
  public final RoundedImageView ivExpertAvator;

  @NonNull
  public final LinearLayout llCountdownLayout;

  @NonNull
  public final LinearLayout llDialogTitleLayout;

  @NonNull
  public final LinearLayout llGoVip;

  @NonNull
  public final LinearLayout llOnlineTime;

  /**
   * llOpenVipBar and clDialogLayout use the hjq ShapeLinearLayout while the other ll fields are
   * plain LinearLayouts. If a view's class changes in the layout, its declaration here must change
   * too, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout llOpenVipBar;

  @NonNull
  public final LinearLayout llProtocolLayout;

  @NonNull
  public final RelativeLayout rlPayBar;

  @NonNull
  public final TextView stContinuousRedTip;

  @NonNull
  public final TextView stContinuousRedTipForeign;

  @NonNull
  public final ShapeTextView tvAccuracyContent;

  @NonNull
  public final TextView tvAccuracyTitle;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvConsultProtocol;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvExpertDesc;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvGenerate001;

  @NonNull
  public final TextView tvGenerate002;

  @NonNull
  public final TextView tvGenerate003;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvPayTips;

  /**
   * Written out in full because the imported hjq ShapeTextView, used by tvAccuracyContent,
   * tvConfirm and tvVipPop, has the same simple name.
   */
  @NonNull
  public final com.ft.garnenia.lib_base.customwidget.ShapeTextView tvRecentHit;

  @NonNull
  public final TextView tvRedNum;

  @NonNull
  public final TextView tvRedNumForeign;

  @NonNull
  public final ShapeTextView tvVipPop;

  @NonNull
  public final TextView tvVipTips;

  /**
   * Stores each view that bind has already resolved. The argument order in bind's call must match
   * this parameter list exactly, because many parameters share the type TextView and a swap would
   * still compile.
   */
  private FragmentPayConsultBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeConstraintLayout clAccuracy, @NonNull ConstraintLayout clAuthorInfo,
      @NonNull com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout clContinuousRed,
      @NonNull com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout clContinuousRedForeign,
      @NonNull ShapeLinearLayout clDialogLayout, @NonNull ShapeConstraintLayout clSchemeTop,
      @NonNull CountdownView cvCountdown, @NonNull ShapeFrameLayout flContainer,
      @NonNull FrameLayout flContinuousRed, @NonNull ImageView ivClose,
      @NonNull ImageView ivExampleImage, @NonNull RoundedImageView ivExpertAvator,
      @NonNull LinearLayout llCountdownLayout, @NonNull LinearLayout llDialogTitleLayout,
      @NonNull LinearLayout llGoVip, @NonNull LinearLayout llOnlineTime,
      @NonNull ShapeLinearLayout llOpenVipBar, @NonNull LinearLayout llProtocolLayout,
      @NonNull RelativeLayout rlPayBar, @NonNull TextView stContinuousRedTip,
      @NonNull TextView stContinuousRedTipForeign, @NonNull ShapeTextView tvAccuracyContent,
      @NonNull TextView tvAccuracyTitle, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvConsultProtocol, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvExpertDesc, @NonNull TextView tvExpertName,
      @NonNull TextView tvGenerate001, @NonNull TextView tvGenerate002,
      @NonNull TextView tvGenerate003, @NonNull TextView tvOnlineTime,
      @NonNull TextView tvPayTips,
      @NonNull com.ft.garnenia.lib_base.customwidget.ShapeTextView tvRecentHit,
      @NonNull TextView tvRedNum, @NonNull TextView tvRedNumForeign,
      @NonNull ShapeTextView tvVipPop, @NonNull TextView tvVipTips) {
    // Every field is final and assigned only here, so a binding points at the same views for its
    // whole life; binding other views needs a new bind call.
    this.rootView = rootView;
    this.clAccuracy = clAccuracy;
    this.clAuthorInfo = clAuthorInfo;
    this.clContinuousRed = clContinuousRed;
    this.clContinuousRedForeign = clContinuousRedForeign;
    this.clDialogLayout = clDialogLayout;
    this.clSchemeTop = clSchemeTop;
    this.cvCountdown = cvCountdown;
    this.flContainer = flContainer;
    this.flContinuousRed = flContinuousRed;
    this.ivClose = ivClose;
    this.ivExampleImage = ivExampleImage;
    this.ivExpertAvator = ivExpertAvator;
    this.llCountdownLayout = llCountdownLayout;
    this.llDialogTitleLayout = llDialogTitleLayout;
    this.llGoVip = llGoVip;
    this.llOnlineTime = llOnlineTime;
    this.llOpenVipBar = llOpenVipBar;
    this.llProtocolLayout = llProtocolLayout;
    this.rlPayBar = rlPayBar;
    this.stContinuousRedTip = stContinuousRedTip;
    this.stContinuousRedTipForeign = stContinuousRedTipForeign;
    this.tvAccuracyContent = tvAccuracyContent;
    this.tvAccuracyTitle = tvAccuracyTitle;
    this.tvConfirm = tvConfirm;
    this.tvConsultProtocol = tvConsultProtocol;
    this.tvDialogTitle = tvDialogTitle;
    this.tvExpertDesc = tvExpertDesc;
    this.tvExpertName = tvExpertName;
    this.tvGenerate001 = tvGenerate001;
    this.tvGenerate002 = tvGenerate002;
    this.tvGenerate003 = tvGenerate003;
    this.tvOnlineTime = tvOnlineTime;
    this.tvPayTips = tvPayTips;
    this.tvRecentHit = tvRecentHit;
    this.tvRedNum = tvRedNum;
    this.tvRedNumForeign = tvRedNumForeign;
    this.tvVipPop = tvVipPop;
    this.tvVipTips = tvVipTips;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is left unattached, so
    // the caller must add it where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, while the
    // parent still supplies layout params. Attaching is done just below, so attachToParent set to
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_pay_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayConsultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a lookup returns null the break leaves id
    // holding exactly that id for the error message. Lookups stop at the first miss: if ivClose is
    // missing, the views before it were found, id is R.id.ivClose, and nothing after it is
    // searched.
    missingId: {
      id = R.id.clAccuracy;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view whose id matches but whose class differs therefore fails here with ClassCastException
      // instead of being reported as missing.
      ShapeConstraintLayout clAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (clAccuracy == null) {
        break missingId;
      }

      id = R.id.clAuthorInfo;
      ConstraintLayout clAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAuthorInfo == null) {
        break missingId;
      }

      id = R.id.clContinuousRed;
      // Declared with the full lib_base type name because the imported ShapeConstraintLayout is
      // the hjq class.
      com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout clContinuousRed =
          ViewBindings.findChildViewById(rootView, id);
      if (clContinuousRed == null) {
        break missingId;
      }

      id = R.id.clContinuousRedForeign;
      com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout clContinuousRedForeign =
          ViewBindings.findChildViewById(rootView, id);
      if (clContinuousRedForeign == null) {
        break missingId;
      }

      id = R.id.clDialogLayout;
      ShapeLinearLayout clDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDialogLayout == null) {
        break missingId;
      }

      id = R.id.clSchemeTop;
      ShapeConstraintLayout clSchemeTop = ViewBindings.findChildViewById(rootView, id);
      if (clSchemeTop == null) {
        break missingId;
      }

      id = R.id.cvCountdown;
      CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      // findChildViewById looks only among the root's descendants, so the root is taken by cast
      // instead of being searched for. It can never be reported missing, and it throws
      // ClassCastException if it is not a ShapeFrameLayout.
      ShapeFrameLayout flContainer = (ShapeFrameLayout) rootView;

      id = R.id.flContinuousRed;
      FrameLayout flContinuousRed = ViewBindings.findChildViewById(rootView, id);
      if (flContinuousRed == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivExampleImage;
      ImageView ivExampleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExampleImage == null) {
        break missingId;
      }

      id = R.id.ivExpertAvator;
      RoundedImageView ivExpertAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvator == null) {
        break missingId;
      }

      id = R.id.llCountdownLayout;
      LinearLayout llCountdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCountdownLayout == null) {
        break missingId;
      }

      id = R.id.llDialogTitleLayout;
      LinearLayout llDialogTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDialogTitleLayout == null) {
        break missingId;
      }

      id = R.id.llGoVip;
      LinearLayout llGoVip = ViewBindings.findChildViewById(rootView, id);
      if (llGoVip == null) {
        break missingId;
      }

      id = R.id.llOnlineTime;
      LinearLayout llOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineTime == null) {
        break missingId;
      }

      id = R.id.llOpenVipBar;
      ShapeLinearLayout llOpenVipBar = ViewBindings.findChildViewById(rootView, id);
      if (llOpenVipBar == null) {
        break missingId;
      }

      id = R.id.llProtocolLayout;
      LinearLayout llProtocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProtocolLayout == null) {
        break missingId;
      }

      id = R.id.rlPayBar;
      RelativeLayout rlPayBar = ViewBindings.findChildViewById(rootView, id);
      if (rlPayBar == null) {
        break missingId;
      }

      id = R.id.stContinuousRedTip;
      TextView stContinuousRedTip = ViewBindings.findChildViewById(rootView, id);
      if (stContinuousRedTip == null) {
        break missingId;
      }

      id = R.id.stContinuousRedTipForeign;
      TextView stContinuousRedTipForeign = ViewBindings.findChildViewById(rootView, id);
      if (stContinuousRedTipForeign == null) {
        break missingId;
      }

      id = R.id.tvAccuracyContent;
      ShapeTextView tvAccuracyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyContent == null) {
        break missingId;
      }

      id = R.id.tvAccuracyTitle;
      TextView tvAccuracyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConsultProtocol;
      TextView tvConsultProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultProtocol == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvExpertDesc;
      TextView tvExpertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertDesc == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      // No lookup is optional, so a layout lacking any one of these ids, these three included,
      // makes bind throw instead of returning a partial binding.
      id = R.id.tvGenerate001;
      TextView tvGenerate001 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate001 == null) {
        break missingId;
      }

      id = R.id.tvGenerate002;
      TextView tvGenerate002 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate002 == null) {
        break missingId;
      }

      id = R.id.tvGenerate003;
      TextView tvGenerate003 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate003 == null) {
        break missingId;
      }

      id = R.id.tvOnlineTime;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tvPayTips;
      TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tvRecentHit;
      com.ft.garnenia.lib_base.customwidget.ShapeTextView tvRecentHit =
          ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHit == null) {
        break missingId;
      }

      id = R.id.tvRedNum;
      TextView tvRedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNum == null) {
        break missingId;
      }

      id = R.id.tvRedNumForeign;
      TextView tvRedNumForeign = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNumForeign == null) {
        break missingId;
      }

      id = R.id.tvVipPop;
      ShapeTextView tvVipPop = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPop == null) {
        break missingId;
      }

      id = R.id.tvVipTips;
      TextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      // This cast yields the same object already held in flContainer, so rootView and flContainer
      // refer to one view.
      return new FragmentPayConsultBinding((ShapeFrameLayout) rootView, clAccuracy, clAuthorInfo,
          clContinuousRed, clContinuousRedForeign, clDialogLayout, clSchemeTop, cvCountdown,
          flContainer, flContinuousRed, ivClose, ivExampleImage, ivExpertAvator, llCountdownLayout,
          llDialogTitleLayout, llGoVip, llOnlineTime, llOpenVipBar, llProtocolLayout, rlPayBar,
          stContinuousRedTip, stContinuousRedTipForeign, tvAccuracyContent, tvAccuracyTitle,
          tvConfirm, tvConsultProtocol, tvDialogTitle, tvExpertDesc, tvExpertName, tvGenerate001,
          tvGenerate002, tvGenerate003, tvOnlineTime, tvPayTips, tvRecentHit, tvRedNum,
          tvRedNumForeign, tvVipPop, tvVipTips);
    }
    // getResourceName gives the full name in package:id/entry form, for example package:id/ivClose
    // when that lookup failed. The exception replaces any partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
