/*
 * Binds one customer-contact list item: bind looks up ten child views under an inflated
 * LinearLayout root through ViewBindings.findChildViewById and, if all exist, stores them with the
 * root in a new instance. Lookups run in a fixed order from the avatar container to the remark
 * text, and the first null result stops the search. The missing view is then reported by its
 * resource name in a NullPointerException, so a layout that lacks any of these ids fails when bind
 * runs rather than when a field is later used.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.viewbinding.ViewBindings;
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
        // Returns the LinearLayout passed as rootLayout; when built by bind this is the view bind
        // received.
        return rootLayout;
    }

  @NonNull
  public static ItemCustomerContactsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, so a break leaves id naming the view that was not
    // found and skips every later lookup.
    missingId: {
      id = R.id.avatarContainer;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      id = R.id.callImage;
      ImageView callImage = ViewBindings.findChildViewById(rootView, id);
      if (callImage == null) {
        break missingId;
      }
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }
      id = R.id.companyText;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }
      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }
      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }
      // The cast to LinearLayout happens last, so a root of another type throws ClassCastException
      // only after every child lookup has succeeded.
      return new ItemCustomerContactsBinding((LinearLayout) rootView, avatarContainer, avatarImage, infoLayout, callImage, nameText, phoneText, companyText, addressText, tagText, remarkText);
    }
    // id still holds the last id tried, for example R.id.phoneText if that lookup returned null,
    // so only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
