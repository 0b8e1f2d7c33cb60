package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.customForm.dc.DCCustomFormController;

/**
 * 附加组件
 */
public final class FragmentCustomFormExtraModuleBinding implements ViewBinding {

    /**
     * Returned by getRoot as the view the fragment attaches.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final DCCustomFormController controller;

    @NonNull
    public final MultiTypeLayout multiTypeLayout;

    @NonNull
    public final ScrollView scrollView;

    /** 第一个按钮 */
    @NonNull
    public final RShapeTextView firstButton;

    /** 第二个按钮 */
    @NonNull
    public final RShapeTextView secondButton;

    /** 第三个按钮 */
    @NonNull
    public final RShapeTextView thirdButton;

    /**
     * The three RShapeTextView arguments share one type, so swapping them at the call site still
     * compiles but binds the wrong button to each field.
     */
    public FragmentCustomFormExtraModuleBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull DCCustomFormController controller,
            @NonNull LinearLayout layout,
            @NonNull MultiTypeLayout multiTypeLayout,
            @NonNull ScrollView scrollView,
            @NonNull RShapeTextView firstButton,
            @NonNull RShapeTextView secondButton,
            @NonNull RShapeTextView thirdButton) {
        // Fields are final, so one binding stays tied to the views it was built with.
        this.rootLayout = rootLayout;
        this.controller = controller;
        this.multiTypeLayout = multiTypeLayout;
        this.scrollView = scrollView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
