/*
 * Binds a layout with a LinearLayout root holding an inner layout, a RecyclerView, three labels
 * and a divider. bind looks up six required ids in a loop and passes the results, by array index,
 * to the constructor. The constructor stores five of these views under two names each. The loop
 * throws a NullPointerException naming the first id whose lookup returns null.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ViewImageVideoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView mediaList;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final View vBottomLien;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvMaxCount;

    /**
     * From bind, mediaList and recyclerView are the view with id recyclerView, and countText and
     * tvMaxCount are the view with id tvMaxCount. hintText and tvWarning are the view with id
     * tvWarning, titleText and tvTitle are the view with id tvTitle, and divider and vBottomLien
     * are the view with id vBottomLien.
     */
    public ViewImageVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mediaLayout,
                                 @NonNull RecyclerView mediaList, @NonNull TextView countText,
                                 @NonNull TextView hintText, @NonNull TextView titleText,
                                 @NonNull View divider) {
        this.rootView = rootView;
        this.mediaList = mediaList;
        this.countText = countText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.divider = divider;
        this.recyclerView = mediaList;
        this.tvWarning = hintText;
        this.vBottomLien = divider;
        this.tvTitle = titleText;
        this.tvMaxCount = countText;
    }

    @NonNull
    public static ViewImageVideoBinding bind(@NonNull View rootView) {
        // The ids must stay in the constructor's parameter order, because views[i] is cast by
        // position; views[2], found by R.id.tvMaxCount, becomes countText.
        int[] ids = {R.id.mediaLayout, R.id.recyclerView, R.id.tvMaxCount, R.id.tvWarning, R.id.tvTitle, R.id.vBottomLien};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // views[5] goes in uncast because the divider parameter is a plain View; the other entries
        // are cast to the types their positions require.
        return new ViewImageVideoBinding((LinearLayout) rootView, (LinearLayout) views[0],
                (RecyclerView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4],
                views[5]);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
