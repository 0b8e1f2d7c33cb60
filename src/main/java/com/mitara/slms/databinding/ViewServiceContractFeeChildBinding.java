package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one child row of the fee layout: a container and five text views.
 */
public final class ViewServiceContractFeeChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  public ViewServiceContractFeeChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
