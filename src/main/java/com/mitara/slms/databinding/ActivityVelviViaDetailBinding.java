package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.ui.dc.DCCommonController;

/**
 * Root is a LinearLayout, returned as a plain View by getRoot.
 */
public final class ActivityVelviViaDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DCCommonController controller;

  @NonNull
  public final TextView textView;

  /**
   * Arguments map one to one onto fields, with controller passed before textView.
   */
  public ActivityVelviViaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DCCommonController controller, @NonNull TextView textView) {
    this.rootView = rootView;
    this.controller = controller;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
