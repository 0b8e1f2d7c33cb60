package com.mitara.base.ext

import android.widget.TextView
import com.mitara.base.activity.BaseActivity

/** The toolbar's title text (titleView). */
val BaseActivity.tvTitle: TextView? get() = titleView
