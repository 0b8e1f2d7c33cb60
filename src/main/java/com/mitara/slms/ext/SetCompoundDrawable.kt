package com.mitara.slms.ext

import android.widget.TextView
import app.image2.addPositionDrawables

/** The drawable at the start of the text; the other sides stay as they are. */
fun TextView.setCompoundDrawable(start: Int) = addPositionDrawables(start)
