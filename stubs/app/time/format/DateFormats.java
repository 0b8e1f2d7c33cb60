// Stand-in for Android-PickerView's WheelTime.dateFormat (com.bigkoo.pickerview; not on Maven
// Central): the format of the time text the wheels give.
package app.time.format;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private DateFormats() {
    }
}
