package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.mitara.slms.view.countDown.CountDownTextView;

/**
 * Binding for the clock-in map screen. It carries a MapView and the clock-in panel views.
 */
public final class ActivityClockInMapBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final CountDownTextView countDownText;

    @NonNull
    public final EditText remarkInput;

    @NonNull
    public final ImageView locateImageView;

    @NonNull
    public final ImageView refreshImageView;

    @NonNull
    public final ImageView settingsImageView;

    /**
     * The binding only holds this Baidu MapView reference and never calls any lifecycle methods on
     * it.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View secondDividerView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View spacerView;

    /**
     * Of the 21 arguments, 15 are stored. The inner layouts, guideline, frame, scroll view and one
     * ImageView are not kept. Many arguments share a type, so their order must match this
     * signature exactly.
     */
    public ActivityClockInMapBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
            @NonNull ConstraintLayout clockInLayout, @NonNull CountDownTextView countDownText,
            @NonNull EditText remarkInput, @NonNull Guideline guideline,
            @NonNull ImageView editImageView, @NonNull ImageView locateImageView,
            @NonNull ImageView refreshImageView, @NonNull ConstraintLayout mapLayout,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout layoutLayout,
            @NonNull MapView mapView, @NonNull ScrollView scrollView, @NonNull TextView addressText,
            @NonNull TextView timeText, @NonNull TextView typeText, @NonNull TextView statusText,
            @NonNull View secondDividerView, @NonNull View dividerView, @NonNull View spacerView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.countDownText = countDownText;
        this.remarkInput = remarkInput;
        this.locateImageView = locateImageView;
        this.refreshImageView = refreshImageView;
        this.settingsImageView = editImageView;
        this.mapView = mapView;
        this.addressText = addressText;
        this.timeText = timeText;
        this.dateText = typeText;
        this.statusText = statusText;
        this.secondDividerView = secondDividerView;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
