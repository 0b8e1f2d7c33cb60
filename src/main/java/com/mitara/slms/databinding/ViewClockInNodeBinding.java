/*
 * Binds a layout with a LinearLayout root, a checkbox, two inner layouts and a RecyclerView, built
 * either through inflate or from an existing view. bind requires four children by id and passes
 * them to the constructor. The constructor also looks up four more views by other ids under the
 * root. inflate adds the new view to the parent itself when asked, then delegates to bind.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewClockInNodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout childLayout;

    @NonNull
    public final LinearLayout checkLayout;

    @NonNull
    public final RecyclerView nodeList;

    @NonNull
  public final CheckBox checkboxSwitchList;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSwitchList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * checkboxSwitchList, ll, llSwitchList and recyclerView come from these constructor lookups, not
   * from bind, so bind's missing-view check does not cover their ids.
   */
  public ViewClockInNodeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
                                  @NonNull LinearLayout childLayout, @NonNull LinearLayout checkLayout,
                                  @NonNull RecyclerView nodeList) {
    this.checkboxSwitchList = rootView.findViewById(R.id.checkboxSwitchList);
    this.ll = rootView.findViewById(R.id.ll);
    this.llSwitchList = rootView.findViewById(R.id.llSwitchList);
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.childLayout = childLayout;
        this.checkLayout = checkLayout;
        this.nodeList = nodeList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ViewClockInNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClockInNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root that bind needs, while the
    // parent, if given, still supplies layout params. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_clock_in_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClockInNodeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the exception after the block names the child that was
    // not found.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.childLayout;
      LinearLayout childLayout = (LinearLayout) rootView.findViewById(id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.checkLayout;
      LinearLayout checkLayout = (LinearLayout) rootView.findViewById(id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.nodeList;
      RecyclerView nodeList = (RecyclerView) rootView.findViewById(id);
      if (nodeList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all four children are found.
      return new ViewClockInNodeBinding((LinearLayout) rootView, checkBox, childLayout, checkLayout, nodeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
