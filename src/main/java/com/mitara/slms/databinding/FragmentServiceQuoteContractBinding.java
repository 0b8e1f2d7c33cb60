package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;

/**
 * Binding for the quote contract screen: a root layout and one shaped text view, both fixed at
 * construction.
 */
public final class FragmentServiceQuoteContractBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RShapeTextView quoteTextView;

    public FragmentServiceQuoteContractBinding(@NonNull LinearLayout rootLayout,
                                               @NonNull RShapeTextView quoteTextView) {
        this.rootLayout = rootLayout;
        this.quoteTextView = quoteTextView;
    }

    /**
     * Returns the layout given first to the constructor.
     */
    @Override
    public @NonNull
    View getRoot() {
        return this.rootLayout;
    }

}
