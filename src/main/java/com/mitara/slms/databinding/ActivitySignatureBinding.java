package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.order.workOrder.evaluate.view.SignatureView;

/** A view binding for a layout that contains a single linear layout with multiple widgets. */
public final class ActivitySignatureBinding implements ViewBinding {
  /**
   * Root LinearLayout, returned by getRoot.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final View spacerView;

  @NonNull public final SignatureView signatureView;

  /**
   * Held as a binding object rather than a View. Its widgets are reached through it.
   */
  @NonNull public final RootIncludeToolbarBinding toolbarBinding;

  @NonNull public final RShapeTextView clearButton;

  @NonNull public final TextView hintText1;

  @NonNull public final TextView hintText2;

  @NonNull public final RShapeTextView cancelButton;

  @NonNull public final RShapeTextView confirmButton;

  /**
   * clearButton, cancelButton and confirmButton are all RShapeTextView. Only their positions
   * decide which field each becomes, so a swap wires an action to the wrong button.
   */
  public ActivitySignatureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout view, @NonNull View spacerView,
      @NonNull SignatureView signatureView, @NonNull RootIncludeToolbarBinding toolbarBinding,
      @NonNull RShapeTextView clearButton,
      @NonNull TextView hintText1, @NonNull TextView hintText2,
      @NonNull RShapeTextView cancelButton, @NonNull RShapeTextView confirmButton) {
    this.rootView = rootView;
    this.spacerView = spacerView;
    this.signatureView = signatureView;
    this.toolbarBinding = toolbarBinding;
    this.clearButton = clearButton;
    this.hintText1 = hintText1;
    this.hintText2 = hintText2;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
