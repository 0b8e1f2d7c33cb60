/*
 * Open ImageSwitcher taking a Context, adding no behavior of its own.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.ImageSwitcher

public open class _ImageSwitcher(ctx: Context): ImageSwitcher(ctx)
