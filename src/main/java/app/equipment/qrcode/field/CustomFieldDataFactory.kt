/*
 * Chooses the resolver for each custom field, sending three specific type strings to dedicated
 * resolvers and every other type to the inherited choice.
 */
package app.equipment.qrcode.field

import com.mitara.slms.bean.CustomField
import com.mitara.slms.ui.dc.CommonDCDataFactory
import app.network.style.DcStyle
import app.dc.resolve.DCItemResolver
import app.dc.resolver.LineIdDataResolver
import app.dc.resolver.LineSystemIdDataResolver
import app.dc.resolver.ModelCategoryDataResolver

open class CustomFieldDataFactory(viewStyle: DcStyle) : CommonDCDataFactory(viewStyle) {

    /**
     * Matching on data.type is exact and case-sensitive, so any other spelling falls through to
     * super.resolver.
     */
    override fun resolver(data: CustomField): DCItemResolver<CustomField> =
        when (data.type) {
            "lineSystemId" -> LineSystemIdDataResolver()
            "equipmentTypeId" -> ModelCategoryDataResolver()
            "lineId" -> LineIdDataResolver()
            else -> super.resolver(data)
        }
}
