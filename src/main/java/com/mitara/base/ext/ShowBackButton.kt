package com.mitara.base.ext

import android.view.View
import com.mitara.base.activity.BaseActivity

/** Shows or hides the toolbar's back button. */
fun BaseActivity.showBackButton(show: Boolean) {
    backView?.visibility = if (show) View.VISIBLE else View.GONE
}
