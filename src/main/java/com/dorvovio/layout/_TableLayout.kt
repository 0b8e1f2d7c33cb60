/*
 * Open TableLayout whose single constructor takes a Context.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.TableLayout

public open class _TableLayout(ctx: Context): TableLayout(ctx)
