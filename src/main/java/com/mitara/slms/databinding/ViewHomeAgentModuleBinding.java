/*
 * Binds a layout with a ConstraintLayout root and a RecyclerView. bind requires both recyclerView
 * and tvTitle to be present, checks them in that order, and reports the first missing one by name.
 * The constructor keeps the root and the RecyclerView.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ViewHomeAgentModuleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public ViewHomeAgentModuleBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RecyclerView recyclerView, @NonNull TextView helpButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ViewHomeAgentModuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // id is updated before this lookup so that a missing tvTitle is the id named in the
            // exception, even though the lookup passes R.id.tvTitle directly.
            id = R.id.tvTitle;
            TextView helpButton = rootView.findViewById(R.id.tvTitle);
            if (helpButton == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both lookups succeed.
            return new ViewHomeAgentModuleBinding((ConstraintLayout) rootView, recyclerView,
                    helpButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
