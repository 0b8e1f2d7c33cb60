// Stand-in for Android-PickerView's ISelectTimeCallback (com.bigkoo.pickerview; not on Maven
// Central) under the name the app implements: onConfirm is onTimeSelectChanged, told when a time
// wheel settles.
package app.time.listener;

public interface WheelChangeListener {
    void onConfirm();
}
