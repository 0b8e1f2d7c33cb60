/*
 * Maps a CustomForm to its linkFormTitle passed through nullToDash.
 */
package app.customform.dc.association.view

import app.image2.nullToDash
import com.mitara.slms.bean.CustomForm

internal object LinkFormTitleMapper : (CustomForm) -> String {

    override fun invoke(p1: CustomForm): String {
        return p1.linkFormTitle.nullToDash()
    }
}
