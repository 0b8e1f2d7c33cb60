/*
 * Inflates and binds a signature screen rooted at a LinearLayout. It holds a spacer view, a
 * SignatureView, an included toolbar, clear, cancel and confirm buttons, and two hint texts.
 * Control runs inflate, then bind, then the constructor. bind checks nine ids in order and stops
 * at the first one that is absent. The toolbar include is wrapped in its own
 * RootIncludeToolbarBinding. rootStatusBar and toolbar are second names for the spacer view and
 * that nested binding.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.order.workOrder.evaluate.view.SignatureView;

/** A view binding for a layout that contains a single linear layout with multiple widgets. */
public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final View spacerView;

  @NonNull public final SignatureView signatureView;

  /**
   * A nested binding over the included toolbar rather than a view; the toolbar's widgets are
   * reached through it.
   */
  @NonNull public final RootIncludeToolbarBinding toolbarBinding;

  @NonNull public final RShapeTextView clearButton;

  @NonNull public final TextView hintText1;

  @NonNull public final TextView hintText2;

  @NonNull public final RShapeTextView cancelButton;

  @NonNull public final RShapeTextView confirmButton;

  @NonNull public final View rootStatusBar;

  @NonNull public final RootIncludeToolbarBinding toolbar;

  /**
   * The view parameter comes from bind's lookup of id view. It must exist for bind to succeed, but
   * no field keeps it.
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
    // rootStatusBar is the same View as spacerView, and toolbar below is the same binding object
    // as toolbarBinding.
    this.rootStatusBar = spacerView;
    this.toolbar = toolbarBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. When attachToParent is true, the addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so after a break it holds the id that was not
    // found.
    missingId: {
      id = R.id.view;
      LinearLayout view = (LinearLayout) rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.spacerView;
      View spacerView = rootView.findViewById(id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.signatureView;
      SignatureView signatureView = (SignatureView) rootView.findViewById(id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.toolbarBinding;
      // The include's root is found as a plain View and then wrapped below. The include's own id
      // is what must match here.
      View toolbarBinding = rootView.findViewById(id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // RootIncludeToolbarBinding.bind is called before the remaining lookups. The include is
      // bound even if a later view turns out to be absent and the method then throws.
      RootIncludeToolbarBinding binding_toolbarBinding = RootIncludeToolbarBinding.bind(toolbarBinding);

      id = R.id.clearButton;
      RShapeTextView clearButton = (RShapeTextView) rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.hintText1;
      TextView hintText1 = (TextView) rootView.findViewById(id);
      if (hintText1 == null) {
        break missingId;
      }

      id = R.id.hintText2;
      TextView hintText2 = (TextView) rootView.findViewById(id);
      if (hintText2 == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      RShapeTextView cancelButton = (RShapeTextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      RShapeTextView confirmButton = (RShapeTextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new ActivitySignatureBinding((LinearLayout) rootView, view, spacerView, signatureView, binding_toolbarBinding, clearButton, hintText1, hintText2, cancelButton, confirmButton);
    }
    // The message carries the resource name of the id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
