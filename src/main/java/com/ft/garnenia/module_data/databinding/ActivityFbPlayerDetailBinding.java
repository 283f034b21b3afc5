/*
 * Binds the views of the activity_fb_player_detail layout to typed, final public fields, so
 * callers reach each child without their own id lookups. Both inflate overloads build the view
 * tree and then hand it to bind. bind looks up every required child by id, casts it to its field's
 * type and passes all of them to the private constructor. If any lookup returns null, binding
 * stops with a NullPointerException naming that id, so an instance exists only when every field
 * holds a view. After construction nothing is reassigned, and the object only holds references
 * into that one tree.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_data.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One final field per required child of the layout. Every one is checked for null before the
 * constructor runs, so a caller can use any field without a null check.
 */
public final class ActivityFbPlayerDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCountryFlag;

  /**
   * bind casts this child to RoundedImageView, so the layout must declare that class for this id
   * or binding fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPlayerAvator;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llCountryInfo;

  @NonNull
  public final LinearLayout llPlayerInfo;

  /**
   * llTransfersEmpty, llTransfersTable and llTransfersTitle are cast to ShapeLinearLayout, not
   * plain LinearLayout, so the layout must use that class for all three ids.
   */
  @NonNull
  public final ShapeLinearLayout llTransfersEmpty;

  @NonNull
  public final ShapeLinearLayout llTransfersTable;

  @NonNull
  public final ShapeLinearLayout llTransfersTitle;

  /**
   * This class sets no adapter or layout manager on either RecyclerView, so a caller must set them
   * before the list can show anything.
   */
  @NonNull
  public final RecyclerView rvHonor;

  @NonNull
  public final RecyclerView rvTransfers;

  @NonNull
  public final TextView tvDateTip;

  @NonNull
  public final TextView tvHonorTip;

  @NonNull
  public final TextView tvPlayContract;

  @NonNull
  public final TextView tvPlayContractTip;

  @NonNull
  public final TextView tvPlayFoot;

  @NonNull
  public final TextView tvPlayFootTip;

  @NonNull
  public final TextView tvPlayPosition;

  @NonNull
  public final TextView tvPlayPositionTip;

  @NonNull
  public final TextView tvPlayPrice;

  @NonNull
  public final TextView tvPlayPriceTip;

  @NonNull
  public final TextView tvPlayerAge;

  @NonNull
  public final TextView tvPlayerAgeTip;

  @NonNull
  public final TextView tvPlayerHeight;

  @NonNull
  public final TextView tvPlayerHeightTip;

  @NonNull
  public final TextView tvPlayerNameCn;

  @NonNull
  public final TextView tvPlayerNameEn;

  @NonNull
  public final TextView tvPlayerNum;

  @NonNull
  public final TextView tvPlayerWeight;

  @NonNull
  public final TextView tvPlayerWeightTip;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTransfers;

  @NonNull
  public final TextView tvTransfersEmpty;

  @NonNull
  public final TextView tvTransfersTip;

  /**
   * Typed as plain View, so bind stores it without a cast and any view class under this id is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already rejected null for every
   * argument. References are stored as passed in.
   */
  private ActivityFbPlayerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull ImageView ivBack, @NonNull ImageView ivCountryFlag,
      @NonNull RoundedImageView ivPlayerAvator, @NonNull ImageView ivTeamLogo,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llCountryInfo,
      @NonNull LinearLayout llPlayerInfo, @NonNull ShapeLinearLayout llTransfersEmpty,
      @NonNull ShapeLinearLayout llTransfersTable, @NonNull ShapeLinearLayout llTransfersTitle,
      @NonNull RecyclerView rvHonor, @NonNull RecyclerView rvTransfers, @NonNull TextView tvDateTip,
      @NonNull TextView tvHonorTip, @NonNull TextView tvPlayContract,
      @NonNull TextView tvPlayContractTip, @NonNull TextView tvPlayFoot,
      @NonNull TextView tvPlayFootTip, @NonNull TextView tvPlayPosition,
      @NonNull TextView tvPlayPositionTip, @NonNull TextView tvPlayPrice,
      @NonNull TextView tvPlayPriceTip, @NonNull TextView tvPlayerAge,
      @NonNull TextView tvPlayerAgeTip, @NonNull TextView tvPlayerHeight,
      @NonNull TextView tvPlayerHeightTip, @NonNull TextView tvPlayerNameCn,
      @NonNull TextView tvPlayerNameEn, @NonNull TextView tvPlayerNum,
      @NonNull TextView tvPlayerWeight, @NonNull TextView tvPlayerWeightTip,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvTransfers,
      @NonNull TextView tvTransfersEmpty, @NonNull TextView tvTransfersTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.ivBack = ivBack;
    this.ivCountryFlag = ivCountryFlag;
    this.ivPlayerAvator = ivPlayerAvator;
    this.ivTeamLogo = ivTeamLogo;
    this.ivTopBg = ivTopBg;
    this.llCountryInfo = llCountryInfo;
    this.llPlayerInfo = llPlayerInfo;
    this.llTransfersEmpty = llTransfersEmpty;
    this.llTransfersTable = llTransfersTable;
    this.llTransfersTitle = llTransfersTitle;
    this.rvHonor = rvHonor;
    this.rvTransfers = rvTransfers;
    this.tvDateTip = tvDateTip;
    this.tvHonorTip = tvHonorTip;
    this.tvPlayContract = tvPlayContract;
    this.tvPlayContractTip = tvPlayContractTip;
    this.tvPlayFoot = tvPlayFoot;
    this.tvPlayFootTip = tvPlayFootTip;
    this.tvPlayPosition = tvPlayPosition;
    this.tvPlayPositionTip = tvPlayPositionTip;
    this.tvPlayPrice = tvPlayPrice;
    this.tvPlayPriceTip = tvPlayPriceTip;
    this.tvPlayerAge = tvPlayerAge;
    this.tvPlayerAgeTip = tvPlayerAgeTip;
    this.tvPlayerHeight = tvPlayerHeight;
    this.tvPlayerHeightTip = tvPlayerHeightTip;
    this.tvPlayerNameCn = tvPlayerNameCn;
    this.tvPlayerNameEn = tvPlayerNameEn;
    this.tvPlayerNum = tvPlayerNum;
    this.tvPlayerWeight = tvPlayerWeight;
    this.tvPlayerWeightTip = tvPlayerWeightTip;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTransfers = tvTransfers;
    this.tvTransfersEmpty = tvTransfersEmpty;
    this.tvTransfersTip = tvTransfersTip;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree, with no parent and no attaching. The caller must place the root, taken
   * from getRoot, into a container or window.
   */
  @NonNull
  public static ActivityFbPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFbPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create layout params that suit it.
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent, and
    // bind receives the right view.
    View root = inflater.inflate(R.layout.activity_fb_player_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, and the first one not found ends the search, so only
   * one id is reported even when several are absent. Each found view is cast to its field's type,
   * and a view of a different class causes ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityFbPlayerDetailBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so it always names the view last searched for. For example,
      // if clTitle and gl1 are found but gl2 is not, the break leaves id equal to R.id.gl2, and
      // the later lookups never run.
      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivPlayerAvator;
      RoundedImageView ivPlayerAvator = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerAvator == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llCountryInfo;
      LinearLayout llCountryInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCountryInfo == null) {
        break missingId;
      }

      id = R.id.llPlayerInfo;
      LinearLayout llPlayerInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlayerInfo == null) {
        break missingId;
      }

      id = R.id.llTransfersEmpty;
      ShapeLinearLayout llTransfersEmpty = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTransfersEmpty == null) {
        break missingId;
      }

      id = R.id.llTransfersTable;
      ShapeLinearLayout llTransfersTable = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTransfersTable == null) {
        break missingId;
      }

      id = R.id.llTransfersTitle;
      ShapeLinearLayout llTransfersTitle = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTransfersTitle == null) {
        break missingId;
      }

      id = R.id.rvHonor;
      RecyclerView rvHonor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHonor == null) {
        break missingId;
      }

      id = R.id.rvTransfers;
      RecyclerView rvTransfers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTransfers == null) {
        break missingId;
      }

      id = R.id.tvDateTip;
      TextView tvDateTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTip == null) {
        break missingId;
      }

      id = R.id.tvHonorTip;
      TextView tvHonorTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHonorTip == null) {
        break missingId;
      }

      id = R.id.tvPlayContract;
      TextView tvPlayContract = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayContract == null) {
        break missingId;
      }

      id = R.id.tvPlayContractTip;
      TextView tvPlayContractTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayContractTip == null) {
        break missingId;
      }

      id = R.id.tvPlayFoot;
      TextView tvPlayFoot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayFoot == null) {
        break missingId;
      }

      id = R.id.tvPlayFootTip;
      TextView tvPlayFootTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayFootTip == null) {
        break missingId;
      }

      id = R.id.tvPlayPosition;
      TextView tvPlayPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayPosition == null) {
        break missingId;
      }

      id = R.id.tvPlayPositionTip;
      TextView tvPlayPositionTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayPositionTip == null) {
        break missingId;
      }

      id = R.id.tvPlayPrice;
      TextView tvPlayPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayPrice == null) {
        break missingId;
      }

      id = R.id.tvPlayPriceTip;
      TextView tvPlayPriceTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayPriceTip == null) {
        break missingId;
      }

      id = R.id.tvPlayerAge;
      TextView tvPlayerAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerAge == null) {
        break missingId;
      }

      id = R.id.tvPlayerAgeTip;
      TextView tvPlayerAgeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerAgeTip == null) {
        break missingId;
      }

      id = R.id.tvPlayerHeight;
      TextView tvPlayerHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerHeight == null) {
        break missingId;
      }

      id = R.id.tvPlayerHeightTip;
      TextView tvPlayerHeightTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerHeightTip == null) {
        break missingId;
      }

      id = R.id.tvPlayerNameCn;
      TextView tvPlayerNameCn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNameCn == null) {
        break missingId;
      }

      id = R.id.tvPlayerNameEn;
      TextView tvPlayerNameEn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNameEn == null) {
        break missingId;
      }

      id = R.id.tvPlayerNum;
      TextView tvPlayerNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNum == null) {
        break missingId;
      }

      id = R.id.tvPlayerWeight;
      TextView tvPlayerWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerWeight == null) {
        break missingId;
      }

      id = R.id.tvPlayerWeightTip;
      TextView tvPlayerWeightTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerWeightTip == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvTransfers;
      TextView tvTransfers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransfers == null) {
        break missingId;
      }

      id = R.id.tvTransfersEmpty;
      TextView tvTransfersEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransfersEmpty == null) {
        break missingId;
      }

      id = R.id.tvTransfersTip;
      TextView tvTransfersTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransfersTip == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // No cast here, since the field type is View, which findChildViewById already returns.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast to ConstraintLayout
      // only at this point, so a root of another class fails here even when all children exist.
      return new ActivityFbPlayerDetailBinding((ConstraintLayout) rootView, clTitle, gl1, gl2,
          ivBack, ivCountryFlag, ivPlayerAvator, ivTeamLogo, ivTopBg, llCountryInfo, llPlayerInfo,
          llTransfersEmpty, llTransfersTable, llTransfersTitle, rvHonor, rvTransfers, tvDateTip,
          tvHonorTip, tvPlayContract, tvPlayContractTip, tvPlayFoot, tvPlayFootTip, tvPlayPosition,
          tvPlayPositionTip, tvPlayPrice, tvPlayPriceTip, tvPlayerAge, tvPlayerAgeTip, tvPlayerHeight,
          tvPlayerHeightTip, tvPlayerNameCn, tvPlayerNameEn, tvPlayerNum, tvPlayerWeight,
          tvPlayerWeightTip, tvPriceUnit, tvTransfers, tvTransfersEmpty, tvTransfersTip, viewLine);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // in package:type/entry form, so in the gl2 example the message ends with id/gl2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate methods that call it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
