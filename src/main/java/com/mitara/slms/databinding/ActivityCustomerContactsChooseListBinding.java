/*
 * Binds a LinearLayout-rooted layout with an action button, a LinearLayout, a multi-type list, a
 * refresh layout and a TextView. bind uses ViewBindings.findChildViewById, which searches only the
 * root's children and their descendants, never the root itself, and returns null when the root is
 * not a ViewGroup. The first ID not found ends bind with a NullPointerException naming it.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.dorvovio.shape.RShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCustomerContactsChooseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeTextView actionButton;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView emptyText;

  public ActivityCustomerContactsChooseListBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeTextView actionButton, @NonNull LinearLayout listLayout,
      @NonNull MultiTypeLayout list, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.listLayout = listLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerContactsChooseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      // findChildViewById is generic, so the variable's type sets the result type without a
      // written cast; a view of the wrong class throws ClassCastException at this assignment.
      RShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }
      id = R.id.multiTypeLayout;
      MultiTypeLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      // Reached only after all five lookups succeed; the root is then cast to LinearLayout.
      return new ActivityCustomerContactsChooseListBinding((LinearLayout) rootView, actionButton, listLayout, list, refreshLayout, emptyText);
    }
    // A non-ViewGroup root makes the first lookup return null, so the error names actionButton
    // even though no search took place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
