/*
 * Binds a news list screen: a LinearLayout root with a search field and a content frame. bind
 * requires both contentLayout and searchText, failing with the first missing id's name; the
 * constructor keeps the search field and the root but not the frame.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.mitara.slms.view.search.EditSearchText;

public final class ActivityNewsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditSearchText searchText;

  public ActivityNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull EditSearchText searchText) {
    this.rootView = rootView;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.searchText;
      EditSearchText searchText = (EditSearchText) rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }
      // The root cast to LinearLayout runs only after both lookups succeed.
      return new ActivityNewsListBinding((LinearLayout) rootView, contentLayout, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
