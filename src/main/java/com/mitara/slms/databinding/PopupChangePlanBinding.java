/*
 * Holds typed references to the views of the popup_change_plan layout so callers avoid repeated
 * findViewById calls. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id, stops at the first one that is absent and throws, and
 * otherwise builds the binding through the constructor. After that, the instance only exposes its
 * fields and getRoot and does no further lookups.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeEditText;
import com.dorvovio.shape.RShapeTextView;
import com.mitara.view.select.SelectView;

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

  @NonNull
  public static PopupChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. Attaching happens below only when asked, and a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.popup_change_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangePlanBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the null check, so a break leaves id naming the first
    // absent view. For example, if only secondShapeText is missing, the lookup stops there and the
    // message names that id.
    missingId: {
      id = R.id.firstShapeText;
      RShapeTextView firstShapeText = (RShapeTextView) rootView.findViewById(id);
      if (firstShapeText == null) {
        break missingId;
      }

      id = R.id.secondShapeText;
      RShapeTextView secondShapeText = (RShapeTextView) rootView.findViewById(id);
      if (secondShapeText == null) {
        break missingId;
      }

      // The card view must be present for bind to succeed.
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.shapeEditText;
      RShapeEditText shapeEditText = (RShapeEditText) rootView.findViewById(id);
      if (shapeEditText == null) {
        break missingId;
      }

      id = R.id.firstSelector;
      SelectView firstSelector = (SelectView) rootView.findViewById(id);
      if (firstSelector == null) {
        break missingId;
      }

      id = R.id.secondSelector;
      SelectView secondSelector = (SelectView) rootView.findViewById(id);
      if (secondSelector == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new PopupChangePlanBinding((LinearLayout) rootView, firstShapeText, secondShapeText, cardView, shapeEditText, firstSelector, secondSelector);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
