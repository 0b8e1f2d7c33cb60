/*
 * Binds a screen rooted at a LinearLayout with a frame, a search field and an included toolbar.
 * bind checks the frame, then the search field, then the toolbar include by ID, and throws naming
 * the first one missing. It wraps the toolbar with RootIncludeToolbarBinding.bind only after
 * finding it. The constructor keeps the root and the search field.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;


import com.mitara.slms.view.search.EditSearchText;

/**
 * 消息
 */
public final class FragmentNewsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditSearchText searchText;

    public FragmentNewsBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull RootIncludeToolbarBinding binding,
            @NonNull EditSearchText searchText) {
        this.rootLayout = rootLayout;
        this.searchText = searchText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }


  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.searchText;
      EditSearchText searchText = (EditSearchText) rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }
      // The toolbar include is looked up last, under ID include_toolbar, so missing frame or
      // search views are reported before it.
      id = R.id.include_toolbar;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      RootIncludeToolbarBinding binding = RootIncludeToolbarBinding.bind(toolbarView);
      // The root is cast to LinearLayout without a check.
      return new FragmentNewsBinding((LinearLayout) rootView, frameLayout, binding, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
