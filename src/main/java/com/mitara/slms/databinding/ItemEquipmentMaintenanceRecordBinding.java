/*
 * Binds one equipment maintenance-record item with a CardView root. bind requires a status card
 * and six work-order text views, found by id in a fixed order, and hands them to the constructor
 * in the slots named titleText through remarkText. The constructor then stores each text view a
 * second time under a work-order name, so every text view is reachable through two fields. A
 * missing view stops bind with a NullPointerException naming its id.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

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

    @NonNull
    public final TextView tvWorkOrderNumber;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvMethod;

    @NonNull
    public final TextView tvProcessor;

    @NonNull
    public final TextView tvProcessorPhone;

    @NonNull
    public final TextView tvFinishTime;

    /**
     * Each text view is stored twice: for example, the view passed as dateText is also tvReason,
     * so setting text through either field changes the same widget.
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
        this.tvWorkOrderNumber = titleText;
        this.tvReason = dateText;
        this.tvMethod = personText;
        this.tvProcessor = typeText;
        this.tvProcessorPhone = resultText;
        this.tvFinishTime = remarkText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }

    @NonNull
    public static ItemEquipmentMaintenanceRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.statusCard;
            CardView statusCard = (CardView) rootView.findViewById(id);
            if (statusCard == null) {
                break missingId;
            }

            id = R.id.tvWorkOrderNumber;
            TextView tvWorkOrderNumber = (TextView) rootView.findViewById(id);
            if (tvWorkOrderNumber == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = (TextView) rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tvMethod;
            TextView tvMethod = (TextView) rootView.findViewById(id);
            if (tvMethod == null) {
                break missingId;
            }

            id = R.id.tvProcessor;
            TextView tvProcessor = (TextView) rootView.findViewById(id);
            if (tvProcessor == null) {
                break missingId;
            }

            id = R.id.tvProcessorPhone;
            TextView tvProcessorPhone = (TextView) rootView.findViewById(id);
            if (tvProcessorPhone == null) {
                break missingId;
            }

            id = R.id.tvFinishTime;
            TextView tvFinishTime = (TextView) rootView.findViewById(id);
            if (tvFinishTime == null) {
                break missingId;
            }

            // Argument order sets the pairing: tvWorkOrderNumber becomes titleText, tvReason
            // becomes dateText, tvMethod becomes personText, tvProcessor becomes typeText,
            // tvProcessorPhone becomes resultText and tvFinishTime becomes remarkText.
            return new ItemEquipmentMaintenanceRecordBinding((CardView) rootView, statusCard,
                    tvWorkOrderNumber, tvReason, tvMethod, tvProcessor, tvProcessorPhone, tvFinishTime);
        }
        // id holds the first id whose lookup returned null, such as R.id.tvMethod when only that
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
