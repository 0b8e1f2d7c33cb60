/*
 * HorizontalScrollView opened for subclassing, with a Context-only constructor.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.HorizontalScrollView

public open class _HorizontalScrollView(ctx: Context): HorizontalScrollView(ctx)
