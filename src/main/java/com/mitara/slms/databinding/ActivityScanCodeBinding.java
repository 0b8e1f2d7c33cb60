package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * Binding for the scan screen holding a ZXingView.
 */
public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout scanContainer;

  @NonNull
  public final ZXingView zxingView;

  /**
   * rootView and scanContainer are both FrameLayout. getRoot returns the first argument, so their
   * order matters.
   */
  public ActivityScanCodeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout scanContainer, @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.scanContainer = scanContainer;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
