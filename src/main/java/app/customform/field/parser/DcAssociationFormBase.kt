/*
 * Abstract DCFieldView base for association-form fields; subclasses fill a given View from a
 * JSONObject and may throw JSONException while parsing it.
 */
package app.customform.field.parser

import android.content.Context
import android.view.View
import app.dc.view.field.DCFieldView as BaseDCChild
import app.network.style.DcStyle
import com.mitara.slms.bean.DCData
import org.json.JSONException
import org.json.JSONObject

abstract class DcAssociationFormBase(context: Context, dcStyle: DcStyle, data: DCData) :
    BaseDCChild(context, dcStyle, data) {
    @Throws(JSONException::class)
    abstract fun bindView(view: View, json: JSONObject)
}
