/*
 * Keeps references to the outer card, the avatar card and the text views of one customer list
 * item, all passed in through the constructor rather than looked up. getRoot returns the outer
 * card given as rootCard, so that card is the view an adapter works with as the item's root.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * 客户列表条目 View Binding。
 */
public final class ItemCustomerBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final CardView avatarCard;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView tvTitle;

    public ItemCustomerBinding(@NonNull CardView rootCard, @NonNull CardView avatarCard, @NonNull TextView nameText, @NonNull TextView phoneText) {
        this.rootCard = rootCard;
        this.avatarCard = avatarCard;
        this.tvTitle = nameText;
        this.nameText = phoneText;
        this.phoneText = phoneText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }
}
