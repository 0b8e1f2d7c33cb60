/*
 * Inflates and binds a transfer-order layout rooted at a FrameLayout. It holds a shaped transfer
 * button, three name texts, an assist-people view and a host-people view. Control runs inflate,
 * then bind, then the constructor. bind requires six ids and stops at the first one that is
 * absent. The constructor also looks up tv, tv1 and tv2 directly, and bind does not check these.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderAssistPeopleView;
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderHostPeopleView;

/** A view binding for a layout that contains a single frame layout with multiple widgets. */
public final class ActivityTransferOrderBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final RShapeTextView transferButton;

  @NonNull public final TextView nameText1;

  @NonNull public final TextView nameText2;

  @NonNull public final TextView nameText3;

  @NonNull public final SendWorkOrderAssistPeopleView assistPeopleView;

  @NonNull public final SendWorkOrderHostPeopleView hostPeopleView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The six child parameters come from bind's lookups, in the same order as the ids there.
   */
  public ActivityTransferOrderBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView transferButton, @NonNull TextView nameText1,
      @NonNull TextView nameText2, @NonNull TextView nameText3,
      @NonNull SendWorkOrderAssistPeopleView assistPeopleView,
      @NonNull SendWorkOrderHostPeopleView hostPeopleView) {
    // These lookups happen outside bind's checks. Each field holds whatever findViewById returns,
    // which is null when the layout has no view with that id.
    this.tv = rootView.findViewById(R.id.tv);
    this.tv1 = rootView.findViewById(R.id.tv1);
    this.tv2 = rootView.findViewById(R.id.tv2);
    this.rootView = rootView;
    this.transferButton = transferButton;
    this.nameText1 = nameText1;
    this.nameText2 = nameText2;
    this.nameText3 = nameText3;
    this.assistPeopleView = assistPeopleView;
    this.hostPeopleView = hostPeopleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The explicit addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id of the view that
    // was not found.
    missingId: {
      id = R.id.transferButton;
      RShapeTextView transferButton = (RShapeTextView) rootView.findViewById(id);
      if (transferButton == null) {
        break missingId;
      }

      id = R.id.nameText1;
      TextView nameText1 = (TextView) rootView.findViewById(id);
      if (nameText1 == null) {
        break missingId;
      }

      id = R.id.nameText2;
      TextView nameText2 = (TextView) rootView.findViewById(id);
      if (nameText2 == null) {
        break missingId;
      }

      id = R.id.nameText3;
      TextView nameText3 = (TextView) rootView.findViewById(id);
      if (nameText3 == null) {
        break missingId;
      }

      // The assist and host people views are custom types. The casts throw ClassCastException if
      // the layout puts another view type under these ids.
      id = R.id.assistPeopleView;
      SendWorkOrderAssistPeopleView assistPeopleView = (SendWorkOrderAssistPeopleView) rootView.findViewById(id);
      if (assistPeopleView == null) {
        break missingId;
      }

      id = R.id.hostPeopleView;
      SendWorkOrderHostPeopleView hostPeopleView = (SendWorkOrderHostPeopleView) rootView.findViewById(id);
      if (hostPeopleView == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so a root of another type throws ClassCastException.
      return new ActivityTransferOrderBinding((FrameLayout) rootView, transferButton, nameText1, nameText2, nameText3, assistPeopleView, hostPeopleView);
    }
    // getResourceName supplies the readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
