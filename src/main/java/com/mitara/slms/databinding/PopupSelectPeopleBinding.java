/*
 * Binds the views of a people-selection popup rooted at a LinearLayout. bind looks up ten required
 * views by id in order, throws on the first absent one, and passes the views by position to the
 * constructor. The constructor stores each view under a generic name and again under a
 * layout-style name. Both names refer to the same object, so state set through one is visible
 * through the other.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.mitara.slms.view.search.EditSearchText;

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

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final RecyclerView recyclerViewSelected;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLien;

  public PopupSelectPeopleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout firstLayout, @NonNull EditSearchText searchText,
      @NonNull LinearLayout secondLayout, @NonNull MultiTypeLayout multiTypeLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull View dividerView) {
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
    // These are second names for the same views: checkbox is checkBox, container is firstLayout,
    // linearLayoutContainer is secondLayout, recyclerViewSelected is recyclerView, tvConfirm is
    // secondTextView, tvTitle is thirdTextView and vLien is dividerView.
    this.checkbox = checkBox;
    this.container = firstLayout;
    this.linearLayoutContainer = secondLayout;
    this.recyclerViewSelected = recyclerView;
    this.tvConfirm = secondTextView;
    this.tvTitle = thirdTextView;
    this.vLien = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static PopupSelectPeopleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this fixed order, each setting id before its check, and the first
            // absent view ends the block.
            id = R.id.checkbox;
            CheckBox checkbox = (CheckBox) rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = (LinearLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // The search field is found under the etSearch id and stored as searchText.
            id = R.id.etSearch;
            EditSearchText etSearch = (EditSearchText) rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.linearLayoutContainer;
            LinearLayout linearLayoutContainer = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutContainer == null) {
                break missingId;
            }

            id = R.id.multiTypeLayout;
            MultiTypeLayout multiTypeLayout = (MultiTypeLayout) rootView.findViewById(id);
            if (multiTypeLayout == null) {
                break missingId;
            }

            id = R.id.recyclerViewSelected;
            RecyclerView recyclerViewSelected = (RecyclerView) rootView.findViewById(id);
            if (recyclerViewSelected == null) {
                break missingId;
            }

            // A layout without tvClear ends the block here after six lookups have succeeded, so
            // tvConfirm, tvTitle and vLien are never searched.
            id = R.id.tvClear;
            TextView tvClear = (TextView) rootView.findViewById(id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = (TextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vLien;
            // vLien is fetched as a plain View, so a view of any type with that id passes the
            // check.
            View vLien = rootView.findViewById(id);
            if (vLien == null) {
                break missingId;
            }

            // Arguments are matched by position: tvClear becomes firstTextView, tvConfirm becomes
            // secondTextView and tvTitle becomes thirdTextView, in line with the aliases the
            // constructor sets.
            return new PopupSelectPeopleBinding((LinearLayout) rootView, checkbox, container, etSearch, linearLayoutContainer, multiTypeLayout, recyclerViewSelected, tvClear, tvConfirm, tvTitle, vLien);
        }
        // Reached only through a break. The id of the absent view becomes a package:type/name
        // string in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
