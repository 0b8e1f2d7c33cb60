package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.dorvovio.shape.RShapeTextView;

/**
 * Binding for the map navigation screen built around a Baidu MapView.
 */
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

  /**
   * Takes ten positional arguments. startButton and endButton share RShapeTextView, and
   * addressText, distanceText and durationText share TextView, so a swap compiles silently.
   * infoLayout is not held by the binding.
   */
  public ActivityMapNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout infoLayout, @NonNull MapView mapView,
      @NonNull TextView addressText, @NonNull RShapeTextView startButton,
      @NonNull RShapeTextView endButton, @NonNull TextView distanceText,
      @NonNull TextView durationText, @NonNull View bottomPanel) {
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
}
