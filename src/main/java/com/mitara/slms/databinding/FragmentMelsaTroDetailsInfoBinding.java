/*
 * Binds a FrameLayout fragment holding a DCCommonMelsaTroDetailsInfoController view and a
 * MultiTypeLayout list. bind checks both IDs from an array in a loop and throws on the first one
 * missing. The found views are then cast by index and stored in fields.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.library.MultiTypeLayout;
import com.mitara.slms.ui.melsaTro.details.info.dc.DCCommonMelsaTroDetailsInfoController;

public final class FragmentMelsaTroDetailsInfoBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final DCCommonMelsaTroDetailsInfoController infoController;
    @NonNull
    public final MultiTypeLayout listLayout;

    public FragmentMelsaTroDetailsInfoBinding(@NonNull FrameLayout rootFrame,
            @NonNull DCCommonMelsaTroDetailsInfoController infoController,
            @NonNull MultiTypeLayout listLayout) {
        this.rootFrame = rootFrame;
        this.infoController = infoController;
        this.listLayout = listLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootFrame;
    }

    @NonNull
    public static FragmentMelsaTroDetailsInfoBinding bind(@NonNull View rootView) {
        // The index matters: views[0] must be the infoController and views[1] the multiTypeLayout,
        // to match the casts in the return statement.
        int[] ids = {R.id.infoController, R.id.multiTypeLayout};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The casts run only after both lookups succeed. A view of the wrong class under either ID
        // throws ClassCastException here.
        return new FragmentMelsaTroDetailsInfoBinding((FrameLayout) rootView, (DCCommonMelsaTroDetailsInfoController) views[0], (MultiTypeLayout) views[1]);
    }
}
