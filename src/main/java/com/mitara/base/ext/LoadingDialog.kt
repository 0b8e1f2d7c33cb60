package com.mitara.base.ext

import com.mitara.base.activity.BaseAppCompatActivity

/** The screen's loading popup under the name its callers use (showLoading). */
fun BaseAppCompatActivity.showLoadingDialog(text: String? = null) = showLoading(text)

/** Closes the screen's loading popup (dismissLoading). */
fun BaseAppCompatActivity.hideLoadingDialog() = dismissLoading()
