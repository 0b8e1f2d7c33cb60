/*
 * Binds a numeric range input layout. bind finds nine views by id in a fixed order, throws on the
 * first one missing, and hands them to the constructor. The constructor keeps each view twice,
 * under a positional name and under its layout id name. The first edit text, image and shape
 * layout are the end-side views and the second ones the start side, so firstEditText and etEnd are
 * one object.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeLinearLayout;
import com.mitara.slms.R;

public final class ViewNumberValueRangeBinding implements ViewBinding {
    /**
     * Root passed in by bind; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final RShapeLinearLayout firstShapeLayout;

    @NonNull
    public final RShapeLinearLayout secondShapeLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final EditText etEnd;

    @NonNull
    public final EditText etStart;

    @NonNull
    public final ImageView ivClearEnd;

    @NonNull
    public final ImageView ivClearStart;

    @NonNull
    public final RShapeLinearLayout llEnd;

    @NonNull
    public final RShapeLinearLayout llStart;

    @NonNull
    public final TextView tvClearAll;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWarning;

    public ViewNumberValueRangeBinding(@NonNull LinearLayout rootView,
            @NonNull EditText firstEditText, @NonNull EditText secondEditText,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage,
            @NonNull RShapeLinearLayout firstShapeLayout,
            @NonNull RShapeLinearLayout secondShapeLayout, @NonNull TextView firstTextView,
            @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
        this.rootView = rootView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstShapeLayout = firstShapeLayout;
        this.secondShapeLayout = secondShapeLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        // The id-named fields below reuse the positional arguments, so changing a view through
        // either name changes the same view; swapping argument order in bind would swap end and
        // start.
        this.etEnd = firstEditText;
        this.etStart = secondEditText;
        this.ivClearEnd = firstImage;
        this.ivClearStart = secondImage;
        this.llEnd = firstShapeLayout;
        this.llStart = secondShapeLayout;
        this.tvClearAll = firstTextView;
        this.tvTitle = secondTextView;
        this.tvWarning = thirdTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNumberValueRangeBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break leaves it on the view that was not found;
        // order matters because only the first missing id is reported.
        missingId: {
            id = R.id.etEnd;
            // The cast throws ClassCastException if the view at that id is not an EditText; a null
            // result passes the cast and is caught by the check below.
            EditText etEnd = (EditText) rootView.findViewById(id);
            if (etEnd == null) {
                break missingId;
            }

            id = R.id.etStart;
            EditText etStart = (EditText) rootView.findViewById(id);
            if (etStart == null) {
                break missingId;
            }

            id = R.id.ivClearEnd;
            ImageView ivClearEnd = (ImageView) rootView.findViewById(id);
            if (ivClearEnd == null) {
                break missingId;
            }

            id = R.id.ivClearStart;
            ImageView ivClearStart = (ImageView) rootView.findViewById(id);
            if (ivClearStart == null) {
                break missingId;
            }

            id = R.id.llEnd;
            // The shape layout type is cast like the other views, so a plain LinearLayout at this
            // id would throw ClassCastException.
            RShapeLinearLayout llEnd = (RShapeLinearLayout) rootView.findViewById(id);
            if (llEnd == null) {
                break missingId;
            }

            id = R.id.llStart;
            RShapeLinearLayout llStart = (RShapeLinearLayout) rootView.findViewById(id);
            if (llStart == null) {
                break missingId;
            }

            id = R.id.tvClearAll;
            TextView tvClearAll = (TextView) rootView.findViewById(id);
            if (tvClearAll == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWarning;
            TextView tvWarning = (TextView) rootView.findViewById(id);
            if (tvWarning == null) {
                break missingId;
            }

            // The argument order puts etEnd, ivClearEnd and llEnd in the first slots and the start
            // views in the second; the root must be a LinearLayout or the cast throws.
            return new ViewNumberValueRangeBinding((LinearLayout) rootView, etEnd, etStart, ivClearEnd, ivClearStart, llEnd, llStart, tvClearAll, tvTitle, tvWarning);
        }
        // getResourceName turns the saved id into its full resource name, which becomes the
        // NullPointerException message; for example, a missing tvWarning is reported by that id's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
