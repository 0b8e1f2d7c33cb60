/*
 * Binds the map navigation screen: a ConstraintLayout root with a map view, address, distance and
 * duration texts, start and end buttons and a bottom panel. Callers either inflate
 * activity_map_navigation, which then runs bind, or call bind on a root they inflated themselves.
 * bind checks nine ids in order and throws with the first missing id's resource name; the
 * constructor stores the found views and separately looks up three more text views by id on the
 * root.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.dorvovio.shape.RShapeTextView;

public final class ActivityMapNavigationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final View bottomPanel;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RShapeTextView startButton;

  @NonNull
  public final RShapeTextView endButton;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  public ActivityMapNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout infoLayout, @NonNull MapView mapView,
      @NonNull TextView addressText, @NonNull RShapeTextView startButton,
      @NonNull RShapeTextView endButton, @NonNull TextView distanceText,
      @NonNull TextView durationText, @NonNull View bottomPanel) {
    // These three come from a lookup on the constructor's root argument rather than from bind, so
    // bind's missing-id checks do not cover them.
    this.tvAddress = rootView.findViewById(R.id.tvAddress);
    this.tvName = rootView.findViewById(R.id.tvName);
    this.tvNumber = rootView.findViewById(R.id.tvNumber);
    this.rootView = rootView;
    this.backImage = backImage;
    this.mapView = mapView;
    this.addressText = addressText;
    this.startButton = startButton;
    this.endButton = endButton;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.bottomPanel = bottomPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation instead of by the inflater; with true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_map_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      // infoLayout is checked and passed to the constructor but not kept in a field; a missing one
      // still fails the bind.
      id = R.id.infoLayout;
      LinearLayout infoLayout = (LinearLayout) rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = (TextView) rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.startButton;
      RShapeTextView startButton = (RShapeTextView) rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.endButton;
      RShapeTextView endButton = (RShapeTextView) rootView.findViewById(id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = (TextView) rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = (TextView) rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      // bottomPanel is looked up as a plain View, so any view class under that id is accepted; the
      // others are cast to their declared types and a mismatch throws ClassCastException.
      View bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; that cast is applied only after every id has been
      // found.
      return new ActivityMapNavigationBinding((ConstraintLayout) rootView, backImage, infoLayout, mapView, addressText, startButton, endButton, distanceText, durationText, bottomPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
