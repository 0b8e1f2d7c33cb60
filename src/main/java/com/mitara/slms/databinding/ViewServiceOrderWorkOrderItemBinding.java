package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.people.ChoicePeopleView;

/**
 * Work order item: an icon, a content container, two texts, a divider and two ChoicePeopleView
 * pickers.
 */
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

  /**
   * Arguments bind by position. firstPeople and secondPeople share a type, as do the text views,
   * so a misordered call compiles and attaches the wrong view.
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
  }

  /**
   * Returns rootView, the outer LinearLayout of the item.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
