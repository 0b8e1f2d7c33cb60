package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.view.input.InputText;

/**
 * Four InputText fields take the same type. Their first to fourth names follow the argument order,
 * so reordering the arguments silently rebinds the inputs.
 */
public final class ActivityAddServiceContractFeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RShapeTextView shapeTextView;

  @NonNull
  public final InputText firstInputText;

  @NonNull
  public final InputText secondInputText;

  @NonNull
  public final InputText thirdInputText;

  @NonNull
  public final InputText fourthInputText;

  @NonNull
  public final TextView textView;

  public ActivityAddServiceContractFeeBinding(@NonNull LinearLayout rootLayout,
      @NonNull RShapeTextView shapeTextView, @NonNull InputText firstInputText,
      @NonNull InputText secondInputText, @NonNull InputText thirdInputText,
      @NonNull InputText fourthInputText, @NonNull LinearLayout linearLayout9,
      @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.shapeTextView = shapeTextView;
    this.firstInputText = firstInputText;
    this.secondInputText = secondInputText;
    this.thirdInputText = thirdInputText;
    this.fourthInputText = fourthInputText;
    // textView is the last TextView argument and is distinct from the shape text view passed
    // second.
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the linear layout passed first.
    return rootLayout;
  }
}
