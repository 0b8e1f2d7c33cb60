package com.mitara.base.ext

import android.view.View
import com.mitara.base.activity.BaseActivity

/** Adds a view (a text or icon action) to the toolbar's right side. */
fun BaseActivity.addRightView(view: View) {
    addToRightContainer(view)
}
