package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * 我的
 */
public final class FragmentMeBinding implements ViewBinding {

    /**
     * Returned by getRoot as the view the fragment attaches.
     */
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
     * phoneText comes before emailText here, the reverse of the field order. Both are TextView, so
     * mixing them up compiles but shows each value in the other's view.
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
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
