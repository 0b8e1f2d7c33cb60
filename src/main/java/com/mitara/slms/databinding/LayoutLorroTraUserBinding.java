/*
 * Gives typed access to the layout_apply_for_assistance_user layout. inflate builds it unattached,
 * attaches it on request and calls bind, which requires contentLayout and nameText and throws a
 * NullPointerException naming the first missing id. The constructor also reads ll off the root by
 * id.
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

public final class LayoutLorroTraUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout ll;

  /**
   * ll comes straight from rootView rather than from bind, so bind's missing-id check does not
   * cover it. It can be read before rootView is stored because it uses the parameter.
   */
  public LayoutLorroTraUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView nameText) {
    this.ll = rootView.findViewById(R.id.ll);
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLorroTraUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLorroTraUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the inflated root, not the parent, is
    // returned. A requested attachment then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_apply_for_assistance_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLorroTraUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new LayoutLorroTraUserBinding((LinearLayout) rootView, contentLayout, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
