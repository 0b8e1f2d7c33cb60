/*
 * Open AppWidgetHostView built from a Context alone, ready for subclassing.
 */
package com.dorvovio.layout

import android.appwidget.AppWidgetHostView
import android.content.Context

public open class _AppWidgetHostView(ctx: Context): AppWidgetHostView(ctx)
