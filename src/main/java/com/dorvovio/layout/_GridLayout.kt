/*
 * Open GridLayout that code creates from a Context and may extend.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.GridLayout

public open class _GridLayout(ctx: Context): GridLayout(ctx)
