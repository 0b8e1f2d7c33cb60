/*
 * Binds a customer search layout rooted in a ConstraintLayout. bind finds a frame layout, a
 * content layout and a RecyclerView by id, throws naming the first one missing, and builds the
 * binding. The RecyclerView is kept under both recyclerView and rvCustomerList.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewSearchCustomerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCustomerList;


    public ViewSearchCustomerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    // rvCustomerList is the same RecyclerView as recyclerView, named after the id it was found
    // under.
    this.rvCustomerList = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ViewSearchCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup keeps the failed id available after a break.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rvCustomerList;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ViewSearchCustomerBinding((ConstraintLayout) rootView, frameLayout, contentLayout, recyclerView);
    }
    // The message carries the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
