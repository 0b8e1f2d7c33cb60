/*
 * Open GridView subclass, created with nothing but a Context.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.GridView

public open class _GridView(ctx: Context): GridView(ctx)
