/*
 * Supplies the text_2 resource color as the initializer for MelsaTroBinder's lazily computed
 * labelColor.
 */
package app.melsatro.list.item

import com.mitara.base.ext.resColor
import com.mitara.slms.R

object ThemeColorProvider : () -> Int {
    override fun invoke(): Int {
        return R.color.text_2.resColor()
    }
}
