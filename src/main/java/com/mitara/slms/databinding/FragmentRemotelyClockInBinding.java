/*
 * Holds typed references to the remote clock-in screen's root LinearLayout, its countdown text and
 * its two timing sliders, so callers need no repeated lookups. Either inflate overload inflates
 * R.layout.fragment_remotely_clock_in and hands the root to bind. bind finds each child by id in a
 * fixed order, then either builds the binding or throws an exception naming the first id it could
 * not find. The fields are final and are set once in the constructor.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.ui.order.workOrder.clockIn.view.TimingSlidingView;
import com.mitara.slms.view.countDown.CountDownTextView;

/**
 * 远程打卡
 */
public final class FragmentRemotelyClockInBinding implements ViewBinding {

    /**
     * The inflated root itself, returned by getRoot; bind obtains it by casting the view passed
     * in.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CountDownTextView countDownTextView;

    @NonNull
    public final TimingSlidingView firstSlidingView;

    @NonNull
    public final TimingSlidingView secondSlidingView;

    public FragmentRemotelyClockInBinding(@NonNull LinearLayout rootLayout,
                                          @NonNull CountDownTextView countDownTextView,
                                          @NonNull TimingSlidingView firstSlidingView,
                                          @NonNull TimingSlidingView secondSlidingView) {
        this.rootLayout = rootLayout;
        this.countDownTextView = countDownTextView;
        this.firstSlidingView = firstSlidingView;
        this.secondSlidingView = secondSlidingView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static FragmentRemotelyClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemotelyClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. This way
    // bind receives the layout's own root and not the parent, which is what inflate returns when
    // it attaches.
    View root = inflater.inflate(R.layout.fragment_remotely_clock_in, parent, false);
    // A true flag needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemotelyClockInBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just sought, so
    // the message below names that view. For example, when only the first slider is absent the
    // name ends in id/firstSlidingView.
    missingId: {
      id = R.id.countDownTextView;
      CountDownTextView countDownTextView = (CountDownTextView) rootView.findViewById(id);
      if (countDownTextView == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentRemotelyClockInBinding((LinearLayout) rootView, countDownTextView, firstSlidingView, secondSlidingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
