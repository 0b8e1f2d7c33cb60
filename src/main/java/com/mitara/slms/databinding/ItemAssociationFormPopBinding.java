package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Pop-up list item with a root CardView, a content CardView, a checkbox and nine text views.
 */
public final class ItemAssociationFormPopBinding implements ViewBinding {

    @NonNull
    public final CardView rootCard;

    @NonNull
    public final CardView contentCard;

    @NonNull
    public final CheckBox checkBox;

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

    /**
     * Both cards share a type, as do all nine text views, so each is matched to its field only by
     * position and a swapped pair still compiles. The first card is the one getRoot returns.
     */
    public ItemAssociationFormPopBinding(@NonNull CardView rootCard,
                                         @NonNull CardView contentCard,
                                         @NonNull CheckBox checkBox,
                                         @NonNull TextView firstTextView,
                                         @NonNull TextView secondTextView,
                                         @NonNull TextView thirdTextView,
                                         @NonNull TextView fourthTextView,
                                         @NonNull TextView fifthTextView,
                                         @NonNull TextView sixthTextView,
                                         @NonNull TextView seventhTextView,
                                         @NonNull TextView eighthTextView,
                                         @NonNull TextView ninthTextView) {
        this.rootCard = rootCard;
        this.contentCard = contentCard;
        this.checkBox = checkBox;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
    }


    /**
     * Returns the root card, not the content card.
     */
    @NonNull
    @Override
    public View getRoot() {
        return this.rootCard;
    }

}
