/*
 * Gives typed access to the item_work_order layout, whose root is a CardView. inflate builds the
 * layout unattached, attaches it on request and calls bind. bind resolves seventeen required views
 * by id in a fixed order and throws a NullPointerException naming the first one missing. The
 * constructor stores those views and also looks up thirteen further ids directly on the root, so
 * the binding exposes two groups: checked views passed in by bind, and directly found ones that
 * bind never verifies.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.countDown.CountDownListTextView;

public final class ItemWorkOrderBinding implements ViewBinding {
    /**
     * bind casts the root to CardView only after all seventeen lookups succeed.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    /**
     * bind's cast means the view under id countDownText must be a CountDownListTextView or a
     * subclass of it.
     */
    @NonNull
    public final CountDownListTextView countDownText;

    /**
     * flMore and the fields after it, through tvTitle, form the directly looked-up group that the
     * constructor sets.
     */
    @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView ivGrab;

  @NonNull
  public final LinearLayout linearLayoutButton;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn3;

  /**
   * tvTitle is a separate field from titleText: titleText comes from id titleText, while tvTitle
   * is found under id tvTitle.
   */
  @NonNull
  public final TextView tvServiceRequirements;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLien1;

  @NonNull
  public final View vLien2;

  @NonNull
  public final View vLien3;

  /**
   * The thirteen fields at the top come from rootView.findViewById rather than from bind, so they
   * are outside the missing-id check. Each assignment casts through the generic findViewById; for
   * example, flMore must be a FrameLayout and ivGrab an ImageView.
   */
  public ItemWorkOrderBinding(@NonNull CardView rootView, @NonNull FrameLayout contentFrame,
            @NonNull ImageView arrowImage, @NonNull ImageView statusImage,
            @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout,
            @NonNull TextView addressText, @NonNull TextView codeText, @NonNull TextView dateText,
            @NonNull TextView priceText, @NonNull TextView statusText, @NonNull TextView titleText,
            @NonNull TextView typeText, @NonNull View divider1, @NonNull View divider2,
            @NonNull View divider3, @NonNull View divider4,
            @NonNull CountDownListTextView countDownText) {
    // These lookups run before rootView is stored, which works because they use the parameter, not
    // the field.
    this.vLien1 = rootView.findViewById(R.id.vLien1);
    this.vLien2 = rootView.findViewById(R.id.vLien2);
    this.vLien3 = rootView.findViewById(R.id.vLien3);
    this.flMore = rootView.findViewById(R.id.flMore);
    this.ivGrab = rootView.findViewById(R.id.ivGrab);
    this.linearLayoutButton = rootView.findViewById(R.id.linearLayoutButton);
    this.tv = rootView.findViewById(R.id.tv);
    this.tv1 = rootView.findViewById(R.id.tv1);
    this.tvBtn1 = rootView.findViewById(R.id.tvBtn1);
    this.tvBtn2 = rootView.findViewById(R.id.tvBtn2);
    this.tvBtn3 = rootView.findViewById(R.id.tvBtn3);
    this.tvServiceRequirements = rootView.findViewById(R.id.tvServiceRequirements);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.arrowImage = arrowImage;
        this.statusImage = statusImage;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.addressText = addressText;
        this.codeText = codeText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.typeText = typeText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.countDownText = countDownText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the item's own root is returned. A given
    // parent is still used for its layout params.
    View root = inflater.inflate(R.layout.item_work_order, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: contentFrame, arrowImage, statusImage, headerLayout,
    // footerLayout, the seven text views, the four dividers and countDownText. The first null
    // breaks out with id naming it.
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = (FrameLayout) rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = (ImageView) rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = (ImageView) rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = (LinearLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = (LinearLayout) rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = (TextView) rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = (TextView) rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = (TextView) rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // Dividers are plain View, so any view type under these ids passes without a cast.
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      // countDownText is checked last, so a layout missing both it and an earlier view reports the
      // earlier one.
      id = R.id.countDownText;
      CountDownListTextView countDownText = (CountDownListTextView) rootView.findViewById(id);
      if (countDownText == null) {
        break missingId;
      }

      // The root is cast to CardView here, only after all seventeen children are found.
      return new ItemWorkOrderBinding((CardView) rootView, contentFrame, arrowImage, statusImage, headerLayout, footerLayout, addressText, codeText, dateText, priceText, statusText, titleText, typeText, divider1, divider2, divider3, divider4, countDownText);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
