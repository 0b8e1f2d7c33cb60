/*
 * Binds a toolbar layout whose root is itself a Toolbar. bind looks up the right-side LinearLayout
 * and two text views, throwing on the first absent one. It reuses the root as the toolbar field.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

public final class RootIncludeToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView tvToolbarBack;

  @NonNull
  public final TextView tvToolbarTitle;

  public RootIncludeToolbarBinding(@NonNull Toolbar rootView, @NonNull LinearLayout contentLayout,
      @NonNull Toolbar toolbar, @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    // tvToolbarBack and tvToolbarTitle are second names for firstTextView and secondTextView.
    this.tvToolbarBack = firstTextView;
    this.tvToolbarTitle = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RootIncludeToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The LinearLayout found under linearLayout_toolbar_right is stored as contentLayout.
      id = R.id.linearLayout_toolbar_right;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The toolbar is the root itself, not a child. A root of another type throws
      // ClassCastException here, after the contentLayout check has passed.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_toolbar_back;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      // rootView and toolbar receive the same object.
      return new RootIncludeToolbarBinding((Toolbar) rootView, contentLayout, toolbar,
          firstTextView, secondTextView);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
