/*
 * Binds a list screen with a LinearLayout root, two filter checkboxes, a search field, a frame and
 * an inner LinearLayout. bind looks up five IDs with findViewById in a fixed order and throws
 * naming the first one absent. Otherwise it passes all the views to the constructor, which keeps
 * the root, both checkboxes and the search field.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.mitara.slms.view.search.EditSearchText;

/**
 * mbom
 */
public final class FragmentEquipmentMbomListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox filterBox;

    @NonNull
    public final CheckBox secondBox;

    @NonNull
    public final EditSearchText searchText;

    /**
     * filterBox and secondBox are both CheckBox, so swapping them compiles but exchanges the views
     * of the two IDs.
     */
    public FragmentEquipmentMbomListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CheckBox filterBox,
            @NonNull CheckBox secondBox,
            @NonNull EditSearchText searchText,
            @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout layout) {
        this.rootLayout = rootLayout;
        this.filterBox = filterBox;
        this.secondBox = secondBox;
        this.searchText = searchText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }


  @NonNull
  public static FragmentEquipmentMbomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // filterBox comes from ID checkboxSelectorFilter, and secondBox, below, from ID
      // checkboxType.
      id = R.id.checkboxSelectorFilter;
      // The generic findViewById casts to CheckBox on assignment, so a view of another type under
      // this ID throws ClassCastException.
      CheckBox filterBox = rootView.findViewById(id);
      if (filterBox == null) {
        break missingId;
      }
      id = R.id.checkboxType;
      CheckBox secondBox = rootView.findViewById(id);
      if (secondBox == null) {
        break missingId;
      }
      id = R.id.searchText;
      EditSearchText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }
      // The inner LinearLayout is found under ID linearLayout.
      id = R.id.linearLayout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      return new FragmentEquipmentMbomListBinding((LinearLayout) rootView, filterBox, secondBox, searchText, frameLayout, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
