package app.customform.dc.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.util.text.TextBuildHelper
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCCustomFormAssociationFormState
import retrofit2.Response as HttpRequestBody
import http.request.post.PostRequest
import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO
import java.lang.reflect.GenericArrayType

class CustomFormAssociationFormRepository : SelectOptionsHolder() {

    /**
     * Returns the associated form's state, or null when there is none; deleted or disabled forms
     * never return a state.
     */
    suspend fun getAssociationFormState(formId: String): DCCustomFormAssociationFormState? {
        // Example: formId "42" gives the endpoint path followed by "/42".
        val path = StringBuffer().append(ApiEndpoint.GET_DC_CUSTOM_FORM_ASSOCIATION_FORM_STATE.path)
                .append("/")
                .append(formId)
                .toString()
        PostRequest().let {
            val result = it.service.post(TextBuildHelper.mergePostText(it, StringBuilder(), path), it.params, it.params2)
            val json = it.converter.encode(result)
            val type = AssociationFormStateTypeToken().type
            // Decodes the response according to the token's type
            val state = OooOOOO.o00o0000((when {
                type == String::class.java -> json?.string()
                type is GenericArrayType && type.genericComponentType == Byte::class.java && result.isSuccessful ->
                    json?.asByteArray
                type == HttpRequestBody::class.java -> result
                else -> it.converter.parse(json, type)
            }) as ApiResponse<DCCustomFormAssociationFormState?>) as DCCustomFormAssociationFormState?
            if (state != null && state.del) {
                // Neither error branch returns, so this call must end the function without
                // completing normally.
                OooOOOO.o0000oOO("关联对象(${state.formName})已被删除")
            } else if (state != null && !state.enable) {
                OooOOOO.o0000oOO("关联对象(${state.formName})已被禁用")
            } else
                return state
        }
    }

}
