/*
 * Binds a list screen with a MotionLayout root, search fields, two icons, a refreshable
 * MultiTypeLayout and a toolbar. bind looks up ten ids in a loop, throws a NullPointerException
 * naming the first id without a view, and passes the found views to the constructor by index. Four
 * of the views are also exposed under a second field name.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.R;
import com.mitara.slms.view.search.EditSearchText;

public final class ActivityAllFollowUpRecordsBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootLayout;

  @NonNull
  public final EditSearchText searchText;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final EditSearchText secondSearchText;

  @NonNull
  public final TextView textView;

  /**
   * ivAdd is firstImageView and ivFiltrate is secondImageView. Each pair is one object, found
   * under the ids ivAdd and ivFiltrate.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFiltrate;

  /**
   * searchEdit is searchText and searchTitleEdit is secondSearchText, one object per pair.
   */
  @NonNull
  public final EditSearchText searchEdit;

  @NonNull
  public final EditSearchText searchTitleEdit;

  public ActivityAllFollowUpRecordsBinding(@NonNull MotionLayout rootLayout,
      @NonNull EditSearchText searchText, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull LinearLayout linearLayout15,
      @NonNull MultiTypeLayout listLayout, @NonNull EditSearchText secondSearchText,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView textView, @NonNull TextView secondTextView) {
    this.rootLayout = rootLayout;
    this.searchText = searchText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.secondSearchText = secondSearchText;
    this.textView = textView;
    this.ivAdd = firstImageView;
    this.ivFiltrate = secondImageView;
    this.searchEdit = searchText;
    this.searchTitleEdit = secondSearchText;
  }

  @NonNull
  public static ActivityAllFollowUpRecordsBinding bind(@NonNull View rootView) {
    // Index i here must line up with views[i] and its cast below: 0 searchText, 1 ivAdd, 2
    // ivFiltrate, 3 linearLayout15, 4 multiTypeLayout, 5 secondSearchText, 6 smartRefreshLayout, 7
    // toolbar, 8 textView, 9 secondTextView.
    int[] ids = {R.id.searchText, R.id.ivAdd, R.id.ivFiltrate, R.id.linearLayout15, R.id.multiTypeLayout,
        R.id.secondSearchText, R.id.smartRefreshLayout, R.id.toolbar, R.id.textView, R.id.secondTextView};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The casts run only after every view is found. A view of the wrong class therefore shows up
    // as ClassCastException here, not as the missing-view error.
    return new ActivityAllFollowUpRecordsBinding((MotionLayout) rootView, (EditSearchText) views[0],
        (ImageView) views[1], (ImageView) views[2], (LinearLayout) views[3], (MultiTypeLayout) views[4],
        (EditSearchText) views[5], (SmartRefreshLayout) views[6], (Toolbar) views[7], (TextView) views[8],
        (TextView) views[9]);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
