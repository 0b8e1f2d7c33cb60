/*
 * Gives typed access to the item_transfer_order layout. inflate builds it unattached, adds it to
 * the parent when asked, and calls bind. bind resolves contentLayout, fromText, statusText and
 * toText by id and throws a NullPointerException naming the first missing one. The constructor
 * also looks up tvAssistPeople, tvHostPeople and tvWorkOrderNumber on the root.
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

public final class ItemTransferOrderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView fromText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView toText;

    @NonNull
  public final TextView tvAssistPeople;

  @NonNull
  public final TextView tvHostPeople;

  @NonNull
  public final TextView tvWorkOrderNumber;

  /**
   * The three tv fields are read straight from rootView here rather than passed by bind, so bind's
   * missing-id check does not apply to them. Assigning to a TextView field casts whatever view
   * holds that id.
   */
  public ItemTransferOrderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TextView fromText,
            @NonNull TextView statusText, @NonNull TextView toText) {
    this.tvAssistPeople = rootView.findViewById(R.id.tvAssistPeople);
    this.tvHostPeople = rootView.findViewById(R.id.tvHostPeople);
    this.tvWorkOrderNumber = rootView.findViewById(R.id.tvWorkOrderNumber);
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.fromText = fromText;
        this.statusText = statusText;
        this.toText = toText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemTransferOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so it is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the inflated root, not the parent, is
    // returned. With attachToParent true, the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_transfer_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fromText;
      TextView fromText = (TextView) rootView.findViewById(id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.toText;
      TextView toText = (TextView) rootView.findViewById(id);
      if (toText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the four lookups succeed.
      return new ItemTransferOrderBinding((LinearLayout) rootView, contentLayout, fromText, statusText, toText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
