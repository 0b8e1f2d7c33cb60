/*
 * Binds a business list screen rooted at a ConstraintLayout, with header, filter, content, footer
 * and bottom sections, a search field, a refresh wrapper, a multi-type list, and several text and
 * divider views. bind resolves fourteen child IDs in a fixed order through
 * ViewBindings.findChildViewById and throws at the first absent one, naming it. If all resolve,
 * the constructor receives fifteen arguments, root included. It exposes the root, the search
 * field, the icon, three text views and two dividers as public fields.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.search.EditSearchText;

/**
 * 业务管理
 */
public final class FragmentCustomerBusinessListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /** 分割线 */
    @NonNull
    public final View divider;

    /** 分割线 */
    @NonNull
    public final View footerDivider;

    /** 图标 */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final EditSearchText searchText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView statusText;

    /** 标题 */
    @NonNull
    public final TextView titleText;

    /**
     * Five LinearLayout, three TextView and two View parameters sit in a row of fifteen, so a swap
     * among same-typed ones compiles yet binds the wrong view. The order here matches the order in
     * which bind looks the views up.
     */
    public FragmentCustomerBusinessListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout filterLayout,
            @NonNull LinearLayout footerLayout,
            @NonNull EditSearchText searchText,
            @NonNull LinearLayout headerLayout,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout contentLayout,
            @NonNull MultiTypeLayout multiTypeLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView titleText,
            @NonNull TextView countText,
            @NonNull TextView statusText,
            @NonNull View divider,
            @NonNull View footerDivider,
            @NonNull LinearLayout bottomLayout) {
        this.rootLayout = rootLayout;
        this.searchText = searchText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.countText = countText;
        this.statusText = statusText;
        this.divider = divider;
        this.footerDivider = footerDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static FragmentCustomerBusinessListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterLayout;
      // findChildViewById searches only the root's children and their descendants, not the root
      // itself, so an ID set on the ConstraintLayout is not matched here.
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }
      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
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
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.multiTypeLayout;
      MultiTypeLayout multiTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiTypeLayout == null) {
        break missingId;
      }
      // The refresh wrapper is found under ID smartRefreshLayout, not refreshLayout.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // divider and footerDivider are both plain Views, and only their IDs tell them apart, so
      // these two lookups must keep distinct IDs.
      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // This line is reached only after every lookup above succeeded. The root cast assumes a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentCustomerBusinessListBinding((ConstraintLayout) rootView, filterLayout, footerLayout, searchText, headerLayout, iconImage, contentLayout, multiTypeLayout, refreshLayout, titleText, countText, statusText, divider, footerDivider, bottomLayout);
    }
    // For example, if headerLayout alone is missing, id is R.id.headerLayout here and the lookups
    // after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
