package com.mitara.base.ext

import android.content.Context
import android.view.View
import com.mitara.view.select.SelectView

/** A detail form's read-only row (title over text) whose text shows in textColor; tapping it runs onClick. */
fun Context.buildDetailDc(title: CharSequence?, text: CharSequence?, textColor: Int, onClick: (View) -> Unit): SelectView =
    CommonUtils.createBrowseActionView(this, title, text, textColor, onClick)
