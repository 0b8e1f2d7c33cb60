// Stand-in for XPopup's com.lxj.xpopup.enums.PopupType (library not on Maven Central).
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom, AttachView, ImageViewer, Position
}
