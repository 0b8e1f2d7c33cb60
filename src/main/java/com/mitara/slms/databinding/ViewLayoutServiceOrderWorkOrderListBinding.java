/*
 * Holds the views of a list row layout. bind looks up a checkbox, a content layout, left and right
 * layouts and a title by id, and throws on the first one that is absent. It then passes them to
 * the constructor, which stores each view under two names: a generic one and one matching its
 * layout id. Both field sets point at the same objects.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewLayoutServiceOrderWorkOrderListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView titleView;

  @NonNull
  public final CheckBox checkboxSwitchList;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCount;

  /** The switch row, under its layout id (the right layout). */
  @NonNull
  public final LinearLayout llSwitchList;


    public ViewLayoutServiceOrderWorkOrderListBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkBox, @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleView = titleView;
    this.checkboxSwitchList = checkBox;
    this.llList = contentLayout;
    this.textView = titleView;
    // tvCount is the only view found here rather than in bind, so bind's missing-id checks do not
    // cover it and the field holds whatever findViewById returns.
    this.tvCount = rootView.findViewById(R.id.tvCount);
    this.llSwitchList = rightLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ViewLayoutServiceOrderWorkOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup fails and breaks out of this block, id
    // still names that missing view for the error message below.
    missingId: {
      id = R.id.checkboxSwitchList;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewLayoutServiceOrderWorkOrderListBinding((LinearLayout) rootView, checkBox, contentLayout, leftLayout, rightLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
