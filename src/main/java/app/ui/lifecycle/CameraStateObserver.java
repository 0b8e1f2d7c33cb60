/*
 * Lifecycle observer shared through one static instance; on each event it receives, it reads the
 * capture-only button state constant from the camera view.
 */
package app.ui.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.luck.picture.lib.camera.CustomCameraView;

public final class CameraStateObserver implements LifecycleEventObserver {
    public static final CameraStateObserver instance = new CameraStateObserver();

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // only touches the camera view's static state
        int buttonState = CustomCameraView.BUTTON_STATE_ONLY_CAPTURE;
    }
}
