/*
 * Gives typed access to a MotionLayout-rooted list screen with checkboxes, two search fields,
 * image views, texts, dividers, and containers for a refreshable multi-type list and a toolbar.
 * bind resolves twenty-seven ids one after another inside a labelled block. It breaks out with id
 * set to the first missing one so the throw at the end can name it. The constructor takes all
 * twenty-seven views but keeps fifteen. The containers, the barrier, the toolbar and the view
 * under R.id.checkBox are only checked for presence.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.mitara.slms.R;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.search.EditSearchText;

public final class ActivityMelsaTroListBinding implements ViewBinding {
    @NonNull
    public final MotionLayout rootView;

    /**
     * Set from the constructor's secondCheckBox parameter, which bind fills from
     * R.id.secondCheckBox. Likewise, secondCheckBox holds R.id.thirdCheckBox and thirdCheckBox
     * holds R.id.fourthCheckBox.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final CheckBox thirdCheckBox;

    @NonNull
    public final EditSearchText searchText;

    @NonNull
    public final EditSearchText secondSearchText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * Holds the view found under R.id.addMelsaTroText.
     */
    @NonNull
    public final TextView countText;

    /**
     * Holds the view found under R.id.countText, passed in the constructor's countText parameter.
     */
    @NonNull
    public final TextView loseAmountText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View secondDividerView;

    @NonNull
    public final View spacerView;

    /**
     * Parameters follow bind's lookup order exactly. contentLayout, barrier, checkBox,
     * listSizeLayout, frameLayout, linearLayout, secondLinearLayout, motionLayout,
     * multiTypeLayout, refreshLayout, toolbar and toolBarInclude are accepted but not stored. With
     * four CheckBox, five TextView and several LinearLayout parameters in runs, a misordered call
     * compiles and wires the wrong view.
     */
    public ActivityMelsaTroListBinding(@NonNull MotionLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull Barrier barrier, @NonNull CheckBox checkBox,
            @NonNull CheckBox secondCheckBox, @NonNull CheckBox thirdCheckBox,
            @NonNull CheckBox fourthCheckBox, @NonNull LinearLayout listSizeLayout,
            @NonNull EditSearchText searchText, @NonNull EditSearchText secondSearchText,
            @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
            @NonNull ImageView secondImageView, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout secondLinearLayout, @NonNull MotionLayout motionLayout,
            @NonNull MultiTypeLayout multiTypeLayout, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView valueText, @NonNull TextView countText,
            @NonNull TextView addMelsaTroText, @NonNull View dividerView,
            @NonNull View secondDividerView, @NonNull View spacerView,
            @NonNull LinearLayout toolBarInclude) {
        // Field and parameter names differ for the checkboxes and the two counting texts, so check
        // each assignment's right side to know which id a field holds.
        this.rootView = rootView;
        this.checkBox = secondCheckBox;
        this.secondCheckBox = thirdCheckBox;
        this.thirdCheckBox = fourthCheckBox;
        this.searchText = searchText;
        this.secondSearchText = secondSearchText;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.countText = addMelsaTroText;
        this.loseAmountText = countText;
        this.dividerView = dividerView;
        this.secondDividerView = secondDividerView;
        this.spacerView = spacerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityMelsaTroListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      // Uses the generic findViewById, which infers the target type from the variable. A view of
      // another class under this id throws ClassCastException on assignment instead of reaching
      // the null check.
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.barrier;
      // The Barrier is a ConstraintLayout helper; bind requires it even though no field keeps it.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.secondCheckBox;
      CheckBox secondCheckBox = rootView.findViewById(id);
      if (secondCheckBox == null) {
        break missingId;
      }
      id = R.id.thirdCheckBox;
      CheckBox thirdCheckBox = rootView.findViewById(id);
      if (thirdCheckBox == null) {
        break missingId;
      }
      id = R.id.fourthCheckBox;
      CheckBox fourthCheckBox = rootView.findViewById(id);
      if (fourthCheckBox == null) {
        break missingId;
      }
      id = R.id.listSizeLayout;
      LinearLayout listSizeLayout = rootView.findViewById(id);
      if (listSizeLayout == null) {
        break missingId;
      }
      id = R.id.searchText;
      EditSearchText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }
      id = R.id.secondSearchText;
      EditSearchText secondSearchText = rootView.findViewById(id);
      if (secondSearchText == null) {
        break missingId;
      }
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.secondImageView;
      ImageView secondImageView = rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.secondLinearLayout;
      LinearLayout secondLinearLayout = rootView.findViewById(id);
      if (secondLinearLayout == null) {
        break missingId;
      }
      id = R.id.motionLayout;
      // A MotionLayout under R.id.motionLayout is required in addition to the root being a
      // MotionLayout; only the root is kept.
      MotionLayout motionLayout = rootView.findViewById(id);
      if (motionLayout == null) {
        break missingId;
      }
      id = R.id.multiTypeLayout;
      MultiTypeLayout multiTypeLayout = rootView.findViewById(id);
      if (multiTypeLayout == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      // The SmartRefreshLayout from the refresh library imported above is only checked for
      // presence.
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
      id = R.id.valueText;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }
      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.addMelsaTroText;
      TextView addMelsaTroText = rootView.findViewById(id);
      if (addMelsaTroText == null) {
        break missingId;
      }
      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.secondDividerView;
      View secondDividerView = rootView.findViewById(id);
      if (secondDividerView == null) {
        break missingId;
      }
      id = R.id.spacerView;
      View spacerView = rootView.findViewById(id);
      if (spacerView == null) {
        break missingId;
      }
      // toolBarInclude is the last lookup, so it is reported only when all twenty-six earlier ids
      // resolved.
      id = R.id.toolBarInclude;
      LinearLayout toolBarInclude = rootView.findViewById(id);
      if (toolBarInclude == null) {
        break missingId;
      }
      // The root cast to MotionLayout happens last, so a wrong root type surfaces as
      // ClassCastException only after all twenty-seven lookups succeed.
      return new ActivityMelsaTroListBinding((MotionLayout) rootView, contentLayout, barrier, checkBox, secondCheckBox, thirdCheckBox, fourthCheckBox, listSizeLayout, searchText, secondSearchText, frameLayout, imageView, secondImageView, linearLayout, secondLinearLayout, motionLayout, multiTypeLayout, refreshLayout, toolbar, titleText, subtitleText, valueText, countText, addMelsaTroText, dividerView, secondDividerView, spacerView, toolBarInclude);
    }
    // Reached only by a break, when id holds the first absent view's id. For example, it is
    // R.id.toolbar when every earlier lookup found its view but the toolbar was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
