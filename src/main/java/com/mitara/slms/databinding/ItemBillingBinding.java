/*
 * Binds a billing item: a LinearLayout root with a content LinearLayout and two text views. bind
 * searches for contentLayout, firstTextView and secondTextView in that order and builds the
 * binding, or throws naming the first one not found.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBillingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    public ItemBillingBinding(@NonNull LinearLayout rootLayout,
                              @NonNull LinearLayout contentLayout,
                              @NonNull TextView firstTextView,
                              @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static ItemBillingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, so the root's own id never satisfies this lookup. It returns null when
      // the root is not a ViewGroup.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }
      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemBillingBinding((LinearLayout) rootView, contentLayout, firstTextView, secondTextView);
    }
    // Reached after a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
