// Stand-in for XPopup (library not on Maven Central) under the obfuscated name the app's callers
// use for the class that holds its Builder: OooOO0.OooO00o is XPopup.Builder, whose field
// OooO00o (also popupInfo) is the PopupInfo given to the popup it builds.
package o0000OO.OooOOo.OooO0O0;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class OooOO0 {
    public static class OooO00o {
        public final PopupInfo OooO00o = new PopupInfo();
        public final PopupInfo popupInfo = OooO00o;
        private final Context context;

        public OooO00o(Context context) {
            this.context = context;
        }

        public OooO00o dismissOnBackPressed(Boolean value) {
            popupInfo.isDismissOnBackPressed = value;
            return this;
        }

        public OooO00o dismissOnTouchOutside(Boolean value) {
            popupInfo.isDismissOnTouchOutside = value;
            return this;
        }

        public OooO00o hasShadowBg(Boolean value) {
            popupInfo.hasShadowBg = value;
            return this;
        }

        public OooO00o atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public OooO00o isDestroyOnDismiss(boolean value) {
            popupInfo.isDestroyOnDismiss = value;
            return this;
        }

        public OooO00o setPopupCallback(XPopupCallback callback) {
            popupInfo.popupCallback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            popupView.OooO0o0 = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popup = new LoadingPopupView(context, 0);
            popup.setTitle(title);
            asCustom(popup);
            return popup;
        }

        public LoadingPopupView asLoading() {
            return asLoading(null);
        }
    }
}
