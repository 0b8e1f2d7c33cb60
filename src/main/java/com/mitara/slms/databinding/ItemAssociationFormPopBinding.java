/*
 * Binds one item of the association-form popup: a CardView root, an inner content CardView, a
 * selector CheckBox and nine text views. bind looks up contentCard, checkboxSelector, tvTitle and
 * tv1 to tv8 in order and builds the binding, or throws naming the first missing id. The
 * constructor stores each view under an ordinal name and again under a name matching its id, so
 * every alias field refers to the same object as its ordinal partner.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

public final class ItemAssociationFormPopBinding implements ViewBinding {

    /**
     * The root card, obtained in bind by casting the passed view.
     */
    @NonNull
    public final CardView rootCard;

    /**
     * Found by id contentCard; a CardView nested inside the root.
     */
    @NonNull
    public final CardView contentCard;

    /**
     * Found by id checkboxSelector, and also exposed under that name.
     */
    @NonNull
    public final CheckBox checkBox;

    /**
     * Title text found by id tvTitle; the same view as the tvTitle field.
     */
    @NonNull
    public final TextView firstTextView;

    /**
     * secondTextView through ninthTextView hold the views with ids tv1 to tv8, so each ordinal is
     * one more than its id number: secondTextView is tv1 and ninthTextView is tv8.
     */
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
     * The alias fields start here. Each is assigned from a constructor argument already stored in
     * an ordinal field, so a change made through either name affects the same widget.
     */
    @NonNull
    public final CheckBox checkboxSelector;

    @NonNull
    public final TextView tvTitle;

    /**
     * tv1 to tv8 follow the id numbers; tv1 is the same view as secondTextView and tv8 the same as
     * ninthTextView.
     */
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tv8;

    /**
     * Arguments arrive from bind in lookup order. The nine TextView parameters share a type, so a
     * misordered call compiles but shifts every field it touches.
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
        // Each alias takes the same argument as its ordinal field; for example, tv3 and
        // fourthTextView both get the view found by id tv3.
        this.checkboxSelector = checkBox;
        this.tvTitle = firstTextView;
        this.tv1 = secondTextView;
        this.tv2 = thirdTextView;
        this.tv3 = fourthTextView;
        this.tv4 = fifthTextView;
        this.tv5 = sixthTextView;
        this.tv6 = seventhTextView;
        this.tv7 = eighthTextView;
        this.tv8 = ninthTextView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootCard;
    }

    @NonNull
    public static ItemAssociationFormPopBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out with id still holding its id. If tv5 is the first absent view,
        // the message names tv5 even when later views are missing too.
        missingId: {
            id = R.id.contentCard;
            CardView contentCard = (CardView) rootView.findViewById(id);
            if (contentCard == null) {
                break missingId;
            }

            id = R.id.checkboxSelector;
            CheckBox checkBox = (CheckBox) rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = (TextView) rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = (TextView) rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = (TextView) rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = (TextView) rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = (TextView) rootView.findViewById(id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView tv6 = (TextView) rootView.findViewById(id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv7;
            TextView tv7 = (TextView) rootView.findViewById(id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv8;
            TextView tv8 = (TextView) rootView.findViewById(id);
            if (tv8 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CardView.
            return new ItemAssociationFormPopBinding((CardView) rootView, contentCard, checkBox,
                    tvTitle, tv1, tv2, tv3, tv4,
                    tv5, tv6, tv7, tv8);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
