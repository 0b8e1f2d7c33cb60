/*
 * Holds typed references to a ConstraintLayout-rooted layout with a map view and an
 * RShapeTextView. Either inflate R.layout.activity_work_track, which then passes the result to
 * bind, or call bind on a root that is already inflated. bind finds both children by ID and throws
 * if either is missing, so both fields are set once it returns.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.dorvovio.shape.RShapeTextView;

public final class ActivityPelriVelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MapView mapView;
    @NonNull
    public final RShapeTextView shapeTextView;

    public ActivityPelriVelBinding(@NonNull ConstraintLayout rootLayout, @NonNull RShapeTextView shapeTextView, @NonNull MapView mapView) {
        this.rootLayout = rootLayout;
        this.shapeTextView = shapeTextView;
        this.mapView = mapView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ActivityPelriVelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPelriVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done separately, so bind always gets the inflated layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_work_track, parent, false);
    // When attachToParent is true, the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPelriVelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block, and id still holds the ID that was not
    // found.
    missingId: {
      id = R.id.shapeTextView;
      RShapeTextView shapeTextView = (RShapeTextView) rootView.findViewById(id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityPelriVelBinding((ConstraintLayout) rootView, shapeTextView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
