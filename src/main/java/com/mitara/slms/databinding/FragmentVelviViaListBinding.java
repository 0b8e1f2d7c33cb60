/*
 * Binds a screen with a LinearLayout root, a filter checkbox, an inner layout and a search field.
 * bind checks three child IDs in a fixed order and throws naming the first absent one. Otherwise
 * it builds the binding, which keeps the root, the checkbox and the search field.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.mitara.slms.view.search.EditSearchText;

/**
 * 知识库
 */
public final class FragmentVelviViaListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox selectAllBox;

    @NonNull
    public final EditSearchText searchText;

    public FragmentVelviViaListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CheckBox selectAllBox,
            @NonNull LinearLayout layout,
            @NonNull EditSearchText searchText) {
        this.rootLayout = rootLayout;
        this.selectAllBox = selectAllBox;
        this.searchText = searchText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }


  @NonNull
  public static FragmentVelviViaListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // selectAllBox comes from ID checkboxSelectorFilter. The generic findViewById casts on
      // assignment, so a non-CheckBox view here throws ClassCastException.
      id = R.id.checkboxSelectorFilter;
      CheckBox selectAllBox = rootView.findViewById(id);
      if (selectAllBox == null) {
        break missingId;
      }
      // The inner LinearLayout is found under ID linearLayout.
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
      return new FragmentVelviViaListBinding((LinearLayout) rootView, selectAllBox, layout, searchText);
    }
    // id holds the last ID tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
