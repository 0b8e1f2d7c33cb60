/*
 * Binds the work order manager screen. It is a MotionLayout with four filter check boxes, two
 * EditSearchText fields, a toolbar with title and subtitle, an image, a funnel frame, a readme
 * layout, a SmartRefreshLayout, a MultiTypeLayout, two plain views and a Barrier. inflate inflates
 * R.layout.activity_work_order_manager and passes it to bind, which checks seventeen IDs in order
 * and throws on the first one missing. The constructor stores only some of these views and gives
 * each check box two names.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.search.EditSearchText;

public final class ActivityWorkOrderManagerBinding implements ViewBinding {

    @NonNull
    public final MotionLayout rootMotionLayout;

    /**
     * Bound from R.id.firstCheckBox. The same object is also exposed as checkboxPersonInCharge.
     */
    @NonNull
    public final CheckBox firstCheckBox;
    /**
     * Bound from R.id.secondCheckBox and also exposed as checkboxScene.
     */
    @NonNull
    public final CheckBox secondCheckBox;
    /**
     * Bound from R.id.thirdCheckBox and also exposed as checkboxSelectorFilter.
     */
    @NonNull
    public final CheckBox thirdCheckBox;
    /**
     * Bound from R.id.fourthCheckBox and also exposed as checkboxSort.
     */
    @NonNull
    public final CheckBox fourthCheckBox;

    @NonNull
    public final EditSearchText searchText;
    @NonNull
    public final EditSearchText secondSearchText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;

    /**
     * Alias of firstCheckBox, so listeners or checked state set through either name act on one
     * widget.
     */
    @NonNull
    public final CheckBox checkboxPersonInCharge;

    /**
     * Alias of secondCheckBox.
     */
    @NonNull
    public final CheckBox checkboxScene;

    /**
     * Alias of thirdCheckBox.
     */
    @NonNull
    public final CheckBox checkboxSelectorFilter;

    /**
     * Alias of fourthCheckBox.
     */
    @NonNull
    public final CheckBox checkboxSort;

    /**
     * Parameters follow bind's call order. barrierBottom, funnelFrame, layoutReadme,
     * multiTypeLayout, refreshLayout, toolbar and subtitleText are received but not assigned to
     * fields.
     */
    public ActivityWorkOrderManagerBinding(@NonNull MotionLayout rootMotionLayout,
            @NonNull Barrier barrierBottom,
            @NonNull CheckBox firstCheckBox,
            @NonNull CheckBox secondCheckBox,
            @NonNull CheckBox thirdCheckBox,
            @NonNull CheckBox fourthCheckBox,
            @NonNull EditSearchText searchText,
            @NonNull EditSearchText secondSearchText,
            @NonNull FrameLayout funnelFrame,
            @NonNull ImageView imageView,

            @NonNull LinearLayout layoutReadme,
            @NonNull MultiTypeLayout multiTypeLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull View firstView,
            @NonNull View secondView) {
        this.rootMotionLayout = rootMotionLayout;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.searchText = searchText;
        this.secondSearchText = secondSearchText;
        this.imageView = imageView;
        this.titleText = titleText;
        this.firstView = firstView;
        this.secondView = secondView;
        // Each alias is only a second reference to a check box already stored above, so these four
        // lines must stay in step with those assignments.
        this.checkboxPersonInCharge = firstCheckBox;
        this.checkboxScene = secondCheckBox;
        this.checkboxSelectorFilter = thirdCheckBox;
        this.checkboxSort = fourthCheckBox;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootMotionLayout;
    }

  @NonNull
  public static ActivityWorkOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The view is attached by hand below, so bind
    // works on the inflated root.
    View root = inflater.inflate(R.layout.activity_work_order_manager, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A Barrier is a ConstraintLayout helper, not a visible widget, but it is still required.
      // Without R.id.barrierBottom, bind fails before any check box is looked up.
      id = R.id.barrierBottom;
      Barrier barrierBottom = (Barrier) rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.firstCheckBox;
      CheckBox firstCheckBox = (CheckBox) rootView.findViewById(id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.secondCheckBox;
      CheckBox secondCheckBox = (CheckBox) rootView.findViewById(id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.thirdCheckBox;
      CheckBox thirdCheckBox = (CheckBox) rootView.findViewById(id);
      if (thirdCheckBox == null) {
        break missingId;
      }

      id = R.id.fourthCheckBox;
      CheckBox fourthCheckBox = (CheckBox) rootView.findViewById(id);
      if (fourthCheckBox == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditSearchText searchText = (EditSearchText) rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.secondSearchText;
      EditSearchText secondSearchText = (EditSearchText) rootView.findViewById(id);
      if (secondSearchText == null) {
        break missingId;
      }

      id = R.id.funnelFrame;
      FrameLayout funnelFrame = (FrameLayout) rootView.findViewById(id);
      if (funnelFrame == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutReadme;
      LinearLayout layoutReadme = (LinearLayout) rootView.findViewById(id);
      if (layoutReadme == null) {
        break missingId;
      }

      id = R.id.multiTypeLayout;
      MultiTypeLayout multiTypeLayout = (MultiTypeLayout) rootView.findViewById(id);
      if (multiTypeLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.firstView;
      View firstView = rootView.findViewById(id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = rootView.findViewById(id);
      if (secondView == null) {
        break missingId;
      }

      // The root is cast to MotionLayout, so any other root type throws ClassCastException.
      return new ActivityWorkOrderManagerBinding((MotionLayout) rootView, barrierBottom, firstCheckBox, secondCheckBox, thirdCheckBox, fourthCheckBox, searchText, secondSearchText, funnelFrame, imageView, layoutReadme, multiTypeLayout, refreshLayout, toolbar, titleText, subtitleText, firstView, secondView);
    }
    // For example, if layoutReadme is missing, the lookups stop after imageView and the message
    // names layoutReadme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
