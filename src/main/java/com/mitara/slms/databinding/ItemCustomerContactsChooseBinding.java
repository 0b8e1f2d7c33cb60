/*
 * Binds one item of the contact-choosing list, whose root is a SwipeMenuLayout. bind finds the
 * check box, the content layout and five text views by id in a fixed order. The first null result
 * ends the search with a NullPointerException that names the missing id. The root view is stored
 * twice, as rootMenuLayout and as swipeLayout, so both fields refer to the same object.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * 客户联系人选择列表 View Binding。
 */
public final class ItemCustomerContactsChooseBinding implements ViewBinding {
    @NonNull
    public final SwipeMenuLayout rootMenuLayout;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SwipeMenuLayout swipeLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView companyText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView remarkText;

    public ItemCustomerContactsChooseBinding(@NonNull SwipeMenuLayout rootMenuLayout, @NonNull CheckBox selectCheckBox, @NonNull LinearLayout contentLayout, @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView nameText, @NonNull TextView phoneText, @NonNull TextView companyText, @NonNull TextView addressText, @NonNull TextView remarkText) {
        this.rootMenuLayout = rootMenuLayout;
        this.selectCheckBox = selectCheckBox;
        this.contentLayout = contentLayout;
        this.swipeLayout = swipeLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.companyText = companyText;
        this.addressText = addressText;
        this.remarkText = remarkText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootMenuLayout;
    }

  @NonNull
  public static ItemCustomerContactsChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectCheckBox;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }
      id = R.id.contacts_choose;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // swipeLayout is the root itself, cast without a lookup; if the root is not a
      // SwipeMenuLayout this throws ClassCastException before the name, phone and later lookups
      // run.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;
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
      // The views stored as companyText and addressText are the ones with ids contacts_edit and
      // contacts_delete, so renaming those ids in the layout changes what bind requires here.
      id = R.id.contacts_edit;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }
      id = R.id.contacts_delete;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }
      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }
      return new ItemCustomerContactsChooseBinding((SwipeMenuLayout) rootView, selectCheckBox, contentLayout, swipeLayout, nameText, phoneText, companyText, addressText, remarkText);
    }
    // Only the first missing id is reported; ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
