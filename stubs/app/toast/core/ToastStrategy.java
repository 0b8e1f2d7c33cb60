// Stand-in for the Toaster library's (com.hjq.toast) ToastStrategy: shows the pending text as a
// system toast, long when the text is longer than 20 characters, as the library does.
package app.toast.core;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastStrategy {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public CharSequence pendingText;
    public final Runnable showRunnable = () -> Toast.makeText(ToastManager.application, pendingText,
            pendingText.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
}
