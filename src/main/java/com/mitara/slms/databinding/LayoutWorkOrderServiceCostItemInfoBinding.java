/*
 * Holds the views of a work-order cost item under a LinearLayout root, all passed in by the
 * caller. The constructor stores three TextViews under two names each, so tvDate, tvCategory and
 * tvWorkOrderCode are the same objects as nameText, amountText and dateText.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.ui.approval.reimbursement.add.view.WorkOrderServiceCostInfoListView;

public final class LayoutWorkOrderServiceCostItemInfoBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    /**
     * Stored as it is passed in; this class does nothing else with it.
     */
    @NonNull
    public final WorkOrderServiceCostInfoListView costInfoList;

     /** The texts under the names the item layout reads. */
     @NonNull
     public final TextView tvDate;

     /**
      * The same object as amountText.
      */
     @NonNull
     public final TextView tvCategory;

     /**
      * The same object as dateText.
      */
     @NonNull
     public final TextView tvWorkOrderCode;

     public LayoutWorkOrderServiceCostItemInfoBinding(
             @NonNull LinearLayout rootLayout,
             @NonNull TextView nameText,
             @NonNull TextView amountText,
             @NonNull TextView dateText,
             @NonNull WorkOrderServiceCostInfoListView costInfoList
     ) {
         this.rootLayout = rootLayout;
         this.nameText = nameText;
         this.amountText = amountText;
         this.dateText = dateText;
         this.costInfoList = costInfoList;
         // The alias fields come from the same arguments, so text set through tvDate appears in
         // the view held by nameText.
         this.tvDate = nameText;
         this.tvCategory = amountText;
         this.tvWorkOrderCode = dateText;
     }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
