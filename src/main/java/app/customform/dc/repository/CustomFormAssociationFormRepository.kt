/*
 * Fetches an association form's state by posting to an endpoint keyed by form id, then decodes the
 * body as an ApiResponse and unwraps its data. A deleted or disabled state is reported through
 * CommonUtils.throwError instead of being returned, while a null state passes through.
 */
package app.customform.dc.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCCustomFormAssociationFormState
import retrofit2.Response
import http.request.post.PostRequest
import com.mitara.base.ext.CommonUtils
import java.lang.reflect.GenericArrayType

class CustomFormAssociationFormRepository : SelectOptionsHolder() {

    suspend fun getAssociationFormState(formId: String): DCCustomFormAssociationFormState? {
        // The form id becomes the last path segment, so id "42" yields the endpoint path followed
        // by "/42".
        val path = StringBuffer().append(ApiEndpoint.GET_DC_CUSTOM_FORM_ASSOCIATION_FORM_STATE.path)
                .append("/")
                .append(formId)
                .toString()
        PostRequest().let {
            val result = it.getService().post("${it.getBaseUrl()}$path", it.getParams(), it.params2)
            val json = it.getConverter().encode(result)
            val type = AssociationFormStateTypeToken().type
            // Decodes the response according to the token's type
            val state = CommonUtils.unwrapData((when {
                type == String::class.java -> json?.string()
                type is GenericArrayType && type.genericComponentType == Byte::class.java && result.isSuccessful ->
                    json?.bytes()
                type == Response::class.java -> result
                else -> it.getConverter().parse(json, type)
            }) as ApiResponse<DCCustomFormAssociationFormState?>)
            // Deletion is checked first, so a state both deleted and disabled reports deletion;
            // because this if-chain is the lambda's last expression and the function has no other
            // return, throwError must have result type Nothing.
            if (state != null && state.del) {
                CommonUtils.throwError("关联对象(${state.formName})已被删除")
            } else if (state != null && !state.enable) {
                CommonUtils.throwError("关联对象(${state.formName})已被禁用")
            } else
                return state
        }
    }

}
