/*
 * Binds a work order list item whose LinearLayout root holds an icon, a ConstraintLayout item
 * area, a content LinearLayout, two text views, a divider and two ChoicePeopleView pickers. bind
 * resolves eight ids in order and throws a NullPointerException naming the first absent one.
 * Otherwise it builds the binding, which keeps the icon, content layout, texts, divider and
 * pickers, with three of them also stored under names matching their layout ids.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.people.ChoicePeopleView;

public final class ViewServiceOrderWorkOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View divider;

  @NonNull
  public final ChoicePeopleView firstPeople;

  @NonNull
  public final ChoicePeopleView secondPeople;


  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View vLien;

  /**
   * firstImage and iconImage arrive as the same object from bind; itemLayout, thirdText and
   * fourthText are taken but not kept.
   */
  public ViewServiceOrderWorkOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout itemLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull View divider,
      @NonNull ChoicePeopleView firstPeople, @NonNull ChoicePeopleView secondPeople) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.divider = divider;
    this.firstPeople = firstPeople;
    this.secondPeople = secondPeople;
    // tvCode, textView and vLien repeat firstText, secondText and divider.
    this.tvCode = firstText;
    this.textView = secondText;
    this.vLien = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ViewServiceOrderWorkOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView firstImage = rootView.findViewById(id);
      // Both variables refer to the single view found under iconImage, so the constructor receives
      // it twice.
      ImageView iconImage = firstImage;
      if (firstImage == null) {
        break missingId;
      }

      // The item area must be present for binding to succeed.
      id = R.id.itemLayout;
      ConstraintLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // No lookup here: thirdText and fourthText are the secondText view again, so they add no
      // requirement on the layout.
      TextView thirdText = secondText;
      TextView fourthText = secondText;

      id = R.id.vLien;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.firstPeople;
      ChoicePeopleView firstPeople = rootView.findViewById(id);
      if (firstPeople == null) {
        break missingId;
      }

      id = R.id.secondPeople;
      ChoicePeopleView secondPeople = rootView.findViewById(id);
      if (secondPeople == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast.
      return new ViewServiceOrderWorkOrderItemBinding((LinearLayout) rootView, firstImage, iconImage, itemLayout, contentLayout, firstText, secondText, thirdText, fourthText, divider, firstPeople, secondPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
