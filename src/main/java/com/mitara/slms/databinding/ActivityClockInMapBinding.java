/*
 * Gives typed access to a ConstraintLayout-rooted clock-in screen that combines a map view, locate
 * and refresh buttons, a countdown text, a remark input, a checkbox, and address, time, date and
 * status texts. inflate builds the tree from R.layout.activity_clock_in_map without a parent and
 * hands it to bind. bind resolves twenty ids in a fixed order and throws a NullPointerException
 * naming the first missing one. Fourteen of those views are stored in fields; five layout
 * containers and the guideline are only checked for presence.
 */
package com.mitara.slms.databinding;

import android.view.LayoutInflater;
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
import com.mitara.slms.R;
import com.mitara.slms.view.countDown.CountDownTextView;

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

    /**
     * settingsImageView holds the view found under R.id.editImageView; no field uses the name
     * editImageView.
     */
    @NonNull
    public final ImageView settingsImageView;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView timeText;

    /**
     * dateText holds the view found under R.id.typeText, passed through the constructor's typeText
     * parameter.
     */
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
     * Takes all twenty views bind finds, in bind's lookup order. clockInLayout, guideline,
     * mapLayout, frameLayout, layoutLayout and scrollView are accepted but not stored, so this
     * holder cannot reach them. Neighbouring parameters often share a type, for example
     * editImageView, locateImageView and refreshImageView, so a reordered call would compile and
     * silently swap views.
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
        // secondDividerView, dividerView and spacerView keep their own ids' names. Unlike dateText
        // and settingsImageView, nothing is renamed between lookup and field.
        this.secondDividerView = secondDividerView;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClockInMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root gets no layout params from a
        // parent; this holder has no overload that takes a parent.
        return bind(inflater.inflate(R.layout.activity_clock_in_map, null, false));
    }

    @NonNull
    public static ActivityClockInMapBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. A break exits the labelled block with id still set, so
        // the exception names that id rather than a later one.
        int id;
        missingId: {
            // checkBox is the first lookup, so a layout missing every view reports checkBox.
            id = R.id.checkBox;
            CheckBox checkBox = (CheckBox) rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.clockInLayout;
            ConstraintLayout clockInLayout = (ConstraintLayout) rootView.findViewById(id);
            if (clockInLayout == null) {
                break missingId;
            }

            id = R.id.countDownText;
            CountDownTextView countDownText = (CountDownTextView) rootView.findViewById(id);
            if (countDownText == null) {
                break missingId;
            }

            id = R.id.remarkInput;
            EditText remarkInput = (EditText) rootView.findViewById(id);
            if (remarkInput == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.editImageView;
            ImageView editImageView = (ImageView) rootView.findViewById(id);
            if (editImageView == null) {
                break missingId;
            }

            id = R.id.locateImageView;
            ImageView locateImageView = (ImageView) rootView.findViewById(id);
            if (locateImageView == null) {
                break missingId;
            }

            id = R.id.refreshImageView;
            ImageView refreshImageView = (ImageView) rootView.findViewById(id);
            if (refreshImageView == null) {
                break missingId;
            }

            id = R.id.mapLayout;
            ConstraintLayout mapLayout = (ConstraintLayout) rootView.findViewById(id);
            if (mapLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.layoutLayout;
            LinearLayout layoutLayout = (LinearLayout) rootView.findViewById(id);
            if (layoutLayout == null) {
                break missingId;
            }

            id = R.id.mapView;
            // MapView here is the Baidu map SDK widget imported at the top. The layout must
            // declare that class under R.id.mapView, or this cast throws ClassCastException.
            MapView mapView = (MapView) rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.addressText;
            TextView addressText = (TextView) rootView.findViewById(id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = (TextView) rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.typeText;
            TextView typeText = (TextView) rootView.findViewById(id);
            if (typeText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = (TextView) rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.secondDividerView;
            // The three spacing views are plain View references, so no cast is applied and any
            // view class under these ids passes.
            View secondDividerView = rootView.findViewById(id);
            if (secondDividerView == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.spacerView;
            View spacerView = rootView.findViewById(id);
            if (spacerView == null) {
                break missingId;
            }

            // Argument order mirrors the lookup order above and the constructor's parameter list.
            // The root cast to ConstraintLayout throws ClassCastException for any other root type.
            return new ActivityClockInMapBinding((ConstraintLayout) rootView, checkBox, clockInLayout, countDownText, remarkInput, guideline, editImageView, locateImageView, refreshImageView, mapLayout, frameLayout, layoutLayout, mapView, scrollView, addressText, timeText, typeText, statusText, secondDividerView, dividerView, spacerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
