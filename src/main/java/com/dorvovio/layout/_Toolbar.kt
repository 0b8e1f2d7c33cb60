/*
 * Open appcompat Toolbar built from a Context alone, for subclassing.
 */
package com.dorvovio.layout

import android.content.Context

import androidx.appcompat.widget.Toolbar

public open class _Toolbar(ctx: Context): Toolbar(ctx)
