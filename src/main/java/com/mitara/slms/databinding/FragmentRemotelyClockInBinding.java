package com.mitara.slms.databinding;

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
     * Holds the views of the remote clock-in screen. Every field is final and set once in the
     * constructor.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CountDownTextView countDownTextView;

    @NonNull
    public final TimingSlidingView firstSlidingView;

    @NonNull
    public final TimingSlidingView secondSlidingView;

    /**
     * The two sliding views share a type, so swapping their arguments still compiles but binds
     * each field to the other view.
     */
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

}
