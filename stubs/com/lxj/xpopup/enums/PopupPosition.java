// Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (library not on Maven Central): the
// constants the app names.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom, Center
}
