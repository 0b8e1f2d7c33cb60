/*
 * Binds a ScrollView-rooted layout with one required LinearLayout, found under R.id.linearLayout
 * and exposed under two names, contentLayout and linearLayout, which are always the same object.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityFittingUseBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;


  @NonNull
  public final LinearLayout linearLayout;

  public ActivityFittingUseBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.linearLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFittingUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup. If R.id.linearLayout is absent, the break leads to an exception naming
      // that id.
      id = R.id.linearLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root must be a ScrollView; the cast runs after the child is found.
      return new ActivityFittingUseBinding((ScrollView) rootView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
