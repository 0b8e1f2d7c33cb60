package app.customform.dc.association.view

import app.image2.nullToDash
import com.mitara.slms.bean.CommonDrawerSelectBean

/**
 * Maps a [CommonDrawerSelectBean] to its display name, with a placeholder when the name is null.
 */
object DrawerNameFormatter : (CommonDrawerSelectBean) -> String {
    /**
     * This is the same mapping as CommonDrawerNameMapper.
     */
    override fun invoke(value: CommonDrawerSelectBean): String = value.name.nullToDash()
}
