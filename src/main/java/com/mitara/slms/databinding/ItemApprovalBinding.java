/*
 * Binds one approval list row, rooted at a CardView, to typed fields for its more-button frame,
 * two images, six layouts, twenty text views, nine divider views and a red dot view. inflate
 * inflates R.layout.item_approval and hands the root to bind. bind looks up thirty-nine child ids
 * in a fixed order and either builds the binding or throws naming the first missing id. The
 * constructor stores each argument in the matching ordinal field, and also exposes the twentieth
 * text view and the red dot under a second name.
 */
package com.mitara.slms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;
import com.mitara.slms.view.RedDotView;

public final class ItemApprovalBinding implements ViewBinding {

    /**
     * The root card; bind obtains it by casting the passed view before any child lookup.
     */
    @NonNull
    public final CardView rootCard;

    /**
     * Found by id flMoreBtn and cast to FrameLayout, so a view of another type under that id
     * throws ClassCastException.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Found by id ivUrge; the ordinal matches its place among image views in bind's lookup order.
     */
    @NonNull
    public final ImageView firstImageView;

    /**
     * Found by id ivMore, the second image view looked up.
     */
    @NonNull
    public final ImageView secondImageView;

    /**
     * Found by id llTitle; the layout ordinals follow bind's lookup order.
     */
    @NonNull
    public final LinearLayout firstLayout;

    /**
     * Found by id llContent.
     */
    @NonNull
    public final LinearLayout secondLayout;

    /**
     * Found by id llCustomer.
     */
    @NonNull
    public final LinearLayout thirdLayout;

    /**
     * Found by id llMoney.
     */
    @NonNull
    public final LinearLayout fourthLayout;

    /**
     * Found by id llReason.
     */
    @NonNull
    public final LinearLayout fifthLayout;

    /**
     * Found by id flApproveBtnList but cast to LinearLayout, so the view with that id must be a
     * LinearLayout or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout sixthLayout;

    /**
     * Found by id tvTitle; the text view ordinals run in bind's lookup order, from tvTitle as
     * first to tvByBtn as twentieth.
     */
    @NonNull
    public final TextView firstTextView;

    /**
     * Found by id tvStatus.
     */
    @NonNull
    public final TextView secondTextView;

    /**
     * Found by id tvCode.
     */
    @NonNull
    public final TextView thirdTextView;

    /**
     * Found by id tvName.
     */
    @NonNull
    public final TextView fourthTextView;

    /**
     * Found by id tvTime.
     */
    @NonNull
    public final TextView fifthTextView;

    /**
     * Found by id tvCustomerName.
     */
    @NonNull
    public final TextView sixthTextView;

    /**
     * Found by id tvMoney.
     */
    @NonNull
    public final TextView seventhTextView;

    /**
     * Found by id tvReason.
     */
    @NonNull
    public final TextView eighthTextView;

    /**
     * Found by id tvApprovers.
     */
    @NonNull
    public final TextView ninthTextView;

    /**
     * Found by id tvFailBtn.
     */
    @NonNull
    public final TextView tenthTextView;

    /**
     * Found by id tvReturnBtn.
     */
    @NonNull
    public final TextView eleventhTextView;

    /**
     * Found by id tvSubmitApprovalBtn.
     */
    @NonNull
    public final TextView twelfthTextView;

    /**
     * Found by id tvEditBtn.
     */
    @NonNull
    public final TextView thirteenthTextView;

    /**
     * Found by id tvDeleteBtn.
     */
    @NonNull
    public final TextView fourteenthTextView;

    /**
     * Found by id tvRevokeBtn.
     */
    @NonNull
    public final TextView fifteenthTextView;

    /**
     * Found by id tvUrgeBtn.
     */
    @NonNull
    public final TextView sixteenthTextView;

    /**
     * Found by id tvMore.
     */
    @NonNull
    public final TextView seventeenthTextView;

    /**
     * Found by id tvSaveTime.
     */
    @NonNull
    public final TextView eighteenthTextView;

