/*
 * Binds a FrameLayout-rooted step-editing layout with two RShapeTextView buttons, two InputText
 * fields, a SelectView and an ImageVideoView. inflate creates the layout and hands its root to
 * bind. bind looks up the six children by id in order and throws a NullPointerException naming the
 * first one absent. btnDelete is not looked up on its own: the constructor assigns it the same
 * object as firstButton, so a listener set through either name acts on one view.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.view.imageVideo.ImageVideoView;
import com.mitara.view.input.InputText;
import com.mitara.view.select.SelectView;

public final class ActivityEditServiceStepsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RShapeTextView btnDelete;

  @NonNull
  public final RShapeTextView firstButton;

  @NonNull
  public final InputText firstInput;

  @NonNull
  public final ImageVideoView imageVideoView;

  @NonNull
  public final RShapeTextView secondButton;

  @NonNull
  public final InputText secondInput;

  @NonNull
  public final SelectView stepSelect;

  public ActivityEditServiceStepsBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView firstButton, @NonNull RShapeTextView secondButton,
      @NonNull InputText firstInput, @NonNull InputText secondInput,
      @NonNull SelectView stepSelect, @NonNull ImageVideoView imageVideoView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    // btnDelete and firstButton are the same view, not two distinct buttons.
    this.btnDelete = firstButton;
    this.secondButton = secondButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.stepSelect = stepSelect;
    this.imageVideoView = imageVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditServiceStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_ attributes therefore have
    // no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditServiceStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater. The parent only supplies layout
    // params here, and any attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_service_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditServiceStepsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break it names the missing child: with both
    // buttons and firstInput found but secondInput absent, the message names R.id.secondInput.
    int id;
    missingId: {
      id = R.id.firstButton;
      RShapeTextView firstButton = (RShapeTextView) rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      RShapeTextView secondButton = (RShapeTextView) rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.firstInput;
      InputText firstInput = (InputText) rootView.findViewById(id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      InputText secondInput = (InputText) rootView.findViewById(id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.stepSelect;
      SelectView stepSelect = (SelectView) rootView.findViewById(id);
      if (stepSelect == null) {
        break missingId;
      }

      id = R.id.imageVideoView;
      ImageVideoView imageVideoView = (ImageVideoView) rootView.findViewById(id);
      if (imageVideoView == null) {
        break missingId;
      }

      // The layout's top element must be a FrameLayout, or this cast throws after every child was
      // found.
      return new ActivityEditServiceStepsBinding((FrameLayout) rootView, firstButton, secondButton, firstInput, secondInput, stepSelect, imageVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
