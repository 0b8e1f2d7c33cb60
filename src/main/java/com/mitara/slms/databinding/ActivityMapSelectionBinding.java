package com.mitara.slms.databinding;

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

/**
 * Binding for the map selection screen, with a search box, a Baidu MapView, a POI list and a
 * confirm button.
 */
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

  /**
   * clearImage and locateImage are both ImageView. Keep their argument order, or each field will
   * point at the other icon. All eight arguments are stored.
   */
  public ActivityMapSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RShapeEditText searchEdit, @NonNull ImageView clearImage,
      @NonNull ImageView locateImage, @NonNull LinearLayout bottomLayout,
      @NonNull MapView mapView, @NonNull RecyclerView poiList,
      @NonNull RShapeTextView confirmButton) {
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
}
