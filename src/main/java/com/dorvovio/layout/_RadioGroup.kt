/*
 * Open RadioGroup built from a Context, with no added behavior.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.RadioGroup

public open class _RadioGroup(ctx: Context): RadioGroup(ctx)
