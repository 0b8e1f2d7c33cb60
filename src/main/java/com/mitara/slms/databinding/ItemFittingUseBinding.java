/*
 * Binds one fitting-use list item whose root is a LinearLayout. bind looks up fourteen children by
 * id in a fixed order, from the cbShowFittings check box to the vDivider view, and passes them
 * with the root to the constructor. The first null lookup ends bind with a NullPointerException
 * that names the id. The constructor stores most views twice, under a generic name and under an
 * equipment-fitting name, so both fields of such a pair are the same object.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeFrameLayout;

/**
 * 配件领用列表条目 View Binding。
 */
public final class ItemFittingUseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView modelText;

    @NonNull
    public final TextView specText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final View dividerView;


  @NonNull
  public final CheckBox cbShowFittings;

  @NonNull
  public final LinearLayout llFittings;

  @NonNull
  public final LinearLayout llAddFetingNumber;

  @NonNull
  public final View vDivider;

  @NonNull
  public final TextView tvEquipmentFittingCount;
  @NonNull
  public final LinearLayout fittingContainer;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvEquipmentCode;

  @NonNull
  public final TextView tvEquipmentType;

  @NonNull
  public final ImageView ivEquipment;

  @NonNull
  public final ImageView ivWarrantyStatus;

  @NonNull
  public final TextView btnAddFitting;


    /**
     * Three fields point at the view looked up as llFittings: leftLayout, llFittings and
     * fittingContainer. The view from btnAddFitting arrives as statusText and is kept as
     * btnAddFitting. The view from tvEquipmentFittingCount arrives as countText and is kept as
     * tvEquipmentFittingCount.
     */
    public ItemFittingUseBinding(@NonNull LinearLayout rootLayout, @NonNull CheckBox selectCheckBox, @NonNull RShapeFrameLayout selectContainer, @NonNull ImageView iconImage, @NonNull ImageView statusImage, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout, @NonNull TextView statusText, @NonNull TextView countText, @NonNull TextView nameText, @NonNull TextView modelText, @NonNull TextView specText, @NonNull TextView quantityText, @NonNull TextView priceText, @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.selectCheckBox = selectCheckBox;
        this.iconImage = iconImage;
        this.statusImage = statusImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.nameText = nameText;
        this.modelText = modelText;
        this.specText = specText;
        this.quantityText = quantityText;
        this.dividerView = dividerView;
        this.priceText = priceText;
    this.cbShowFittings = selectCheckBox;
    this.llFittings = leftLayout;
    this.llAddFetingNumber = rightLayout;
    this.vDivider = dividerView;
    this.tvEquipmentFittingCount = countText;
    this.fittingContainer = leftLayout;
    this.tvEquipmentName = nameText;
    this.tvEquipmentCode = modelText;
    this.tvEquipmentType = specText;
    this.ivEquipment = iconImage;
    this.ivWarrantyStatus = statusImage;
    this.btnAddFitting = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemFittingUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbShowFittings;
      CheckBox selectCheckBox = rootView.findViewById(id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // The RShapeFrameLayout under selectContainer must be present for bind to succeed.
      id = R.id.selectContainer;
      RShapeFrameLayout selectContainer = rootView.findViewById(id);
      if (selectContainer == null) {
        break missingId;
      }

      id = R.id.ivEquipment;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivWarrantyStatus;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.llFittings;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.llAddFetingNumber;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.btnAddFitting;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvEquipmentFittingCount;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // tvEquipmentCode fills modelText and tvEquipmentCode, and tvEquipmentType fills specText
      // and tvEquipmentType, so either name of a pair reaches the same widget.
      id = R.id.tvEquipmentName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvEquipmentCode;
      TextView modelText = rootView.findViewById(id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.tvEquipmentType;
      TextView specText = rootView.findViewById(id);
      if (specText == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = rootView.findViewById(id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // Argument order must match the constructor: statusText comes before countText, so swapping
      // those two arguments would exchange the views held by btnAddFitting and
      // tvEquipmentFittingCount.
      return new ItemFittingUseBinding((LinearLayout) rootView, selectCheckBox, selectContainer, iconImage, statusImage, leftLayout, rightLayout, statusText, countText, nameText, modelText, specText, quantityText, priceText, dividerView);
    }
    // id holds the first id whose lookup returned null, such as R.id.priceText when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
