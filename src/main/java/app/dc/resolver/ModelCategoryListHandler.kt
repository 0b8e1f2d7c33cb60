/*
 * Stores a non-empty category list on the wrapped data by reference; null or empty input leaves
 * the previous list in place.
 */
package app.dc.resolver

import com.mitara.slms.bean.DCModelCategoryData
import com.mitara.slms.bean.ModelCategory

class ModelCategoryListHandler(private val modelCategoryData: DCModelCategoryData) : (List<ModelCategory>?) -> Unit{
    override fun invoke(p1: List<ModelCategory>?) {
        if (!p1.isNullOrEmpty()) {
            modelCategoryData.list = p1
        }
    }
}
