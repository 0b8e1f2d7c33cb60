package app.customform.dc.association.view

import app.image2.nullToDash
import com.mitara.slms.bean.CommonDrawerSelectBean

/**
 * Maps a [CommonDrawerSelectBean] to its display name, with a placeholder when the name is null.
 */
object CommonDrawerNameMapper : (CommonDrawerSelectBean) -> String {
    /**
     * The return type is non-null: a null name yields the nullToDash placeholder.
     */
    override fun invoke(value: CommonDrawerSelectBean): String = value.name.nullToDash()
}
