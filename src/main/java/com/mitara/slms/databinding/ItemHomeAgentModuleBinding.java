/*
 * Binds a home-screen agent module row: a ConstraintLayout root holding a CardView, an ImageView,
 * title and subtitle TextViews and a RedDotView. bind casts the root and looks up the five
 * children by id in order. It builds the binding only when all five are present; otherwise it
 * throws a NullPointerException naming the first missing id. Each field holds exactly the view
 * found under the id of the same name, and getRoot returns the root.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.mitara.slms.view.RedDotView;

public final class ItemHomeAgentModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final RedDotView viewRedDot;

  /**
   * tvTitle and tvSubtitle are both TextView, so swapping them here compiles but shows text in
   * the wrong place.
   */
  public ItemHomeAgentModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull TextView tvTitle,
      @NonNull TextView tvSubtitle, @NonNull RedDotView viewRedDot) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static ItemHomeAgentModuleBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the throw after the block reports the id that returned
        // null.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException even when all children exist.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.cardView;
            CardView cardView = (CardView) rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            TextView tvSubtitle = (TextView) rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.viewRedDot;
            RedDotView viewRedDot = (RedDotView) rootView.findViewById(id);
            if (viewRedDot == null) {
                break missingId;
            }
            return new ItemHomeAgentModuleBinding(rootLayout, cardView, imageView, tvTitle, tvSubtitle, viewRedDot);
        }
        // Reached only by a break out of missingId; a successful run returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
