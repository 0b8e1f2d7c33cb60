// Stand-in for Android-PickerView's WheelView (com.contrarywind; not on Maven Central),
// written from the app's calls: told which item a wheel settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
