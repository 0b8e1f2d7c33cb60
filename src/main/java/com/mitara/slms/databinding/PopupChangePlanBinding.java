package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeEditText;
import com.dorvovio.shape.RShapeTextView;
import com.mitara.view.select.SelectView;

/**
 * Holds direct references to the views of the change-plan popup, so callers need no repeated
 * findViewById lookups.
 */
public final class PopupChangePlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeTextView firstShapeText;

  @NonNull
  public final RShapeTextView secondShapeText;

  @NonNull
  public final RShapeEditText shapeEditText;

  @NonNull
  public final SelectView firstSelector;

  @NonNull
  public final SelectView secondSelector;

  public PopupChangePlanBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeTextView firstShapeText, @NonNull RShapeTextView secondShapeText,
      @NonNull CardView cardView, @NonNull RShapeEditText shapeEditText,
      @NonNull SelectView firstSelector, @NonNull SelectView secondSelector) {
    this.rootView = rootView;
    this.firstShapeText = firstShapeText;
    this.secondShapeText = secondShapeText;
    this.shapeEditText = shapeEditText;
    this.firstSelector = firstSelector;
    this.secondSelector = secondSelector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
