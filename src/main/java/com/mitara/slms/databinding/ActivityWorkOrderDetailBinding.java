/*
 * Binds the work order detail screen, rooted in a ConstraintLayout. It holds an image, several
 * LinearLayouts, vertical and horizontal scroll views, a footer, and an included toolbar bound
 * through RootIncludeToolbarBinding. inflate inflates R.layout.activity_work_order_detail and
 * passes it to bind, which requires ten IDs in order and throws on the first missing one. The
 * constructor also finds six more views by itself under the root, so those six depend on the
 * layout but are not part of bind's checks.
 */
package com.mitara.slms.databinding;

import android.widget.TextView;
import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeFrameLayout;

public final class ActivityWorkOrderDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View footerView;
    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final ImageView imageView;
    /**
     * Wraps the included toolbar. bind finds R.id.toolbarBinding and binds it separately, so the
     * include must carry that ID.
     */
    @NonNull
    public final RootIncludeToolbarBinding toolbarBinding;

    /**
     * This field and the five after it are set by findViewById in the constructor, not by bind. If
     * the layout lacks one of these IDs, findViewById returns null and that null is stored.
     */
    @NonNull
  public final ImageView ivMoreOperation;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llSwitchList;

  @NonNull
  public final TextView tvAdd;

  /**
   * first2Layout and footerLayout are received but kept in no field. The six lookups below read
   * only rootLayout, so they do not depend on the assignments that follow them.
   */
  public ActivityWorkOrderDetailBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView imageView,
            @NonNull LinearLayout firstLayout,
            @NonNull LinearLayout secondLayout,
            @NonNull LinearLayout first2Layout,
            @NonNull LinearLayout thirdLayout,
            @NonNull ScrollView scrollView,
            @NonNull HorizontalScrollView horizontalScrollView,
            @NonNull RootIncludeToolbarBinding toolbarBinding,
            @NonNull View footerView,
            @NonNull RShapeFrameLayout footerLayout) {
    this.ivMoreOperation = rootLayout.findViewById(R.id.ivMoreOperation);
    this.linearLayoutContent = rootLayout.findViewById(R.id.linearLayoutContent);
    this.llBottom = rootLayout.findViewById(R.id.llBottom);
    this.llDynamic = rootLayout.findViewById(R.id.llDynamic);
    this.llSwitchList = rootLayout.findViewById(R.id.llSwitchList);
    this.tvAdd = rootLayout.findViewById(R.id.tvAdd);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.scrollView = scrollView;
        this.horizontalScrollView = horizontalScrollView;
        this.toolbarBinding = toolbarBinding;
        this.footerView = footerView;

    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately, so bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_work_order_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.first2Layout;
      LinearLayout first2Layout = (LinearLayout) rootView.findViewById(id);
      if (first2Layout == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = (LinearLayout) rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // The include is found as a plain View, then wrapped by RootIncludeToolbarBinding.bind
      // before the footer lookups continue.
      id = R.id.toolbarBinding;
      View toolbarBinding = rootView.findViewById(id);
      if (toolbarBinding == null) {
        break missingId;
      }
      RootIncludeToolbarBinding binding_toolbarBinding = RootIncludeToolbarBinding.bind(toolbarBinding);

      id = R.id.footerView;
      View footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RShapeFrameLayout footerLayout = (RShapeFrameLayout) rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException
      // here.
      return new ActivityWorkOrderDetailBinding((ConstraintLayout) rootView, imageView, firstLayout, secondLayout, first2Layout, thirdLayout, scrollView, horizontalScrollView, binding_toolbarBinding, footerView, footerLayout);
    }
    // id names the first missing view. For example, if footerLayout is absent, every earlier
    // lookup has succeeded and the message names footerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
