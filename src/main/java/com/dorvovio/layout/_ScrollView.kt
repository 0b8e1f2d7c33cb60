/*
 * Open ScrollView subclass created from a Context alone.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.ScrollView

public open class _ScrollView(ctx: Context): ScrollView(ctx)
