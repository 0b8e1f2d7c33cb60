// Stand-in for XPopup's SimpleCallback (library not on Maven Central) under the obfuscated name
// the app's callers extend: OooO0o(popupView) is the on-dismiss notification.
package o0000OO.OooOOo.OooO0O0.OooOOOO;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class OooO0o extends SimpleCallback {
    @Override
    public void onDismiss(BasePopupView popupView) {
        OooO0o(popupView);
    }

    public void OooO0o(BasePopupView popupView) {
    }
}
