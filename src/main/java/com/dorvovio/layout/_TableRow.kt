/*
 * TableRow opened for extension, built from just a Context.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.TableRow

public open class _TableRow(ctx: Context): TableRow(ctx)
