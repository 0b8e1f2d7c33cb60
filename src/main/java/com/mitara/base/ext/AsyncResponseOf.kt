package com.mitara.base.ext

import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest

/** Posts the request's form parts to its full URL (baseUrl) and parses the answer as T. */
suspend inline fun <reified T> UploadRequest.asyncResponseOf(): T {
    val response = getService().uploadForm(getBaseUrl(), getParams(), params3, parts)
    return getConverter().parse(getConverter().encode(response), object : TypeToken<T>() {}.type)
}