    /**
     * Found by id tvArrivalTime.
     */
    @NonNull
    public final TextView nineteenthTextView;

    /**
     * Found by id tvByBtn; the constructor also stores this same view in tvByBtn.
     */
    @NonNull
    public final TextView twentiethTextView;

    /**
     * Found by id vByLien; dividers are plain View, so any view class is accepted under these ids.
     */
    @NonNull
    public final View firstDivider;

    /**
     * Found by id vFailLien.
     */
    @NonNull
    public final View secondDivider;

    /**
     * Found by id vReturnLien.
     */
    @NonNull
    public final View thirdDivider;

    /**
     * Found by id vMoreLien.
     */
    @NonNull
    public final View fourthDivider;

    /**
     * Found by id vSubmitApprovalLien.
     */
    @NonNull
    public final View fifthDivider;

    /**
     * Found by id vEditLien.
     */
    @NonNull
    public final View sixthDivider;

    /**
     * Found by id vDeleteLien.
     */
    @NonNull
    public final View seventhDivider;

    /**
     * Found by id vRevokeLien.
     */
    @NonNull
    public final View eighthDivider;

    /**
     * Found by id vLien, the last divider looked up.
     */
    @NonNull
    public final View ninthDivider;

    /**
     * Found by id viewRedDot and cast to RedDotView; the constructor also stores it in viewRedDot.
     */
    @NonNull
    public final RedDotView redDotView;


    /** The pass button and the unread dot, under the names the row's click handlers use. */
    @NonNull
    public final TextView tvByBtn;

    /**
     * Set from the same constructor argument as redDotView, so the two fields hold one object.
     */
    @NonNull
    public final RedDotView viewRedDot;

    /**
     * Parameters follow the same order as bind's lookups. Long runs of neighbouring parameters
     * share a type, so a swapped argument would compile and bind the wrong view to a field.
     */
    public ItemApprovalBinding(@NonNull CardView rootCard,
                               @NonNull FrameLayout frameLayout,
                               @NonNull ImageView firstImageView,
                               @NonNull ImageView secondImageView,
                               @NonNull LinearLayout firstLayout,
                               @NonNull LinearLayout secondLayout,
                               @NonNull LinearLayout thirdLayout,
                               @NonNull LinearLayout fourthLayout,
                               @NonNull LinearLayout fifthLayout,
                               @NonNull LinearLayout sixthLayout,
                               @NonNull TextView firstTextView,
                               @NonNull TextView secondTextView,
                               @NonNull TextView thirdTextView,
                               @NonNull TextView fourthTextView,
                               @NonNull TextView fifthTextView,
                               @NonNull TextView sixthTextView,
                               @NonNull TextView seventhTextView,
                               @NonNull TextView eighthTextView,
                               @NonNull TextView ninthTextView,
                               @NonNull TextView tenthTextView,
                               @NonNull TextView eleventhTextView,
                               @NonNull TextView twelfthTextView,
                               @NonNull TextView thirteenthTextView,
                               @NonNull TextView fourteenthTextView,
                               @NonNull TextView fifteenthTextView,
                               @NonNull TextView sixteenthTextView,
                               @NonNull TextView seventeenthTextView,
                               @NonNull TextView eighteenthTextView,
                               @NonNull TextView nineteenthTextView,
                               @NonNull TextView twentiethTextView,
                               @NonNull View firstDivider,
                               @NonNull View secondDivider,
                               @NonNull View thirdDivider,
                               @NonNull View fourthDivider,
                               @NonNull View fifthDivider,
                               @NonNull View sixthDivider,
                               @NonNull View seventhDivider,
                               @NonNull View eighthDivider,
                               @NonNull View ninthDivider,
                               @NonNull RedDotView redDotView) {
        this.rootCard = rootCard;
        this.frameLayout = frameLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
        this.eleventhTextView = eleventhTextView;
        this.twelfthTextView = twelfthTextView;
        this.thirteenthTextView = thirteenthTextView;
        this.fourteenthTextView = fourteenthTextView;
        this.fifteenthTextView = fifteenthTextView;
        this.sixteenthTextView = sixteenthTextView;
        this.seventeenthTextView = seventeenthTextView;
        this.eighteenthTextView = eighteenthTextView;
        this.nineteenthTextView = nineteenthTextView;
        this.twentiethTextView = twentiethTextView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
        this.seventhDivider = seventhDivider;
        this.eighthDivider = eighthDivider;
        this.ninthDivider = ninthDivider;
        this.redDotView = redDotView;
        // tvByBtn and twentiethTextView refer to one view, the one bind found by id tvByBtn.
        this.tvByBtn = twentiethTextView;
        this.viewRedDot = redDotView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootCard;
    }


