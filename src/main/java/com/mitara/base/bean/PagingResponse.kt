/*
 * Holds the result of a page request: its SUCCESS or ERROR state, the data and a message. The
 * companion factories set the state and a default message. The throwable overload gets its message
 * from Feedback.toaster.errorMessage.
 */
package com.mitara.base.bean

import app.res.drawable.Feedback

data class PagingResponse<T>(
    var state: State,
    val data : T,
    var msg : String? = null
){

    enum class State{
        SUCCESS,ERROR
    }

    /**
     * state is a var, so the result can change after the object is created.
     */
    fun isSuccessful(): Boolean {
        return state == State.SUCCESS
    }

    companion object {

        /**
         * The return type is PagingResponse<T?>, so data can be null, and it is null by default.
         */
        fun <T> success(msg: String? = "请求成功", data : T? = null): PagingResponse<T?> {
            return PagingResponse(State.SUCCESS, data, msg)
        }

        fun <T> error(msg: String? = "请求失败", data : T? = null): PagingResponse<T?> {
            return PagingResponse(State.ERROR, data, msg)
        }

        fun <T> error(throwable: Throwable = Throwable("请求异常"), data : T? = null): PagingResponse<T?> {
            val msg = Feedback.toaster.errorMessage(throwable)
            return PagingResponse(State.ERROR, data, msg)
        }

    }

}
