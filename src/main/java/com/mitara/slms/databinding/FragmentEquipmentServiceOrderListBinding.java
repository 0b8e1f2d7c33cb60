/*
 * Binds a list screen rooted at a ConstraintLayout with a search field, a header, an icon, a
 * refresh wrapper, a multi-type list and a divider. bind looks up six IDs with plain findViewById
 * in a fixed order and throws naming the first one absent. Otherwise the constructor keeps the
 * root, the search field, the icon and the divider.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.search.EditSearchText;

/**
 * 设备服务工单
 */
public final class FragmentEquipmentServiceOrderListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /** 分割线 */
    @NonNull
    public final View divider;

    /**
     * 图片
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final EditSearchText searchText;


    public FragmentEquipmentServiceOrderListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull EditSearchText searchText,
            @NonNull LinearLayout headerLayout,
            @NonNull ImageView iconImage,
            @NonNull MultiTypeLayout multiTypeLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.searchText = searchText;
        this.iconImage = iconImage;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }


  @NonNull
  public static FragmentEquipmentServiceOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchText;
      // Plain findViewById also tests the root itself. Its generic return is cast on assignment,
      // so a view of the wrong type throws ClassCastException.
      EditSearchText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }
      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      id = R.id.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.multiTypeLayout;
      MultiTypeLayout multiTypeLayout = rootView.findViewById(id);
      if (multiTypeLayout == null) {
        break missingId;
      }
      // The refresh wrapper is found under ID smartRefreshLayout.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The divider field is filled from the view with ID dividerView, not from an ID named
      // divider.
      id = R.id.dividerView;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      // Arguments follow the constructor's parameter order, and the cast requires a
      // ConstraintLayout root.
      return new FragmentEquipmentServiceOrderListBinding((ConstraintLayout) rootView, searchText, headerLayout, iconImage, multiTypeLayout, refreshLayout, divider);
    }
    // For instance, if only the icon is missing, id is R.id.iconImage, and multiTypeLayout,
    // smartRefreshLayout and dividerView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
