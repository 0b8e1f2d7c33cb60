/*
 * Binds a screen holding an RShapeTextView, an InputText and a LorroTraUserList. The one-argument
 * inflate delegates with no parent, and the three-argument inflate inflates
 * activity_apply_for_assistance and passes its root to bind, which finds the three views by id.
 * The first id that finds nothing leaves the labeled block and is reported by name in a
 * NullPointerException. The root must be a FrameLayout.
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
import com.mitara.slms.ui.order.workOrder.lorroTra.view.LorroTraUserList;
import com.mitara.view.input.InputText;

public final class ActivityLorroTraBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RShapeTextView shapeTextView;

  @NonNull
  public final InputText inputText;

  @NonNull
  public final LorroTraUserList userList;

  public ActivityLorroTraBinding(@NonNull FrameLayout rootLayout,
      @NonNull RShapeTextView shapeTextView, @NonNull InputText inputText,
      @NonNull LorroTraUserList userList) {
    this.rootLayout = rootLayout;
    this.shapeTextView = shapeTextView;
    this.inputText = inputText;
    this.userList = userList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLorroTraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLorroTraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is activity_apply_for_assistance. bind expects its root to be a
    // FrameLayout holding shapeTextView, inputText and userList.
    View root = inflater.inflate(R.layout.activity_apply_for_assistance, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLorroTraBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the failed lookup's id. For example, without inputText the message
    // names inputText and userList is never searched.
    missingId: {
      id = R.id.shapeTextView;
      RShapeTextView shapeTextView = (RShapeTextView) rootView.findViewById(id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.inputText;
      InputText inputText = (InputText) rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.userList;
      LorroTraUserList userList = (LorroTraUserList) rootView.findViewById(id);
      if (userList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new ActivityLorroTraBinding((FrameLayout) rootView, shapeTextView, inputText, userList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
