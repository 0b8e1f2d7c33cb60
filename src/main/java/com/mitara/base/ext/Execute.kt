package com.mitara.base.ext

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import http.request.post.PostRequest
import http.request.put.PutRequest

/** Posts the request's form values to the base URL and path; the answer parsed as ApiResponse<T>. */
suspend inline fun <reified T> PostRequest.execute(path: String): ApiResponse<T> {
    val response = getService().post("${getBaseUrl()}$path", getParams(), params2)
    return getConverter().parse(getConverter().encode(response), object : TypeToken<ApiResponse<T>>() {}.type)
}

/** Puts the request's query values to the base URL and path; the answer parsed as ApiResponse<T>. */
suspend inline fun <reified T> PutRequest.execute(path: String): ApiResponse<T> {
    val response = getService().putForm("${getBaseUrl()}$path", getParams(), queryParams)
    return getConverter().parse(getConverter().encode(response), object : TypeToken<ApiResponse<T>>() {}.type)
}
