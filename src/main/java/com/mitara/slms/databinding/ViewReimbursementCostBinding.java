/*
 * Binds a reimbursement cost form. bind finds twelve views by id: two input texts, two layouts,
 * five select views, two text views and a file choice view, then builds the binding from them.
 * Lookups stop at the first id not found and throw with that id's resource name. Each view is kept
 * under one field only, named by position, and each field name matches the id it was found under.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.mitara.slms.view.file.FileChoiceView;
import com.mitara.view.input.InputText;
import com.mitara.view.select.SelectView;

public final class ViewReimbursementCostBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts it to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final InputText firstInputText;

    @NonNull
    public final InputText secondInputText;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final SelectView firstSelectView;

    @NonNull
    public final SelectView secondSelectView;

    @NonNull
    public final SelectView thirdSelectView;

    @NonNull
    public final SelectView fourthSelectView;

    @NonNull
    public final SelectView fifthSelectView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final FileChoiceView fileChoiceView;

    /**
     * Parameters follow bind's lookup order; each is stored unchanged, with no aliases and no
     * extra lookups.
     */
    public ViewReimbursementCostBinding(@NonNull LinearLayout rootView,
            @NonNull InputText firstInputText, @NonNull InputText secondInputText,
            @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
            @NonNull SelectView firstSelectView, @NonNull SelectView secondSelectView,
            @NonNull SelectView thirdSelectView, @NonNull SelectView fourthSelectView,
            @NonNull SelectView fifthSelectView, @NonNull TextView firstTextView,
            @NonNull TextView secondTextView, @NonNull FileChoiceView fileChoiceView) {
        this.rootView = rootView;
        this.firstInputText = firstInputText;
        this.secondInputText = secondInputText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstSelectView = firstSelectView;
        this.secondSelectView = secondSelectView;
        this.thirdSelectView = thirdSelectView;
        this.fourthSelectView = fourthSelectView;
        this.fifthSelectView = fifthSelectView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.fileChoiceView = fileChoiceView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReimbursementCostBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below, with id
        // still set to the failed view's id.
        missingId: {
            id = R.id.firstInputText;
            // The cast to InputText throws ClassCastException if that id is on a view of another
            // type; a null result passes the cast and is handled by the check.
            InputText firstInputText = (InputText) rootView.findViewById(id);
            if (firstInputText == null) {
                break missingId;
            }

            id = R.id.secondInputText;
            InputText secondInputText = (InputText) rootView.findViewById(id);
            if (secondInputText == null) {
                break missingId;
            }

            id = R.id.firstLayout;
            LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.secondLayout;
            LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            // The five select views are checked one after another, so if several are absent only
            // the first is reported, firstSelectView before secondSelectView and so on.
            id = R.id.firstSelectView;
            SelectView firstSelectView = (SelectView) rootView.findViewById(id);
            if (firstSelectView == null) {
                break missingId;
            }

            id = R.id.secondSelectView;
            SelectView secondSelectView = (SelectView) rootView.findViewById(id);
            if (secondSelectView == null) {
                break missingId;
            }

            id = R.id.thirdSelectView;
            SelectView thirdSelectView = (SelectView) rootView.findViewById(id);
            if (thirdSelectView == null) {
                break missingId;
            }

            id = R.id.fourthSelectView;
            SelectView fourthSelectView = (SelectView) rootView.findViewById(id);
            if (fourthSelectView == null) {
                break missingId;
            }

            id = R.id.fifthSelectView;
            SelectView fifthSelectView = (SelectView) rootView.findViewById(id);
            if (fifthSelectView == null) {
                break missingId;
            }

            id = R.id.firstTextView;
            TextView firstTextView = (TextView) rootView.findViewById(id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.secondTextView;
            TextView secondTextView = (TextView) rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            // fileChoiceView is checked last; a layout missing only this view still runs the
            // eleven earlier lookups before failing.
            id = R.id.fileChoiceView;
            FileChoiceView fileChoiceView = (FileChoiceView) rootView.findViewById(id);
            if (fileChoiceView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view; the root cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ViewReimbursementCostBinding((LinearLayout) rootView, firstInputText, secondInputText, firstLayout, secondLayout, firstSelectView, secondSelectView, thirdSelectView, fourthSelectView, fifthSelectView, firstTextView, secondTextView, fileChoiceView);
        }
        // The message names the resource; for example, a layout without secondTextView reports
        // that id's full name rather than the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
