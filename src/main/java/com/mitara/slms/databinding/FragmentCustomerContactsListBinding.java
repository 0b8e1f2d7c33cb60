/*
 * Binds a contacts list screen rooted at a ConstraintLayout with a search field, a header, a
 * refresh wrapper, a multi-type list and a divider. bind checks five child IDs in order with
 * ViewBindings.findChildViewById, which skips the root itself, and throws naming the first ID not
 * found. The constructor keeps the root, the search field and the divider.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.search.EditSearchText;

/**
 * 联系人
 */
public final class FragmentCustomerContactsListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /** 分割线 */
    @NonNull
    public final View divider;

    @NonNull
    public final EditSearchText searchText;


    /**
     * Argument order here matches the lookup order in bind, with the root first.
     */
    public FragmentCustomerContactsListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull EditSearchText searchText,
            @NonNull LinearLayout headerLayout,
            @NonNull MultiTypeLayout multiTypeLayout,
            @NonNull SmartRefreshLayout refreshLayout,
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
  public static FragmentCustomerContactsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // searchText is checked first, so it is the one reported even if later views are also
      // absent.
      id = R.id.searchText;
      EditSearchText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = R.id.multiTypeLayout;
      MultiTypeLayout multiTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiTypeLayout == null) {
        break missingId;
      }
      // The refresh wrapper is found under ID smartRefreshLayout.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout without a check, so any other root type throws
      // ClassCastException.
      return new FragmentCustomerContactsListBinding((ConstraintLayout) rootView, searchText, headerLayout, multiTypeLayout, refreshLayout, divider);
    }
    // With searchText present but headerLayout missing, id equals R.id.headerLayout here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
