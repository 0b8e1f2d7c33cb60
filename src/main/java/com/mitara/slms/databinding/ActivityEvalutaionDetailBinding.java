/*
 * Binds a ScrollView-rooted layout with one required child, the LinearLayout R.id.content_layout,
 * exposed as contentLayout. bind does this single lookup without a labeled block and throws a
 * NullPointerException naming content_layout if it is absent.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ActivityEvalutaionDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  public ActivityEvalutaionDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvalutaionDetailBinding bind(@NonNull View rootView) {
    int id = R.id.content_layout;
    LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
    if (contentLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ScrollView; the cast runs only after the child was found.
    return new ActivityEvalutaionDetailBinding((ScrollView) rootView, contentLayout);
  }
}
