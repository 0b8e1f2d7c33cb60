package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a module block whose views are looked up by bind.
 */
public final class ViewHomeAgentModuleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView moduleList;

    public ViewHomeAgentModuleBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RecyclerView moduleList, @NonNull TextView helpButton) {
        this.rootView = rootView;
        this.moduleList = moduleList;
    }

    /**
     * Looks up each required child by ID and throws if one is absent, rather than returning a
     * binding with null fields. rootView must itself be a ConstraintLayout, or the cast throws
     * ClassCastException.
     */
    @NonNull
    public static ViewHomeAgentModuleBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break out of this block reports the view that
        // was not found.
        missingId: {
            id = 2131231574;
            RecyclerView moduleList = rootView.findViewById(2131231574);
            if (moduleList == null) {
                break missingId;
            }

            id = 2131231978;
            TextView helpButton = rootView.findViewById(2131231978);
            if (helpButton == null) {
                break missingId;
            }

            return new ViewHomeAgentModuleBinding((ConstraintLayout) rootView, moduleList,
                    helpButton);
        }
        // getResourceName turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
