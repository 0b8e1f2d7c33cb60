/*
 * Binds the home screen, rooted at a ConstraintLayout with two images, two plain LinearLayouts, a
 * shaped title layout, a swipe-to-refresh container, a title text and a divider. bind casts the
 * root first, then resolves eight child IDs in order and throws naming the first absent one. The
 * constructor takes the title layout as a required argument alongside the others, and public
 * fields hold the root and seven of the views.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.shape.RShapeLinearLayout;

/**
 * 首页
 */
public final class FragmentHomeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivMore;

    /**
     * Filled from the view with ID ivScan.
     */
    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    /**
     * The AndroidX SwipeRefreshLayout, found under ID swipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /** 标题 */
    @NonNull
    public final TextView tvTitle;

    /** 分割线 */
    @NonNull
    public final View divider;

    /**
     * ivMore and secondImage are both ImageView, and firstLayout and secondLayout are both
     * LinearLayout. Swapping a same-typed pair compiles but binds the wrong view.
     */
    public FragmentHomeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView ivMore,
            @NonNull ImageView secondImage,
            @NonNull LinearLayout firstLayout,
            @NonNull RShapeLinearLayout titleLayout,
            @NonNull LinearLayout secondLayout,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView tvTitle,
            @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.ivMore = ivMore;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvTitle = tvTitle;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when every child exists.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.ivMore;
            ImageView ivMore = (ImageView) rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.ivScan;
            ImageView secondImage = (ImageView) rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }
            id = R.id.firstLayout;
            LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }
            // The title layout must be present and must be an RShapeLinearLayout; a plain
            // LinearLayout under this ID fails the cast.
            id = R.id.titleLayout;
            RShapeLinearLayout titleLayout = (RShapeLinearLayout) rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            // secondLayout is looked up after titleLayout, so with both absent the message names
            // titleLayout.
            id = R.id.secondLayout;
            LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order, which differs from field
            // declaration order by placing titleLayout between firstLayout and secondLayout.
            return new FragmentHomeBinding(rootLayout, ivMore, secondImage, firstLayout, titleLayout, secondLayout, swipeRefreshLayout, tvTitle, divider);
        }
        // For example, with ivMore present and ivScan missing, id is R.id.ivScan and
        // getResourceName yields its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
