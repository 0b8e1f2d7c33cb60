/*
 * Binds a list screen with a LinearLayout root holding a search field, an icon, an inner
 * LinearLayout and a content LinearLayout. bind requires all four IDs in order and throws naming
 * the first missing one. The constructor keeps the root, the search field and the icon.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.mitara.slms.view.search.EditSearchText;

/**
 * 配件
 */
public final class FragmentFittingListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final EditSearchText searchText;

    /**
     * The two trailing LinearLayout parameters share a type, so swapping them compiles. bind
     * passes the linearLayout view before contentLayout.
     */
    public FragmentFittingListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull EditSearchText searchText,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout layout,
            @NonNull LinearLayout contentLayout) {

        this.rootLayout = rootLayout;
        this.searchText = searchText;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }


  @NonNull
  public static FragmentFittingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // searchText is checked first, so when several views are missing the message names it.
      id = R.id.searchText;
      EditSearchText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }
      id = R.id.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new FragmentFittingListBinding((LinearLayout) rootView, searchText, iconImage, layout, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
