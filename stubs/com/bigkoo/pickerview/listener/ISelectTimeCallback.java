// Stand-in for Android-PickerView (com.bigkoo.pickerview; not on Maven Central),
// written from the app's calls: told when the picked time changes.
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
