package com.mitara.slms.common.initializer

import android.content.Context
import androidx.startup.Initializer
import initializer.CustomInitializerLambda

/**
 * An androidx.startup initializer whose work is initialize(context); none depends on another.
 */
abstract class CustomInitializer : Initializer<Unit> {
    abstract fun initialize(context: Context)

    override fun create(context: Context) = CustomInitializerLambda(this, context).invoke()

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
