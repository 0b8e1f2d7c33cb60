/*
 * Binds an equipment info block. inflate builds the layout and optionally attaches it, and bind
 * checks five views by id before calling the constructor. The constructor keeps the passed views
 * under positional names and adds id-named fields. Of these, tvAdd, tvTitle and
 * viewChoiceEquipment alias passed views, while tvCount and tvOriginalEquipmentRecord are looked
 * up again from the root.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.equipment.ChoiceEquipmentView;

public final class ViewOrderEquipmentInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final ChoiceEquipmentView choiceEquipmentView;

    @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ChoiceEquipmentView viewChoiceEquipment;

  @NonNull
  public final TextView tvOriginalEquipmentRecord;

  public ViewOrderEquipmentInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView firstTextView, @NonNull TextView secondTextView,
            @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
            @NonNull ChoiceEquipmentView choiceEquipmentView) {
    // These two lookups repeat ones bind already made for secondTextView and thirdTextView, so on
    // a bound root each pair resolves to the same view; the constructor alone does not check them.
    this.tvCount = rootView.findViewById(R.id.tvCount);
    this.tvOriginalEquipmentRecord = rootView.findViewById(R.id.tv_original_equipment_record);
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.choiceEquipmentView = choiceEquipmentView;
    // tvAdd aliases the first text view and tvTitle the fourth; the second and third get their
    // id-named fields from the lookups above.
    this.tvAdd = firstTextView;
    this.tvTitle = fourthTextView;
    this.viewChoiceEquipment = choiceEquipmentView;
    }

  @NonNull
  public static ViewOrderEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so its layout params apply;
    // attaching, if asked for, follows.
    View root = inflater.inflate(R.layout.view_order_equipment_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOrderEquipmentInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order and id is reassigned before each, so the thrown message
            // names the first view not found.
            id = R.id.tvAdd;
            TextView firstTextView = rootView.findViewById(id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView secondTextView = rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.tv_original_equipment_record;
            TextView thirdTextView = rootView.findViewById(id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView fourthTextView = rootView.findViewById(id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = R.id.viewChoiceEquipment;
            ChoiceEquipmentView choiceEquipmentView = rootView.findViewById(id);
            if (choiceEquipmentView == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not a LinearLayout.
            return new ViewOrderEquipmentInfoBinding((LinearLayout) rootView, firstTextView,
                    secondTextView, thirdTextView, fourthTextView, choiceEquipmentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
