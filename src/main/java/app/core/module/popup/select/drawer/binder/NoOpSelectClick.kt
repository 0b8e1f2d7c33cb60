/*
 * Accepts any item and position and returns Unit. Being an object, one instance is shared by every
 * binder that keeps this default.
 */
package app.core.module.popup.select.drawer.binder

import com.mitara.slms.bean.BaseSelect

/** 已选项点击的默认空操作。 */
object NoOpSelectClick : (BaseSelect, Int) -> Unit {
    override fun invoke(p1: BaseSelect, p2: Int) = Unit
}
