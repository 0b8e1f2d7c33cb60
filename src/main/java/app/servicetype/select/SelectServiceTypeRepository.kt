/*
 * Fetches the service type list by posting an `open` flag to the service-types endpoint, then
 * turns the response into the type captured by ServiceTypeListTypeToken. One PostRequest supplies
 * the executor, base URL, parameters and converter for the call.
 */
package app.servicetype.select

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import http.request.post.PostRequest
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.SelectServiceTypeBean
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class SelectServiceTypeRepository : SelectOptionsHolder()
{
	/**
	 * 获取工单喝服务单类型列表
	 */
	suspend fun getServiceTypeList(open: Boolean): ApiResponse<List<SelectServiceTypeBean>?>
	{
		val path = ApiEndpoint.GET_SERVICE_TYPES.path
		val request = PostRequest()
		// The parameter must be added before request.params2 is read for the post.
		request.addParam2("open", open)
		val executor = request.getService()
		// The endpoint path is appended directly to the base URL, so any separator between them
		// must already be in one of the two strings.
		val url = request.getBaseUrl() + (path)
		val response = executor.post(url, request.getParams(), request.params2)
		val converter = request.getConverter()
		val body = converter.encode(response)
		// This token yields a parameterized ApiResponse type, not String, a byte array or
		// Response, so the checks below fall through to the converter's parse branch.
		val type = ServiceTypeListTypeToken().type
		// The raw string, raw bytes or the response itself are returned unconverted
		return if (type == String::class.java)
		{
			body?.string() as ApiResponse<List<SelectServiceTypeBean>?>
		}
		else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful)
		{
			body?.bytes() as ApiResponse<List<SelectServiceTypeBean>?>
		}
		else if (type == Response::class.java)
		{
			response as ApiResponse<List<SelectServiceTypeBean>?>
		}
		else
		{
			converter.parse(body, type) as ApiResponse<List<SelectServiceTypeBean>?>
		}
	}
}
