package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 客户联系人列表 View Binding。
 */
public final class ItemCustomerContactsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout avatarContainer;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * callImage is held separately from avatarImage, so the two images can be set or clicked
     * independently.
     */
    @NonNull
    public final ImageView callImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView companyText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView remarkText;

    /**
     * Each argument is stored unchanged in the final field of the same name, so the binding holds
     * these eleven view references for its whole life; rootLayout is the one getRoot returns.
     */
    public ItemCustomerContactsBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout avatarContainer, @NonNull ImageView avatarImage, @NonNull LinearLayout infoLayout, @NonNull ImageView callImage, @NonNull TextView nameText, @NonNull TextView phoneText, @NonNull TextView companyText, @NonNull TextView addressText, @NonNull TextView tagText, @NonNull TextView remarkText) {
        this.rootLayout = rootLayout;
        this.avatarContainer = avatarContainer;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.callImage = callImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.companyText = companyText;
        this.addressText = addressText;
        this.tagText = tagText;
        this.remarkText = remarkText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
