package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Area code line item: a root layout and three plain View lines.
 */
public final class ItemAreaCodeLineBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View firstLine;

    @NonNull
    public final View secondLine;

    @NonNull
    public final View thirdLine;

    /**
     * The three lines are all typed as View, so they bind purely by argument position.
     */
    public ItemAreaCodeLineBinding(@NonNull LinearLayout rootLayout,
                                   @NonNull View firstLine,
                                   @NonNull View secondLine,
                                   @NonNull View thirdLine) {
        this.rootLayout = rootLayout;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

}
