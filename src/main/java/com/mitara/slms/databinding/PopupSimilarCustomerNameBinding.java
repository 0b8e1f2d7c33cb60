/*
 * Binds a FrameLayout-rooted popup whose only required child is a RecyclerView. bind throws when
 * that view is absent and otherwise wraps the root and the list in the binding.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class PopupSimilarCustomerNameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public PopupSimilarCustomerNameBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopupSimilarCustomerNameBinding bind(@NonNull View rootView) {
    // With a single required view, the check and the error message use R.id.recyclerView directly,
    // without a labeled block.
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, or this cast throws.
    return new PopupSimilarCustomerNameBinding((FrameLayout) rootView, recyclerView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
