package com.mitara.slms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeEditText;

/**
 * Fee row binding. The two RShapeEditText fields are typed apart from the plain EditText, so
 * callers get the library type without casting.
 */
public final class ViewChildServiceContractFittingFeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeEditText firstEditText;

  @NonNull
  public final RShapeEditText secondEditText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Same-type arguments (two RShapeEditTexts, two ImageViews, three TextViews) are matched by
   * position only, and no null checks run here.
   */
  public ViewChildServiceContractFittingFeeBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeEditText firstEditText, @NonNull RShapeEditText secondEditText,
      @NonNull EditText editText, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull LinearLayout rowLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.editText = editText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
