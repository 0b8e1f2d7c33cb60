/*
 * RelativeLayout made open, constructed with only a Context.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.RelativeLayout

public open class _RelativeLayout(ctx: Context): RelativeLayout(ctx)
