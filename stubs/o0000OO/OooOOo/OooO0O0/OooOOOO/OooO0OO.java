// Stand-in for XPopup's image-viewer source-view listener (library not on Maven Central) under the
// obfuscated name the app implements: OooO00o(popupView, position) runs when the viewer pages.
package o0000OO.OooOOo.OooO0O0.OooOOOO;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OooO0OO {
    void OooO00o(ImageViewerPopupView popupView, int position);
}
