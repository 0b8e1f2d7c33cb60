/*
 * Gives loading popups built from the supplied layout id a bindingRootView that returns
 * popupImplView.
 */
package com.mitara.base.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.impl.LoadingPopupView

abstract class BaseLoadingPopupView(context: Context, bindLayoutId: Int) :
    LoadingPopupView(context, bindLayoutId) {

    val bindingRootView: View
        get() = popupImplView
}
