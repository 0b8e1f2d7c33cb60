/*
 * Binds a layout that holds a RecyclerView, two labels and a divider under a LinearLayout root.
 * bind finds five required children by id, in order, and passes them to the constructor, which
 * keeps four of them under two names each. A null from any lookup exits the labeled block and is
 * reported as a NullPointerException with the resource name of that id.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewChoicePeopleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView peopleList;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final View vBottomLien;

    /**
     * Through bind, peopleList and recyclerView are the view with id recyclerView, and countText
     * and tvTitle are the view with id tvTitle. titleText and tvWarning are the view with id
     * tvWarning, and divider and vBottomLien are the view with id vBottomLien.
     */
    public ViewChoicePeopleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout choiceLayout,
                                   @NonNull RecyclerView peopleList, @NonNull TextView countText,
                                   @NonNull TextView titleText, @NonNull View divider) {
        this.rootView = rootView;
        this.peopleList = peopleList;
        this.countText = countText;
        this.titleText = titleText;
        this.divider = divider;
        this.recyclerView = peopleList;
        this.tvTitle = countText;
        this.tvWarning = titleText;
        this.vBottomLien = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChoicePeopleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ll lookup is required. If it fails, id still equals R.id.ll and the exception
            // names that id.
            id = R.id.ll;
            LinearLayout ll = (LinearLayout) rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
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

            id = R.id.vBottomLien;
            View vBottomLien = rootView.findViewById(id);
            if (vBottomLien == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five lookups succeed.
            return new ViewChoicePeopleBinding((LinearLayout) rootView, ll, recyclerView, tvTitle, tvWarning, vBottomLien);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
