/*
 * Wraps an initializer and its context as a no-argument function, so invoking it runs
 * initializer.initialize(context).
 */
package initializer

import android.content.Context
import com.mitara.slms.common.initializer.CustomInitializer
import kotlin.jvm.internal.Lambda

/**
 * 自定义初始化器 Lambda
 */
class CustomInitializerLambda(
    private val initializer: CustomInitializer,
    private val context: Context
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        initializer.initialize(context)
    }
}
