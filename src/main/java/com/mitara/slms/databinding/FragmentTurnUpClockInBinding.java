/*
 * Binds the on-site clock-in screen, rooted at a SmoothScrollview, to typed fields for its image,
 * three text views, countdown, two timing sliders, work-order info view, clock-in log view and a
 * range message text. inflate inflates R.layout.fragment_turn_up_clock_in and passes the root to
 * bind. bind checks eleven child ids in order, including two Guidelines, and throws naming the
 * first missing one. The constructor then fills the fields and looks up tvRangMsg itself from the
 * root.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.ui.order.workOrder.clockIn.view.ClockInLogView;
import com.mitara.slms.ui.order.workOrder.clockIn.view.ClockInWorkOrderInfoView;
import com.mitara.slms.ui.order.workOrder.clockIn.view.TimingSlidingView;
import com.mitara.slms.view.SmoothScrollview;
import com.mitara.slms.view.countDown.CountDownTextView;

/**
 * 上门打卡
 */
public final class FragmentTurnUpClockInBinding implements ViewBinding {

    /**
     * The scrolling root; getRoot returns it, and bind gets it by casting the passed view.
     */
    @NonNull
    public final SmoothScrollview rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final CountDownTextView countDownTextView;

    @NonNull
    public final TimingSlidingView firstSlidingView;

    @NonNull
    public final TimingSlidingView secondSlidingView;

    @NonNull
    public final ClockInWorkOrderInfoView clockInWorkOrderInfoView;

    @NonNull
    public final ClockInLogView clockInLogView;

    /**
     * Not passed in or checked by bind. The constructor finds it by id tvRangMsg under the root,
     * so it holds null when the layout has no view with that id.
     */
    @NonNull
  public final TextView tvRangMsg;

  /**
   * Parameter order differs from field order, and bind passes arguments in exactly this order.
   * Several neighbouring parameters share the type TextView or TimingSlidingView, so a swap on
   * either side would still compile but bind the wrong view to a field.
   */
  public FragmentTurnUpClockInBinding(@NonNull SmoothScrollview rootView,
                                        @NonNull TextView firstTextView,
                                        @NonNull TextView secondTextView,
                                        @NonNull CountDownTextView countDownTextView,
                                        @NonNull Guideline leftGuideline,
                                        @NonNull Guideline rightGuideline,
                                        @NonNull ImageView imageView,
                                        @NonNull TextView thirdTextView,
                                        @NonNull ClockInLogView clockInLogView,
                                        @NonNull ClockInWorkOrderInfoView clockInWorkOrderInfoView,
                                        @NonNull TimingSlidingView firstSlidingView,
                                        @NonNull TimingSlidingView secondSlidingView) {
    // findViewById searches the root and all its descendants, so a tvRangMsg anywhere in the tree
    // is found.
    this.tvRangMsg = rootView.findViewById(R.id.tvRangMsg);
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.countDownTextView = countDownTextView;
        this.firstSlidingView = firstSlidingView;
        this.secondSlidingView = secondSlidingView;
        this.clockInWorkOrderInfoView = clockInWorkOrderInfoView;
        this.clockInLogView = clockInLogView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static FragmentTurnUpClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTurnUpClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflated SmoothScrollview root, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.fragment_turn_up_clock_in, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTurnUpClockInBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and the first null breaks out with id holding that view's
    // id. For example, if both guidelines were absent the message would name only leftGuideline,
    // because it is checked first.
    missingId: {
      id = R.id.firstTextView;
      TextView firstTextView = (TextView) rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = (TextView) rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.countDownTextView;
      CountDownTextView countDownTextView = (CountDownTextView) rootView.findViewById(id);
      if (countDownTextView == null) {
        break missingId;
      }

      // bind requires both guideline ids to exist, so removing either one from the layout makes
      // bind throw.
      id = R.id.leftGuideline;
      Guideline leftGuideline = (Guideline) rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = (Guideline) rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView thirdTextView = (TextView) rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.clockInLogView;
      ClockInLogView clockInLogView = (ClockInLogView) rootView.findViewById(id);
      if (clockInLogView == null) {
        break missingId;
      }

      id = R.id.clockInWorkOrderInfoView;
      ClockInWorkOrderInfoView clockInWorkOrderInfoView = (ClockInWorkOrderInfoView) rootView.findViewById(id);
      if (clockInWorkOrderInfoView == null) {
        break missingId;
      }

      id = R.id.firstSlidingView;
      TimingSlidingView firstSlidingView = (TimingSlidingView) rootView.findViewById(id);
      if (firstSlidingView == null) {
        break missingId;
      }

      id = R.id.secondSlidingView;
      TimingSlidingView secondSlidingView = (TimingSlidingView) rootView.findViewById(id);
      if (secondSlidingView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SmoothScrollview.
      return new FragmentTurnUpClockInBinding((SmoothScrollview) rootView, firstTextView, secondTextView, countDownTextView, leftGuideline, rightGuideline, imageView, thirdTextView, clockInLogView, clockInWorkOrderInfoView, firstSlidingView, secondSlidingView);
    }
    // getResourceName returns the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
