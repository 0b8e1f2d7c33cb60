package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Nests a LayoutCommonRvBinding, so views of the included layout are reached through
 * commonRvBinding rather than as fields here.
 */
public final class PopupViewSelectServiceTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LayoutCommonRvBinding commonRvBinding;

  @NonNull
  public final TextView textView;

  /**
   * rootView and frameLayout are both FrameLayouts; passing them swapped still compiles.
   */
  public PopupViewSelectServiceTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
      @NonNull LayoutCommonRvBinding commonRvBinding, @NonNull TextView textView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.commonRvBinding = commonRvBinding;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
