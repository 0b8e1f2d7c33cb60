/*
 * Binds a LinearLayout-rooted item with twenty required child views, most of them exposed under
 * two names. bind resolves twenty-one ids in a fixed order and throws a NullPointerException that
 * names the first missing one. It then constructs the binding and finally replaces
 * linearLayoutButton with the view found under that id. Apart from linearLayoutButton every field
 * is final, and the constructor copies each argument into its descriptive field and into any
 * id-named alias, so both names of a final pair refer to one widget.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ItemServiceOrderBinding implements ViewBinding {
    /**
     * This is the root passed to bind. bind casts it to LinearLayout only after every child lookup
     * has succeeded.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under id ivStatus. Unlike most fields it has no id-named alias, and neither does
     * headerLayout.
     */
    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView contactText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView priorityText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    /** The titleText view, under its layout id. */
    @NonNull
    public final TextView tvTitle;

    /** The subtitleText view, under its layout id. */
    @NonNull
    public final TextView tvLabel;

    /** The phoneText view, under its layout id. */
    @NonNull
    public final TextView tvLabel1;

    /** The timeText view, under its layout id. */
    @NonNull
    public final TextView tvLabel2;

    /** The priceText view, under its layout id. */
    @NonNull
    public final TextView tvBtn;

    /** The remarkText view, under its layout id. */
    @NonNull
    public final TextView tvServiceRequirements;

    /** The contactText view, under its layout id. */
    @NonNull
    public final TextView tvFounder;

    /** The dateText view, under its layout id. */
    @NonNull
    public final TextView tvCreationTime;

    /** The addressText view, under its layout id. */
    @NonNull
    public final TextView tvEquipmentInfo;

    /** The amountText view, under its layout id. */
    @NonNull
    public final TextView tvEquipmentCount;

    /** The statusText view, under its layout id. */
    @NonNull
    public final TextView tvRobBtn;

    /** The typeText view, under its layout id. */
    @NonNull
    public final TextView tvSendOrderBtn;

    /** The priorityText view, under its layout id. */
    @NonNull
    public final TextView tvTurnOrderBtn;

    /** The divider1 view, under its layout id. */
    @NonNull
    public final View vLienBottom;

    /** The divider2 view, under its layout id. */
    @NonNull
    public final View vLienLeft;

    /** The divider3 view, under its layout id. */
    @NonNull
    public final View vLienMiddle;

    /** The divider4 view, under its layout id. */
    @NonNull
    public final View vLienRight;

    /** The button row inside footerLayout (the row's body, which opens the order), under its layout id. */
    @NonNull
    public LinearLayout linearLayoutButton;

    /**
     * Takes the twenty resolved children in the same order bind finds them. The view under id
     * linearLayoutButton is not among them.
     */
    public ItemServiceOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView statusImage,
            @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout,
            @NonNull TextView addressText, @NonNull TextView contactText, @NonNull TextView dateText,
            @NonNull TextView titleText, @NonNull TextView phoneText, @NonNull TextView statusText,
            @NonNull TextView typeText, @NonNull TextView remarkText, @NonNull TextView timeText,
            @NonNull TextView priorityText, @NonNull TextView subtitleText,
            @NonNull TextView priceText, @NonNull TextView amountText, @NonNull View divider1,
            @NonNull View divider2, @NonNull View divider3, @NonNull View divider4) {
        this.rootView = rootView;
        this.statusImage = statusImage;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.addressText = addressText;
        this.contactText = contactText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.phoneText = phoneText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.remarkText = remarkText;
        this.timeText = timeText;
        this.priorityText = priorityText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.amountText = amountText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        // Each id-named field gets the same argument as its descriptive twin. For example,
        // tvRobBtn receives statusText, so setting text through tvRobBtn changes what statusText
        // shows.
        this.tvTitle = titleText;
        this.tvLabel = subtitleText;
        this.tvLabel1 = phoneText;
        this.tvLabel2 = timeText;
        this.tvBtn = priceText;
        this.tvServiceRequirements = remarkText;
        this.tvFounder = contactText;
        this.tvCreationTime = dateText;
        this.tvEquipmentInfo = addressText;
        this.tvEquipmentCount = amountText;
        this.tvRobBtn = statusText;
        this.tvSendOrderBtn = typeText;
        this.tvTurnOrderBtn = priorityText;
        this.vLienBottom = divider1;
        this.vLienLeft = divider2;
        this.vLienMiddle = divider3;
        this.vLienRight = divider4;
        // The field starts as footerLayout. bind replaces it with the view under id
        // linearLayoutButton once the constructor returns, and because the field is not final, any
        // caller may reassign it later.
        this.linearLayoutButton = footerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceOrderBinding bind(@NonNull View rootView) {
        int id;
        // There are twenty-one lookups, each breaking out of this block on null. The id-to-field
        // mapping does not follow the names; for example, tvLabel1 fills phoneText and tvBtn fills
        // priceText.
        missingId: {
            id = R.id.ivStatus;
            // The generic findViewById infers ImageView from the variable, so the type check
            // happens at this assignment.
            ImageView statusImage = rootView.findViewById(id);
            if (statusImage == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            LinearLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            LinearLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }
            // This id is checked but not passed to the constructor. bind stores it into
            // linearLayoutButton after construction.
            id = R.id.linearLayoutButton;
            LinearLayout buttonLayout = rootView.findViewById(id);
            if (buttonLayout == null) {
                break missingId;
            }
            id = R.id.tvEquipmentInfo;
            TextView addressText = rootView.findViewById(id);
            if (addressText == null) {
                break missingId;
            }
            id = R.id.tvFounder;
            TextView contactText = rootView.findViewById(id);
            if (contactText == null) {
                break missingId;
            }
            id = R.id.tvCreationTime;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }
            // tvTitle fills titleText and its alias tvTitle. As with every TextView here, a view
            // of another type under this id fails with ClassCastException at the assignment.
            id = R.id.tvTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tvLabel1;
            TextView phoneText = rootView.findViewById(id);
            if (phoneText == null) {
                break missingId;
            }
            // tvRobBtn, tvSendOrderBtn and tvTurnOrderBtn become statusText, typeText and
            // priorityText, and their aliases keep the id names.
            id = R.id.tvRobBtn;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.tvSendOrderBtn;
            TextView typeText = rootView.findViewById(id);
            if (typeText == null) {
                break missingId;
            }
            id = R.id.tvServiceRequirements;
            TextView remarkText = rootView.findViewById(id);
            if (remarkText == null) {
                break missingId;
            }
            id = R.id.tvLabel2;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.tvTurnOrderBtn;
            TextView priorityText = rootView.findViewById(id);
            if (priorityText == null) {
                break missingId;
            }
            id = R.id.tvLabel;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.tvBtn;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.tvEquipmentCount;
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }
            // The four dividers come from vLienBottom, vLienLeft, vLienMiddle and vLienRight into
            // divider1 to divider4, in that order. They need no cast because they are kept as
            // View.
            id = R.id.vLienBottom;
            View divider1 = rootView.findViewById(id);
            if (divider1 == null) {
                break missingId;
            }
            id = R.id.vLienLeft;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }
            id = R.id.vLienMiddle;
            View divider3 = rootView.findViewById(id);
            if (divider3 == null) {
                break missingId;
            }
            id = R.id.vLienRight;
            View divider4 = rootView.findViewById(id);
            if (divider4 == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only here, after every lookup. A wrong root type
            // therefore surfaces as ClassCastException only when all children exist.
            ItemServiceOrderBinding binding = new ItemServiceOrderBinding((LinearLayout) rootView, statusImage, headerLayout, footerLayout, addressText, contactText, dateText, titleText, phoneText, statusText, typeText, remarkText, timeText, priorityText, subtitleText, priceText, amountText, divider1, divider2, divider3, divider4);
            // This must run after construction: the constructor has just set this field to
            // footerLayout, and this line replaces that with the view found under id
            // linearLayoutButton.
            binding.linearLayoutButton = buttonLayout;
            return binding;
        }
        // Reached only through a break. getResourceName gives the package:type/entry name of the
        // missing id; for example, for a layout lacking tvRobBtn, the message ends with
        // id/tvRobBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
