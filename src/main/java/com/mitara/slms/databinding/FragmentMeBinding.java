/*
 * Binds the profile screen rooted at a LinearLayout, either from a freshly inflated layout or from
 * an existing view. inflate loads the fragment_me layout, optionally adds it to a parent, and
 * hands the result to bind. bind resolves a toolbar include, a background image, an avatar, a
 * profile section and four text views by ID, and throws naming the first absent one. The
 * constructor stores each view and also publishes four of them under second field names, so each
 * of those pairs refers to one object.
 */
package com.mitara.slms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mitara.slms.R;

/**
 * 我的
 */
public final class FragmentMeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /** 头像 */
    @NonNull
    public final ShapeableImageView avatarImage;

    /** 个人信息 */
    @NonNull
    public final ConstraintLayout profileLayout;

    /** 标题栏 */
    @NonNull
    public final RootIncludeToolbarBinding toolbar;

    /** 名字 */
    @NonNull
    public final TextView nameText;

    /** 邮箱 */
    @NonNull
    public final TextView emailText;

    /** 手机号 */
    @NonNull
    public final TextView phoneText;

    /** 角色 */
    @NonNull
    public final TextView roleText;

    /**
     * Same object as toolbar.
     */
    @NonNull
    public final RootIncludeToolbarBinding toolbarTitle;

    /**
     * Same object as avatarImage, found under ID ivPicture.
     */
    @NonNull
    public final ShapeableImageView ivPicture;

    /**
     * Same object as phoneText; both come from the view with ID tvCompanyName.
     */
    @NonNull
    public final TextView tvCompanyName;

    /**
     * Same object as roleText, found under ID tvType.
     */
    @NonNull
    public final TextView tvType;

    /**
     * nameText, phoneText, emailText and roleText share the TextView type, so swapping any two
     * compiles but mislabels the views. bind passes them in exactly this order.
     */
    public FragmentMeBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView image,
            @NonNull ShapeableImageView avatarImage,
            @NonNull ConstraintLayout profileLayout,
            @NonNull RootIncludeToolbarBinding toolbar,
            @NonNull TextView nameText,
            @NonNull TextView phoneText,
            @NonNull TextView emailText,
            @NonNull TextView roleText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.profileLayout = profileLayout;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.roleText = roleText;
        this.toolbarTitle = toolbar;
        this.ivPicture = avatarImage;
        this.tvCompanyName = phoneText;
        this.tvType = roleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root gets no parent-derived layout params and is not
      // attached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false makes the call return the layout's own root rather than
      // the parent, while the parent is still used for layout params. Attaching is then done by
      // addView, which requires a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_me, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // The included toolbar is resolved first and wrapped with RootIncludeToolbarBinding.bind
        // before the other lookups run.
        id = R.id.toolbarTitle;
        View toolbarView = rootView.findViewById(id);
        if (toolbarView == null) {
          break missingId;
        }
        RootIncludeToolbarBinding toolbar = RootIncludeToolbarBinding.bind(toolbarView);

        id = R.id.iv_me_background;
        ImageView image = (ImageView) rootView.findViewById(id);
        if (image == null) {
          break missingId;
        }

        id = R.id.ivPicture;
        ShapeableImageView avatarImage = (ShapeableImageView) rootView.findViewById(id);
        if (avatarImage == null) {
          break missingId;
        }

        id = R.id.layout_me_profile;
        ConstraintLayout profileLayout = (ConstraintLayout) rootView.findViewById(id);
        if (profileLayout == null) {
          break missingId;
        }

        // nameText is filled from ID tv_me_about, and emailText, below, from ID
        // tv_me_change_password.
        id = R.id.tv_me_about;
        TextView nameText = (TextView) rootView.findViewById(id);
        if (nameText == null) {
          break missingId;
        }

        id = R.id.tvCompanyName;
        TextView phoneText = (TextView) rootView.findViewById(id);
        if (phoneText == null) {
          break missingId;
        }

        id = R.id.tv_me_change_password;
        TextView emailText = (TextView) rootView.findViewById(id);
        if (emailText == null) {
          break missingId;
        }

        id = R.id.tvType;
        TextView roleText = (TextView) rootView.findViewById(id);
        if (roleText == null) {
          break missingId;
        }

        return new FragmentMeBinding((LinearLayout) rootView, image, avatarImage, profileLayout,
            toolbar, nameText, phoneText, emailText, roleText);
      }
      // For example, if the toolbar include is missing, id is R.id.toolbarTitle and nothing after
      // it is looked up.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
