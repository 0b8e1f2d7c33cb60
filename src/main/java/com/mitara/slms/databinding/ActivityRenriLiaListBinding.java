/*
 * Binds a MotionLayout-rooted screen: two EditSearchText fields, three images, an add icon, a
 * toolbar with title and subtitle, a divider, a SmartRefreshLayout and a MultiTypeLayout. bind
 * looks up all thirteen child IDs in a fixed order and stops at the first one that is missing. The
 * constructor receives every found view but stores only the search fields, images, title, divider
 * and add icon. The other lookups act only as checks that those views exist.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.R;
import com.mitara.slms.view.search.EditSearchText;

public final class ActivityRenriLiaListBinding implements ViewBinding {

    @NonNull
    public final MotionLayout rootMotionLayout;

    @NonNull
    public final EditSearchText searchText;
    @NonNull
    public final EditSearchText secondSearchText;
    /**
     * Bound from R.id.imageView. secondImage and thirdImage come from R.id.secondImageView and
     * R.id.thirdImageView.
     */
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView ivAdd;
    /**
     * Bound from R.id.dividerView.
     */
    @NonNull
    public final View separatorView;

    /**
     * Arguments arrive in the order bind passes them. spareLayout, multiTypeLayout, refreshLayout,
     * toolbar and subtitleText are received but not assigned to any field.
     */
    public ActivityRenriLiaListBinding(@NonNull MotionLayout rootMotionLayout,
            @NonNull EditSearchText searchText,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull ImageView thirdImage,
            @NonNull LinearLayout spareLayout,
            @NonNull MultiTypeLayout multiTypeLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull View separatorView,

            @NonNull EditSearchText secondSearchText, @NonNull ImageView ivAdd) {
        this.rootMotionLayout = rootMotionLayout;
        this.searchText = searchText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.titleText = titleText;
        this.separatorView = separatorView;

        this.secondSearchText = secondSearchText;
        this.ivAdd = ivAdd;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootMotionLayout;
    }


  @NonNull
  public static ActivityRenriLiaListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.searchText;
      EditSearchText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }
      id = R.id.secondImageView;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }
      id = R.id.thirdImageView;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      LinearLayout spareLayout = rootView.findViewById(id);
      if (spareLayout == null) {
        break missingId;
      }
      id = R.id.multiTypeLayout;
      MultiTypeLayout multiTypeLayout = rootView.findViewById(id);
      if (multiTypeLayout == null) {
        break missingId;
      }
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.dividerView;
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }
      id = R.id.secondSearchText;
      EditSearchText secondSearchText = rootView.findViewById(id);
      if (secondSearchText == null) {
        break missingId;
      }
      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }
      // The root is cast to MotionLayout, so bind throws ClassCastException if it gets a root of
      // any other type.
      return new ActivityRenriLiaListBinding((MotionLayout) rootView, searchText, firstImage, secondImage, thirdImage, spareLayout, multiTypeLayout, refreshLayout, toolbar, titleText, subtitleText, separatorView, secondSearchText, ivAdd);
    }
    // Reached only through a break. For example, if R.id.toolbar is absent, the lookups stop there
    // and the message carries the resource name of toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
