/*
 * Binds the quote-contract layout, whose LinearLayout root holds one RShapeTextView found by id
 * btn. bind checks that this view exists and then builds the binding, which exposes the same view
 * under two field names. There is no inflate helper, so callers pass an already inflated root.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;

public final class FragmentServiceQuoteContractBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Same object as btn; both fields are set from the one constructor argument.
     */
    @NonNull
    public final RShapeTextView quoteTextView;

    /** The confirm button: the quote text view, looked up by id btn. */
    @NonNull
    public final RShapeTextView btn;

    public FragmentServiceQuoteContractBinding(@NonNull LinearLayout rootLayout,
                                               @NonNull RShapeTextView quoteTextView) {
        this.rootLayout = rootLayout;
        this.quoteTextView = quoteTextView;
        this.btn = quoteTextView;
    }

    @Override
    public @NonNull
    View getRoot() {
        return this.rootLayout;
    }


    @NonNull
    public static FragmentServiceQuoteContractBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If no view with id btn exists, the break below leads to an exception naming that id.
            id = R.id.btn;
            RShapeTextView quoteTextView = rootView.findViewById(id);
            if (quoteTextView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentServiceQuoteContractBinding((LinearLayout) rootView, quoteTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
