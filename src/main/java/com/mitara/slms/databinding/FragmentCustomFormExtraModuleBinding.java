/*
 * Binds a form screen with a LinearLayout root, a form controller, a scrolling area, a multi-type
 * layout and three shaped text buttons. bind resolves seven child IDs in order and throws at the
 * first absent one, naming it. Otherwise the constructor stores each view, and every button gets
 * two public fields that point at the same object. Callers may use either name for a button, and a
 * change made through one name is visible through the other.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.library.MultiTypeLayout;
import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.customForm.dc.DCCustomFormController;

/**
 * 附加组件
 */
public final class FragmentCustomFormExtraModuleBinding implements ViewBinding {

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
     * Same object as firstButton; both are set from the view with ID tvAddRecord.
     */
    @NonNull
    public final RShapeTextView tvAddRecord;

    /**
     * Same object as secondButton, found under ID tvEdit.
     */
    @NonNull
    public final RShapeTextView tvEdit;

    /**
     * Same object as thirdButton, found under ID tvDelete.
     */
    @NonNull
    public final RShapeTextView tvDelete;

    /**
     * All three buttons share the type RShapeTextView, so swapping two arguments still compiles
     * but binds the wrong ID to each name. bind passes them in the order tvAddRecord, tvEdit,
     * tvDelete.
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
        this.rootLayout = rootLayout;
        this.controller = controller;
        this.multiTypeLayout = multiTypeLayout;
        this.scrollView = scrollView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        // The alias fields are set from the same arguments as the button fields, so each pair can
        // never refer to different views.
        this.tvAddRecord = firstButton;
        this.tvEdit = secondButton;
        this.tvDelete = thirdButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCustomFormExtraModuleBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so the break leaves id naming the view that
        // failed. For example, with every view present except tvEdit, the throw reports tvEdit and
        // tvDelete is never looked up.
        missingId: {
            id = R.id.controller;
            DCCustomFormController controller = (DCCustomFormController) rootView.findViewById(id);
            if (controller == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = (LinearLayout) rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.multiTypeLayout;
            MultiTypeLayout multiTypeLayout = (MultiTypeLayout) rootView.findViewById(id);
            if (multiTypeLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvAddRecord;
            RShapeTextView tvAddRecord = (RShapeTextView) rootView.findViewById(id);
            if (tvAddRecord == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            RShapeTextView tvEdit = (RShapeTextView) rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            RShapeTextView tvDelete = (RShapeTextView) rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            return new FragmentCustomFormExtraModuleBinding((LinearLayout) rootView, controller, layout,
                    multiTypeLayout, scrollView, tvAddRecord, tvEdit, tvDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
