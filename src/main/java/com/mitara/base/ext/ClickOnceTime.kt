package com.mitara.base.ext

import android.view.View

/** singleClick under the parameter name that clickOnceTime's callers use: repeated taps within the delay are dropped. */
fun View.clickOnceTime(click: (View) -> Any?) = singleClick { click(it) }
