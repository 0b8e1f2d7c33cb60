// Stand-in for XPopupExt's TimePickerListener (com.lxj.xpopupext; not on Maven Central) under the
// names the app uses: onSelect is onTimeConfirm (the confirm button), onDisabledSelect is
// onTimeChanged (a wheel settled on a new time).
package app.time.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onSelect(Date selectDate, View view);

    void onDisabledSelect(Date date);
}
