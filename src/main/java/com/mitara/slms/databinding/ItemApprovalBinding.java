package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.RedDotView;

/**
 * Approval list item whose root is a CardView. It holds one frame layout, two images, six layouts,
 * twenty text views, nine dividers and a red dot view, all final and set once.
 */
public final class ItemApprovalBinding implements ViewBinding {

    @NonNull
    public final CardView rootCard;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    /**
     * The six layouts are numbered by declaration order only. Nothing here ties a number to a
     * place on screen.
     */
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final LinearLayout fifthLayout;

    @NonNull
    public final LinearLayout sixthLayout;

    /**
     * The text views are likewise numbered first to twentieth by declaration order.
     */
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final TextView sixthTextView;

    @NonNull
    public final TextView seventhTextView;

    @NonNull
    public final TextView eighthTextView;

    @NonNull
    public final TextView ninthTextView;

    @NonNull
    public final TextView tenthTextView;

    @NonNull
    public final TextView eleventhTextView;

    @NonNull
    public final TextView twelfthTextView;

    @NonNull
    public final TextView thirteenthTextView;

    @NonNull
    public final TextView fourteenthTextView;

    @NonNull
    public final TextView fifteenthTextView;

    @NonNull
    public final TextView sixteenthTextView;

    @NonNull
    public final TextView seventeenthTextView;

    @NonNull
    public final TextView eighteenthTextView;

    @NonNull
    public final TextView nineteenthTextView;

    @NonNull
    public final TextView twentiethTextView;

    /**
     * The dividers are typed only as View, so they offer no text or image methods.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final View fifthDivider;

    @NonNull
    public final View sixthDivider;

    @NonNull
    public final View seventhDivider;

    @NonNull
    public final View eighthDivider;

    @NonNull
    public final View ninthDivider;

    /**
     * This is the only field in the binding with a custom view type.
     */
    @NonNull
    public final RedDotView redDotView;

    /**
     * Takes forty views in the same order as the fields. Within each type the match is purely
     * positional, so swapping the fifth and sixth TextView arguments still compiles but puts each
     * text in the other's place. Every argument is stored as given, because the NonNull
     * annotations are not checked at runtime.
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
        // Assignments follow declaration order, one per argument. Adding a view means adding a
        // field, a parameter and an assignment in matching places.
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
    }


    /**
     * Returns the card passed first to the constructor.
     */
    @NonNull
    @Override
    public View getRoot() {
        return this.rootCard;
    }

}
