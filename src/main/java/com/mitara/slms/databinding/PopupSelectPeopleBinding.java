package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.mitara.slms.view.search.EditSearchText;

/**
 * Binding for the people-selection popup: a search field, a check box, a list and three labels,
 * each kept as a final reference.
 */
public final class PopupSelectPeopleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final EditSearchText searchText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final MultiTypeLayout multiTypeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final View dividerView;

  /**
   * Eleven positional arguments with same-type runs (three LinearLayouts counting the root, three
   * TextViews). The compiler cannot catch a swapped pair, so keep the call order in step with this
   * list.
   */
  public PopupSelectPeopleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout firstLayout, @NonNull EditSearchText searchText,
      @NonNull LinearLayout secondLayout, @NonNull MultiTypeLayout multiTypeLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull View dividerView) {
    // Plain assignments; @NonNull is not enforced at runtime here.
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.firstLayout = firstLayout;
    this.searchText = searchText;
    this.secondLayout = secondLayout;
    this.multiTypeLayout = multiTypeLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