    /**
     * Only the three-argument form exists here; a caller with no parent passes null and false.
     */
    @NonNull
    public static ItemApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater is always told not to attach; attaching is done by hand so that bind
        // receives the card itself rather than the parent.
        View root = inflater.inflate(R.layout.item_approval, parent, false);
        // A true flag requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated row: every looked-up child is found and a full binding is
     * returned, or it throws with the name of the first missing one.
     */
    @NonNull
    public static ItemApprovalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a CardView throws
            // ClassCastException before any missing id is checked.
            CardView rootCard = (CardView) rootView;
            // Every lookup sets id before searching, so after a break id holds the first missing
            // view's id. For example, with ivMore and tvMoney both absent the message names
            // ivMore, because it is checked earlier.
            id = R.id.flMoreBtn;
            FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.ivUrge;
            ImageView firstImageView = (ImageView) rootView.findViewById(id);
            if (firstImageView == null) {
                break missingId;
            }
            id = R.id.ivMore;
            ImageView secondImageView = (ImageView) rootView.findViewById(id);
            if (secondImageView == null) {
                break missingId;
            }
            id = R.id.llTitle;
            LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }
            id = R.id.llContent;
            LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }
            id = R.id.llCustomer;
            LinearLayout thirdLayout = (LinearLayout) rootView.findViewById(id);
            if (thirdLayout == null) {
                break missingId;
            }
            id = R.id.llMoney;
            LinearLayout fourthLayout = (LinearLayout) rootView.findViewById(id);
            if (fourthLayout == null) {
                break missingId;
            }
            id = R.id.llReason;
            LinearLayout fifthLayout = (LinearLayout) rootView.findViewById(id);
            if (fifthLayout == null) {
                break missingId;
            }
            id = R.id.flApproveBtnList;
            LinearLayout sixthLayout = (LinearLayout) rootView.findViewById(id);
            if (sixthLayout == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView firstTextView = (TextView) rootView.findViewById(id);
            if (firstTextView == null) {
                break missingId;
            }
            id = R.id.tvStatus;
            TextView secondTextView = (TextView) rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }
            id = R.id.tvCode;
            TextView thirdTextView = (TextView) rootView.findViewById(id);
            if (thirdTextView == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView fourthTextView = (TextView) rootView.findViewById(id);
            if (fourthTextView == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView fifthTextView = (TextView) rootView.findViewById(id);
            if (fifthTextView == null) {
                break missingId;
            }
            id = R.id.tvCustomerName;
            TextView sixthTextView = (TextView) rootView.findViewById(id);
            if (sixthTextView == null) {
                break missingId;
            }
            id = R.id.tvMoney;
            TextView seventhTextView = (TextView) rootView.findViewById(id);
            if (seventhTextView == null) {
                break missingId;
            }
            id = R.id.tvReason;
            TextView eighthTextView = (TextView) rootView.findViewById(id);
            if (eighthTextView == null) {
                break missingId;
            }
            id = R.id.tvApprovers;
            TextView ninthTextView = (TextView) rootView.findViewById(id);
            if (ninthTextView == null) {
                break missingId;
            }
            id = R.id.tvFailBtn;
            TextView tenthTextView = (TextView) rootView.findViewById(id);
            if (tenthTextView == null) {
                break missingId;
            }
            id = R.id.tvReturnBtn;
            TextView eleventhTextView = (TextView) rootView.findViewById(id);
            if (eleventhTextView == null) {
                break missingId;
            }
            id = R.id.tvSubmitApprovalBtn;
            TextView twelfthTextView = (TextView) rootView.findViewById(id);
            if (twelfthTextView == null) {
                break missingId;
            }
            id = R.id.tvEditBtn;
            TextView thirteenthTextView = (TextView) rootView.findViewById(id);
            if (thirteenthTextView == null) {
                break missingId;
            }
            id = R.id.tvDeleteBtn;
            TextView fourteenthTextView = (TextView) rootView.findViewById(id);
            if (fourteenthTextView == null) {
                break missingId;
            }
            id = R.id.tvRevokeBtn;
            TextView fifteenthTextView = (TextView) rootView.findViewById(id);
            if (fifteenthTextView == null) {
                break missingId;
            }
            id = R.id.tvUrgeBtn;
            TextView sixteenthTextView = (TextView) rootView.findViewById(id);
            if (sixteenthTextView == null) {
                break missingId;
            }
            id = R.id.tvMore;
            TextView seventeenthTextView = (TextView) rootView.findViewById(id);
            if (seventeenthTextView == null) {
                break missingId;
            }
            id = R.id.tvSaveTime;
            TextView eighteenthTextView = (TextView) rootView.findViewById(id);
            if (eighteenthTextView == null) {
                break missingId;
            }
            id = R.id.tvArrivalTime;
            TextView nineteenthTextView = (TextView) rootView.findViewById(id);
            if (nineteenthTextView == null) {
                break missingId;
            }
            id = R.id.tvByBtn;
            TextView twentiethTextView = (TextView) rootView.findViewById(id);
            if (twentiethTextView == null) {
                break missingId;
            }
            id = R.id.vByLien;
            // Looked up as plain View with no cast, so only a missing id can fail here, never a
            // type mismatch.
            View firstDivider = rootView.findViewById(id);
            if (firstDivider == null) {
                break missingId;
            }
            id = R.id.vFailLien;
            View secondDivider = rootView.findViewById(id);
            if (secondDivider == null) {
                break missingId;
            }
            id = R.id.vReturnLien;
            View thirdDivider = rootView.findViewById(id);
            if (thirdDivider == null) {
                break missingId;
            }
            id = R.id.vMoreLien;
            View fourthDivider = rootView.findViewById(id);
            if (fourthDivider == null) {
                break missingId;
            }
            id = R.id.vSubmitApprovalLien;
            View fifthDivider = rootView.findViewById(id);
            if (fifthDivider == null) {
                break missingId;
            }
            id = R.id.vEditLien;
            View sixthDivider = rootView.findViewById(id);
            if (sixthDivider == null) {
                break missingId;
            }
            id = R.id.vDeleteLien;
            View seventhDivider = rootView.findViewById(id);
            if (seventhDivider == null) {
                break missingId;
            }
            id = R.id.vRevokeLien;
            View eighthDivider = rootView.findViewById(id);
            if (eighthDivider == null) {
                break missingId;
            }
            id = R.id.vLien;
            View ninthDivider = rootView.findViewById(id);
            if (ninthDivider == null) {
                break missingId;
            }
            id = R.id.viewRedDot;
            RedDotView redDotView = (RedDotView) rootView.findViewById(id);
            if (redDotView == null) {
                break missingId;
            }
            // Arguments are passed in constructor parameter order, which mirrors the lookup order
            // above.
            return new ItemApprovalBinding(rootCard, frameLayout, firstImageView, secondImageView, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView, ninthTextView, tenthTextView, eleventhTextView, twelfthTextView, thirteenthTextView, fourteenthTextView, fifteenthTextView, sixteenthTextView, seventeenthTextView, eighteenthTextView, nineteenthTextView, twentiethTextView, firstDivider, secondDivider, thirdDivider, fourthDivider, fifthDivider, sixthDivider, seventhDivider, eighthDivider, ninthDivider, redDotView);
        }
        // getResourceName yields the package:id/name form; for instance, the name ends in
        // id/viewRedDot when only the red dot is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
