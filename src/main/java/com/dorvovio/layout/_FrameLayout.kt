/*
 * FrameLayout made open and constructed from just a Context.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.FrameLayout

public open class _FrameLayout(ctx: Context): FrameLayout(ctx)
