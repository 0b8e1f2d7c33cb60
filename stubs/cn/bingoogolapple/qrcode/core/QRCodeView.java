// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode; camera scanning, not on Maven Central),
// written from the app's calls. There is no camera: once spotting is started, the code given by
// the system property "qrcode.scan.result" (if set) is delivered to the delegate as a scan
// result, on the main thread.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Delegate delegate;
    private boolean cameraOn;
    private boolean spotting;
    /** The decode of a picked picture in progress. */
    public android.os.AsyncTask<?, ?, ?> mProcessDataTask;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        cameraOn = true;
    }

    public void stopCamera() {
        cameraOn = false;
        spotting = false;
    }

    public void startSpot() {
        spotting = true;
        handler.post(() -> {
            String result = System.getProperty("qrcode.scan.result");
            if (spotting && cameraOn && result != null && delegate != null) {
                spotting = false;
                delegate.onScanQRCodeSuccess(result);
            }
        });
    }

    /** Hands a code decoded from a picture (null when none was found) to the delegate. */
    public void deliverScanResult(String result) {
        if (delegate != null) {
            delegate.onScanQRCodeSuccess(result);
        }
    }

    public void startSpotAndShowRect() {
        startSpot();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
