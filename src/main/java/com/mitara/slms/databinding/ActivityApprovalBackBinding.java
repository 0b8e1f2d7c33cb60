package com.mitara.slms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.SwitchView;
import com.mitara.slms.view.file.FileChoiceView;
import com.mitara.view.select.SelectView;

/**
 * The constructor parameter names differ from the field names: scrollView becomes rootScrollView
 * and firstTextView becomes textView.
 */
public final class ActivityApprovalBackBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final SelectView selectView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FileChoiceView fileChoiceView;

  public ActivityApprovalBackBinding(@NonNull ScrollView scrollView, @NonNull EditText editText,
      @NonNull SwitchView switchView, @NonNull SelectView selectView,
      @NonNull TextView firstTextView, @NonNull FileChoiceView fileChoiceView) {
    this.rootScrollView = scrollView;
    this.editText = editText;
    this.switchView = switchView;
    this.selectView = selectView;
    // Read the value through the field name textView; firstTextView exists only as a constructor
    // parameter.
    this.textView = firstTextView;
    this.fileChoiceView = fileChoiceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the scroll view passed first.
    return rootScrollView;
  }
}
