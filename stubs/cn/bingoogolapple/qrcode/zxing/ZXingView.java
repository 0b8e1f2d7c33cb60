// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode; camera scanning, not on Maven Central),
// written from the app's calls: the ZXing-decoding scanner view.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
