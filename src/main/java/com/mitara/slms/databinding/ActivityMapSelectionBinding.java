/*
 * Binds the map-based selection screen: a search field with clear and locate images, a map view, a
 * list of points of interest and a confirm button inside a ConstraintLayout. inflate builds
 * activity_map_selection and passes it to bind, which checks seven ids in order, stops at the
 * first absent one with a NullPointerException naming it, and otherwise constructs the binding.
 * The constructor also fills three fields through its own lookups on the root.
 */
package com.mitara.slms.databinding;

import android.widget.EditText;
import android.widget.TextView;
import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.dorvovio.shape.RShapeEditText;
import com.dorvovio.shape.RShapeTextView;

public final class ActivityMapSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RShapeTextView confirmButton;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RShapeEditText searchEdit;

  @NonNull
  public final RecyclerView poiList;

  @NonNull
  public final ImageView locateImage;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView addressText;

  public ActivityMapSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RShapeEditText searchEdit, @NonNull ImageView clearImage,
      @NonNull ImageView locateImage, @NonNull LinearLayout bottomLayout,
      @NonNull MapView mapView, @NonNull RecyclerView poiList,
      @NonNull RShapeTextView confirmButton) {
    // etSearch, recyclerView and addressText are looked up here by id on the constructor's root
    // rather than passed in, so bind's missing-id checks do not include them.
    this.etSearch = rootView.findViewById(R.id.etSearch);
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
    this.addressText = rootView.findViewById(R.id.addressText);
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.clearImage = clearImage;
    this.locateImage = locateImage;
    this.bottomLayout = bottomLayout;
    this.mapView = mapView;
    this.poiList = poiList;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means the returned root is always
    // the layout's own root, never the parent; addView needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // searchEdit is cast to RShapeEditText; a view of another class under this id throws
      // ClassCastException before the null check is reached.
      id = R.id.searchEdit;
      RShapeEditText searchEdit = (RShapeEditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.clearImage;
      ImageView clearImage = (ImageView) rootView.findViewById(id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.locateImage;
      ImageView locateImage = (ImageView) rootView.findViewById(id);
      if (locateImage == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.poiList;
      RecyclerView poiList = (RecyclerView) rootView.findViewById(id);
      if (poiList == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      RShapeTextView confirmButton = (RShapeTextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens last, so a wrong root type only surfaces
      // after all seven ids are found.
      return new ActivityMapSelectionBinding((ConstraintLayout) rootView, searchEdit, clearImage, locateImage, bottomLayout, mapView, poiList, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
