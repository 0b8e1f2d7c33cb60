/*
 * Binds a list screen with a LinearLayout root, an inner LinearLayout, a search field and a
 * divider. bind requires three IDs, checked in order, and throws naming the first one missing. The
 * constructor keeps the root, the search field and the divider.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.mitara.slms.view.search.EditSearchText;

/**
 * 炸开图
 */
public final class FragmentExplodedViewListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /** 分割线 */
    @NonNull
    public final View divider;

    @NonNull
    public final EditSearchText searchText;

    public FragmentExplodedViewListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout layout,
            @NonNull EditSearchText searchText,
            @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.searchText = searchText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }


  @NonNull
  public static FragmentExplodedViewListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The inner layout is found under ID linearLayout and is checked first.
      id = R.id.linearLayout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      id = R.id.searchText;
      EditSearchText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }
      // The divider is found under ID dividerView, and its plain View type accepts any view found
      // there.
      id = R.id.dividerView;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      // The root is cast to LinearLayout unchecked and throws ClassCastException for any other
      // root type.
      return new FragmentExplodedViewListBinding((LinearLayout) rootView, layout, searchText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
