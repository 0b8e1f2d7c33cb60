package com.mitara.slms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for a layout that contains a single linear layout with multiple widgets. */
public final class ActivityUrgeApprovalBinding implements ViewBinding {
  /**
   * Root LinearLayout, returned by getRoot.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final EditText remarkInput;

  @NonNull public final TextView hintText;

  /**
   * An EditText is also a TextView, so it would be accepted as hintText. remarkInput must come
   * first.
   */
  public ActivityUrgeApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText remarkInput, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.remarkInput = remarkInput;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
