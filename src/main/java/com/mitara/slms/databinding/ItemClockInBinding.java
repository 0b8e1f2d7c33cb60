package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View references for a clock-in card with an icon, a time text and a status text.
 */
public final class ItemClockInBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  /**
   * rootView and card are both CardView; the constructor does not check whether they are the same
   * view.
   */
  public ItemClockInBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView icon, @NonNull TextView timeText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.card = card;
    this.icon = icon;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
