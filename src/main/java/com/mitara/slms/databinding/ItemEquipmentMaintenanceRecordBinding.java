package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * 设备保养记录列表条目 View Binding。
 */
public final class ItemEquipmentMaintenanceRecordBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final CardView statusCard;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView personText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView remarkText;

    /**
     * Arguments map one-to-one onto final fields of the same name; rootCard is the root, and
     * statusCard is a separate card that getRoot never returns.
     */
    public ItemEquipmentMaintenanceRecordBinding(@NonNull CardView rootCard, @NonNull CardView statusCard, @NonNull TextView titleText, @NonNull TextView dateText, @NonNull TextView personText, @NonNull TextView typeText, @NonNull TextView resultText, @NonNull TextView remarkText) {
        this.rootCard = rootCard;
        this.statusCard = statusCard;
        this.titleText = titleText;
        this.dateText = dateText;
        this.personText = personText;
        this.typeText = typeText;
        this.resultText = resultText;
        this.remarkText = remarkText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }
}
