/*
 * Binds a code-scanning screen: a FrameLayout root holding a scan container and a ZXingView. bind
 * looks up both by id and throws a NullPointerException naming the first one absent; getRoot
 * returns the frame.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout scanContainer;

  @NonNull
  public final ZXingView zxingview;

  public ActivityScanCodeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout scanContainer, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.scanContainer = scanContainer;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when both ids are present.
      FrameLayout rootLayout = (FrameLayout) rootView;
      id = R.id.scanContainer;
      FrameLayout scanContainer = (FrameLayout) rootView.findViewById(id);
      if (scanContainer == null) {
        break missingId;
      }
      id = R.id.zxingview;
      ZXingView zxingview = (ZXingView) rootView.findViewById(id);
      if (zxingview == null) {
        break missingId;
      }
      return new ActivityScanCodeBinding(rootLayout, scanContainer, zxingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
