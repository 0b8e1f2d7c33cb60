package com.dorvovio.layout

import android.content.Context
import android.widget.LinearLayout

/**
 * Open subclass taking only a Context, so callers can extend it.
 */
public open class _LinearLayout(ctx: Context): LinearLayout(ctx)
