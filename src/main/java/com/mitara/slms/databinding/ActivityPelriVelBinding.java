package com.mitara.slms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.dorvovio.shape.RShapeTextView;

/**
 * Binding with a ConstraintLayout root holding a MapView and a shape text view.
 */
public final class ActivityPelriVelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MapView mapView;
    @NonNull
    public final RShapeTextView shapeTextView;

    /**
     * The text view comes before the map view here, unlike the field order. Their types differ, so
     * a swap fails to compile.
     */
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

}
