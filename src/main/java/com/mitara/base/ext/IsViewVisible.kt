/*
 * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
 */
package com.mitara.base.ext

import android.view.View

fun View.isViewVisible(): Boolean = visibility == View.VISIBLE
