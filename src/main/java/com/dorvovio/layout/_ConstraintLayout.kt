/*
 * Open ConstraintLayout subclass whose only constructor takes a Context.
 */
package com.dorvovio.layout

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

public open class _ConstraintLayout(ctx: Context): ConstraintLayout(ctx)
