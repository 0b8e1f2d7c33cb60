// Stand-in for Android-PickerView's WheelView (com.contrarywind; not on Maven Central),
// written from the app's calls: the items of a wheel.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
