package app.customform.dc.association.view

import app.image2.nullToDash
import com.mitara.slms.bean.ModelBean

/**
 * Maps a [ModelBean] to its model number display string, with a placeholder when it is null.
 */
object ModelNoDisplayMapper : (ModelBean) -> String {
    /**
     * A null model_no shows the nullToDash placeholder instead.
     */
    override fun invoke(value: ModelBean): String = value.model_no.nullToDash()
}
