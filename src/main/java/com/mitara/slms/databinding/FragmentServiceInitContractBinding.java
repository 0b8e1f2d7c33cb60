/*
 * Binds the initial-contract screen: a LinearLayout root with three text views, after checking
 * that a FrameLayout with id frameContent is also present. inflate inflates
 * R.layout.fragment_service_init_contract, optionally attaches it, and delegates to bind. bind
 * looks the children up in a fixed order and throws naming the first missing id. The root and the
 * three text views are exposed as final fields.
 */
package com.mitara.slms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

/**
 * 初次签约
 */
public final class FragmentServiceInitContractBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    public FragmentServiceInitContractBinding(@NonNull LinearLayout rootLayout,
                                              @NonNull FrameLayout layout,
                                              @NonNull TextView firstTextView,
                                              @NonNull TextView secondTextView,
                                              @NonNull TextView thirdTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentServiceInitContractBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceInitContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand below. This way
        // the returned root is the layout's own LinearLayout and never the parent.
        View root = inflater.inflate(R.layout.fragment_service_init_contract, parent, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceInitContractBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run frameContent, firstTextView, secondTextView, thirdTextView. The first null
        // breaks out with id still holding that view's id, so only the earliest missing view is
        // reported even if several are absent.
        missingId: {
            id = R.id.frameContent;
            FrameLayout layout = (FrameLayout) rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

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

            id = R.id.thirdTextView;
            TextView thirdTextView = (TextView) rootView.findViewById(id);
            if (thirdTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentServiceInitContractBinding((LinearLayout) rootView, layout,
                    firstTextView, secondTextView, thirdTextView);
        }
        // getResourceName gives the full package:id/name form of the id, which goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
