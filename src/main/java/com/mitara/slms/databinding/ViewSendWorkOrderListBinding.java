/*
 * Binds a send-work-order list block. inflate builds the layout and optionally attaches it, then
 * bind checks a checkbox, three layouts, a title and a divider by id before calling the
 * constructor. The constructor stores the root, checkbox, second and third layouts, title and
 * divider as passed, and fills five more fields by looking up their own ids on the root. The
 * topLayout view is required by bind but not kept.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSendWorkOrderListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View dividerView;

    @NonNull
  public final CheckBox checkboxSwitchList;

  @NonNull
  public final LinearLayout llSwitchList;

  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final View vLien;

  public ViewSendWorkOrderListBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkBox, @NonNull LinearLayout topLayout,
            @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
            @NonNull TextView titleView, @NonNull View dividerView) {
    // These five lookups are not covered by bind's missing-id checks, so each field holds whatever
    // findViewById returns for its id.
    this.vLien = rootView.findViewById(R.id.vLien);
    this.checkboxSwitchList = rootView.findViewById(R.id.checkboxSwitchList);
    this.llSwitchList = rootView.findViewById(R.id.llSwitchList);
    this.llViews = rootView.findViewById(R.id.llViews);
    this.tvAdd = rootView.findViewById(R.id.tvAdd);
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ViewSendWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so its layout params apply; with attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_send_work_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendWorkOrderListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the view that was not found.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // topLayout must exist for bind to succeed, even though the constructor does not store it.
      id = R.id.topLayout;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = (LinearLayout) rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new ViewSendWorkOrderListBinding((LinearLayout) rootView, checkBox, topLayout, secondLayout, thirdLayout, titleView, dividerView);
    }
    // The message uses the first missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
