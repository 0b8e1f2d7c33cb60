/*
 * Binds a list screen with a LinearLayout root, an icon and a search field, all kept as public
 * fields. bind finds both children with ViewBindings.findChildViewById, checking the icon first,
 * and throws naming the first ID not found.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.search.EditSearchText;

/**
 * 跟进记录
 */
public final class FragmentFollowUpRecordsListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final EditSearchText searchText;

    public FragmentFollowUpRecordsListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView iconImage,
            @NonNull EditSearchText searchText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.searchText = searchText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static FragmentFollowUpRecordsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconImage;
      // findChildViewById searches beneath the root only, so the root's own ID never satisfies
      // this lookup.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.searchText;
      EditSearchText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }
      // The root is cast to LinearLayout without a check.
      return new FragmentFollowUpRecordsListBinding((LinearLayout) rootView, iconImage, searchText);
    }
    // id is R.id.iconImage or R.id.searchText here, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
