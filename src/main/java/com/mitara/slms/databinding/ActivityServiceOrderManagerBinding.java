/*
 * Inflates and binds a service order list screen rooted at a MotionLayout. It exposes a logo, four
 * filter and sort check boxes, two search fields, a close image, a title, two dividers, and back,
 * add-service-order and scroll-to-top controls. Control runs the three-argument inflate, then
 * bind, then the constructor. bind checks twenty-one ids in order and throws on the first one that
 * is absent. Some checked views, such as the barrier, content frame, list layout, refresh layout,
 * toolbar and switch button, must exist but are not exposed as fields. The first and fourth check
 * boxes also have descriptive alias fields.
 */
package com.mitara.slms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.R;
import com.mitara.slms.view.search.EditSearchText;

/** A view binding for a layout that contains a single motion layout with multiple widgets. */
public final class ActivityServiceOrderManagerBinding implements ViewBinding {
  @NonNull public final MotionLayout rootView;

  @NonNull public final ImageView logoImage;

  @NonNull public final CheckBox checkBox1;

  @NonNull public final CheckBox checkBox2;

  @NonNull public final CheckBox checkBox3;

  @NonNull public final CheckBox checkBox4;

  @NonNull public final EditSearchText searchText1;

  @NonNull public final EditSearchText searchText2;

  @NonNull public final ImageView closeImage;

  @NonNull public final TextView titleText;

  @NonNull public final View dividerView1;

  @NonNull public final View dividerView2;

  @NonNull public final ImageView back;

  @NonNull public final TextView addServiceOrder;

  @NonNull public final ImageView scrollTop;

  /** The first check box: the person-in-charge filter. */
  @NonNull public final CheckBox checkboxPersonInCharge;

  /** The fourth check box: the sort order. */
  @NonNull public final CheckBox checkboxSort;

  /**
   * Argument order must match bind's final call. checkBox1 to checkBox4 receive the views with ids
   * checkboxPersonInCharge, checkboxScene, checkboxSelectorFilter and checkboxSort, in that order.
   */
  public ActivityServiceOrderManagerBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView logoImage, @NonNull Barrier barrier1,
      @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2,
      @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4,
      @NonNull EditSearchText searchText1, @NonNull EditSearchText searchText2,
      @NonNull FrameLayout contentFrame, @NonNull ImageView closeImage,
      @NonNull LinearLayout listLayout, @NonNull MultiTypeLayout orderListLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull TextView switchButton,
      @NonNull View dividerView1, @NonNull View dividerView2, @NonNull ImageView back,
      @NonNull TextView addServiceOrder, @NonNull ImageView scrollTop) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.searchText1 = searchText1;
    this.searchText2 = searchText2;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.back = back;
    this.addServiceOrder = addServiceOrder;
    this.scrollTop = scrollTop;
    // Aliases: checkboxPersonInCharge is checkBox1 and checkboxSort is checkBox4, so a checked
    // state or listener set through one is visible through the other.
    this.checkboxPersonInCharge = checkBox1;
    this.checkboxSort = checkBox4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This three-argument form is the only inflate offered here. Callers without a parent pass null
   * and false. When attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityServiceOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams from the root's XML attributes. Attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_service_order_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceOrderManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every findViewById, so a break leaves it naming the view that was
    // not found.
    missingId: {
      id = R.id.logoImage;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }
      // A Barrier is a ConstraintLayout helper rather than a drawn widget, but bind still requires
      // it.
      id = R.id.barrier1;
      Barrier barrier1 = rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }
      // Local names and layout ids differ. The view with id checkboxPersonInCharge is held in
      // checkBox1, and the next three follow the same numbering.
      id = R.id.checkboxPersonInCharge;
      CheckBox checkBox1 = rootView.findViewById(id);
      if (checkBox1 == null) {
        break missingId;
      }
      id = R.id.checkboxScene;
      CheckBox checkBox2 = rootView.findViewById(id);
      if (checkBox2 == null) {
        break missingId;
      }
      id = R.id.checkboxSelectorFilter;
      CheckBox checkBox3 = rootView.findViewById(id);
      if (checkBox3 == null) {
        break missingId;
      }
      id = R.id.checkboxSort;
      CheckBox checkBox4 = rootView.findViewById(id);
      if (checkBox4 == null) {
        break missingId;
      }
      id = R.id.searchText1;
      EditSearchText searchText1 = rootView.findViewById(id);
      if (searchText1 == null) {
        break missingId;
      }
      id = R.id.searchText2;
      EditSearchText searchText2 = rootView.findViewById(id);
      if (searchText2 == null) {
        break missingId;
      }
      id = R.id.contentFrame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }
      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }
      id = R.id.listLayout;
      LinearLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }
      // The layout ids multiTypeLayout and smartRefreshLayout are read into locals named
      // orderListLayout and refreshLayout. Renaming an id in the layout means changing it here.
      id = R.id.multiTypeLayout;
      MultiTypeLayout orderListLayout = rootView.findViewById(id);
      if (orderListLayout == null) {
        break missingId;
      }
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.switchButton;
      TextView switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }
      id = R.id.dividerView1;
      View dividerView1 = rootView.findViewById(id);
      if (dividerView1 == null) {
        break missingId;
      }
      id = R.id.dividerView2;
      View dividerView2 = rootView.findViewById(id);
      if (dividerView2 == null) {
        break missingId;
      }
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }
      id = R.id.addServiceOrder;
      TextView addServiceOrder = rootView.findViewById(id);
      if (addServiceOrder == null) {
        break missingId;
      }
      id = R.id.scrollTop;
      ImageView scrollTop = rootView.findViewById(id);
      if (scrollTop == null) {
        break missingId;
      }
      // rootView is cast to MotionLayout, so binding a root of another type throws
      // ClassCastException.
      return new ActivityServiceOrderManagerBinding((MotionLayout) rootView, logoImage, barrier1,
          checkBox1, checkBox2, checkBox3, checkBox4, searchText1, searchText2, contentFrame,
          closeImage, listLayout, orderListLayout, refreshLayout, toolbar, titleText, switchButton,
          dividerView1, dividerView2, back, addServiceOrder, scrollTop);
    }
    // getResourceName turns the id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
