package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the views of one business-opportunity list item, so callers can reach
 * each child without repeated findViewById lookups.
 */
public final class ItemMelsaTroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView stageText;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final View divider;

  public ItemMelsaTroBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout detailsLayout, @NonNull LinearLayout footerLayout,
      @NonNull TextView titleText, @NonNull TextView dateText, @NonNull TextView statusText,
      @NonNull TextView amountText, @NonNull TextView stageText, @NonNull TextView ownerText,
      @NonNull TextView contactText, @NonNull TextView remarkText, @NonNull View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.stageText = stageText;
    this.ownerText = ownerText;
    this.contactText = contactText;
    this.remarkText = remarkText;
    this.divider = divider;
  }

  /**
   * Returns the outer LinearLayout, which is the view to attach or hand to an adapter.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
