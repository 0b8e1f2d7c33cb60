/*
 * Binds a layout that has a checkbox, four containers, four labels and a divider, giving every one
 * of these views two field names. bind searches the root for ten required ids in a fixed order and
 * hands the results positionally to the constructor. The constructor copies each argument into a
 * generic field such as thirdLayout and an id-named field such as llEquipmentList. Any id that
 * resolves to null stops bind and raises a NullPointerException carrying that resource's name.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ViewChoiceEquipmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final View divider;

    @NonNull
    public final CheckBox checkboxSwitchList;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llEquipmentList;

    @NonNull
    public final LinearLayout llSwitchList;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final View vBottomLien;

    /**
     * Arguments are positional and several share a type, so their order decides which view each
     * name gets. From bind, checkBox is checkboxSwitchList; the four layouts are llContainer,
     * llTitle, llEquipmentList and llSwitchList; and the four texts are tvTitle, tvCount, tvAdd
     * and tvWarning.
     */
    public ViewChoiceEquipmentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
                                      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
                                      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
                                      @NonNull TextView firstText, @NonNull TextView secondText,
                                      @NonNull TextView thirdText, @NonNull TextView fourthText,
                                      @NonNull View divider) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.divider = divider;
        this.checkboxSwitchList = checkBox;
        this.llContainer = firstLayout;
        this.llTitle = secondLayout;
        this.llEquipmentList = thirdLayout;
        this.llSwitchList = fourthLayout;
        this.tvTitle = firstText;
        this.tvCount = secondText;
        this.tvAdd = thirdText;
        this.tvWarning = fourthText;
        this.vBottomLien = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChoiceEquipmentBinding bind(@NonNull View rootView) {
        // Set before each findViewById so that, after a break out of the labeled block, it
        // identifies the lookup that came back null. For example, if only tvAdd is absent, the
        // first seven lookups pass and the message names tvAdd.
        int id;
        missingId: {
            id = R.id.checkboxSwitchList;
            // A view that has this id but a different class fails the cast with a
            // ClassCastException, not with the missing-view error.
            CheckBox checkboxSwitchList = (CheckBox) rootView.findViewById(id);
            if (checkboxSwitchList == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.llEquipmentList;
            LinearLayout llEquipmentList = (LinearLayout) rootView.findViewById(id);
            if (llEquipmentList == null) {
                break missingId;
            }

            id = R.id.llSwitchList;
            LinearLayout llSwitchList = (LinearLayout) rootView.findViewById(id);
            if (llSwitchList == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = (TextView) rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = (TextView) rootView.findViewById(id);
            if (tvAdd == null) {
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

            // Reached only when all ten lookups are non-null; the root cast comes last, after the
            // children are known to exist.
            return new ViewChoiceEquipmentBinding((LinearLayout) rootView, checkboxSwitchList, llContainer, llTitle, llEquipmentList, llSwitchList, tvTitle, tvCount, tvAdd, tvWarning, vBottomLien);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
