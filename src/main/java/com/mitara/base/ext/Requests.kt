package com.mitara.base.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.net.http.livedata.RequestException
import app.net.http.livedata.emitBlockResult
import app.net.http.livedata.emitErrorResponse
import com.mitara.slms.bean.ApiResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The data of a successful answer (code 0); a failed or missing answer throws RequestException
 * with the answer's message.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("unwrapDataOf")
fun <T> ApiResponse<T>?.unwrapData(): T {
    if (this == null) throw RequestException("请求失败")
    if (!isSuccessful) throw RequestException(msg)
    return data as T
}

fun <T> unwrapData(response: ApiResponse<T>?): T = response.unwrapData()

@JvmName("unwrapResponse")
fun <T> ApiResponse<T>?.unwrap(): T = unwrapData()

fun <T> unwrap(response: ApiResponse<T>?): T = response.unwrapData()

/** Runs the request once observed; a failure arrives as an error answer with its message. */
fun <T> requestLiveData(block: suspend () -> ApiResponse<T>): LiveData<ApiResponse<T>> =
    flow { emitBlockResult(block) }.catch { emitErrorResponse(it) }.asLiveData()

@JvmName("requestLiveDataOf")
fun <T> (suspend () -> ApiResponse<T>).requestLiveData(): LiveData<ApiResponse<T>> = requestLiveData(this)
