package com.mitara.base.ext

import com.mitara.base.activity.BaseActivity

/** Shows or hides the screen's toolbar (setToolbarVisible). */
fun BaseActivity.showToolbar(show: Boolean) = setToolbarVisible(show)
