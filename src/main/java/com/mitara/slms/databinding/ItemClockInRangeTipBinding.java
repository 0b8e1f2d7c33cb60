package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View references for a clock-in range tip: a FrameLayout wrapping one tip text.
 */
public final class ItemClockInRangeTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tipText;

  /**
   * Stores both views as given.
   */
  public ItemClockInRangeTipBinding(@NonNull FrameLayout rootView, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
