/*
 * Open ViewAnimator that takes only a Context and adds nothing.
 */
package com.dorvovio.layout

import android.content.Context
import android.widget.ViewAnimator

public open class _ViewAnimator(ctx: Context): ViewAnimator(ctx)
