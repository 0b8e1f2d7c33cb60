/*
 * Binds a ScrollView-rooted form with an EditText, a count TextView, a SwitchView, a SelectView
 * and a FileChoiceView. bind finds five views by id and stops at the first absent one with a
 * NullPointerException that names it. The constructor stores the views, with two of them exposed
 * under two names each.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.mitara.slms.view.SwitchView;
import com.mitara.slms.view.file.FileChoiceView;
import com.mitara.view.select.SelectView;

public final class ActivityApprovalBackBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final EditText editText;

  /**
   * et is the same EditText as editText; both come from id et.
   */
  @NonNull
  public final EditText et;

  /**
   * tvCount is the same TextView as textView; both come from id tvCount.
   */
  @NonNull
  public final TextView tvCount;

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
    this.textView = firstTextView;
    this.et = editText;
    this.tvCount = firstTextView;
    this.fileChoiceView = fileChoiceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScrollView;
  }
  @NonNull
  public static ActivityApprovalBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et;
      EditText et = (EditText) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView switchView = (SwitchView) rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      // The view with id svBackNode becomes the selectView field.
      id = R.id.svBackNode;
      SelectView svBackNode = (SelectView) rootView.findViewById(id);
      if (svBackNode == null) {
        break missingId;
      }

      // Lookup order decides which missing view is reported. svBackNode is checked before tvCount,
      // so if both are absent the message names svBackNode.
      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.fileChoiceView;
      FileChoiceView fileChoiceView = (FileChoiceView) rootView.findViewById(id);
      if (fileChoiceView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ScrollView.
      return new ActivityApprovalBackBinding((ScrollView) rootView, et, switchView, svBackNode,
          tvCount, fileChoiceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
