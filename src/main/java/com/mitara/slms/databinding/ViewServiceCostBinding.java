package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.file.FileChoiceView;
import com.mitara.view.input.InputText;
import com.mitara.view.select.SelectView;

/**
 * Cost form views: two InputText fields, four SelectView pickers, two texts, a FileChoiceView and
 * two inner layouts. All are final references kept for the life of the binding.
 */
public final class ViewServiceCostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InputText firstInput;

  @NonNull
  public final InputText secondInput;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final SelectView firstSelect;

  @NonNull
  public final SelectView secondSelect;

  @NonNull
  public final SelectView thirdSelect;

  @NonNull
  public final SelectView fourthSelect;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FileChoiceView fileChoice;

  /**
   * There are twelve positional arguments with repeated types. A caller can swap the four
   * SelectViews or the two InputTexts without a compile error, so match the declared order
   * exactly.
   */
  public ViewServiceCostBinding(@NonNull LinearLayout rootView, @NonNull InputText firstInput,
      @NonNull InputText secondInput, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull SelectView firstSelect,
      @NonNull SelectView secondSelect, @NonNull SelectView thirdSelect,
      @NonNull SelectView fourthSelect, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull FileChoiceView fileChoice) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstSelect = firstSelect;
    this.secondSelect = secondSelect;
    this.thirdSelect = thirdSelect;
    this.fourthSelect = fourthSelect;
    this.firstText = firstText;
    this.secondText = secondText;
    this.fileChoice = fileChoice;
  }

  /**
   * Returns the LinearLayout passed as rootView, which is the view to attach to a parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
