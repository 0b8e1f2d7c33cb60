/*
 * Contract for a host that can start an Intent expecting a result under a request code, and that
 * can return its Activity or null.
 */
package app.api.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ActivityHost {
    void startActivityForResult(@NonNull Intent intent, int requestCode);

    @Nullable
    Activity getActivity();
}
