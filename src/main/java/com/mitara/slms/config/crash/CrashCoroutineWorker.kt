/*
 * Reports stored crashes in the background. Each non-null throwable from the stored
 * CrashHandlerBean list has its stack trace rendered to text, which is posted with account and
 * device details to a warning endpoint. The throwable is then also passed to Bugly. After the loop
 * the crash store is cleared and success is returned.
 */
package com.mitara.slms.config.crash

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import base.common.app.config.crash.CrashStore
import app.user.session.AppConfig as UserSession
import base.common.net.request.HttpRequest
import base.common.storage.cache.LocalStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CrashHandlerBean
import com.tencent.bugly.crashreport.CrashReport
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.GenericArrayType
import retrofit2.Response as HttpResponse
/**
 * 后台任务，尝试上报已记录的崩溃信息
 *
 */
class CrashCoroutineWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {

        // A null bean or list skips the loop, but the store is still cleared below.
        LocalStore.getBean(CrashHandlerBean::class.java)?.crashList?.filterNotNull()?.forEach { throwable ->
            val sWriter = StringWriter()
            val pWriter = PrintWriter(sWriter)
            throwable.printStackTrace(pWriter)
            // Closing the PrintWriter flushes the trace into the StringWriter before it is read.
            pWriter.close()
            val str = sWriter.toString()
            //上报
            val httpRequest = HttpRequest().apply {
                isUseSecure = false
                url = "https://api.service.example/dc/no/login/h5/business/warning"
                addParam("platformId", "YOUR_PLATFORM_ID")
                addParam("customer_name", "Crash提报")
                // A missing user leaves no account here and makes the title show the text null.
                addParam("contact_phone", UserSession.getUserInfo()?.account)
                addParam("service_type", "故障维护")
                addParam("contact", "")
                addParam("desc", str)
                // The title is a leading newline and then four lines: account, app version,
                // Android release, and brand plus model.
                addParam("title", "\n${
                    listOf("上报账号：${UserSession.getUserInfo()?.account}",
                        "v4.8.3",
                        "Android ${Build.VERSION.RELEASE}",
                        "${Build.BRAND} ${Build.MODEL}").joinToString("\n", transform = IdentityStringMapper)
                }")
            }
            // 有请求体时提交请求体，否则提交参数
            val body = httpRequest.body
            // Without a body the params are sent; with a body only queries and body go out.
            val rawResponse = if (body == null) {
                httpRequest.createService().send(
                    "${httpRequest.url}",
                    httpRequest.buildHeaders(),
                    httpRequest.queries,
                    httpRequest.params
                )
            } else {
                httpRequest.createService().sendBody(
                    "${httpRequest.url}",
                    httpRequest.buildHeaders(),
                    httpRequest.queries,
                    body
                )
            }
            val converter = httpRequest.converter()
            val responseBody = converter.body(rawResponse)
            // The token type is the parameterized ApiResponse<Any?>, so only the final converter
            // branch runs.
            val type = ApiResponseTypeToken().type
            if (type == String::class.java) {
                responseBody?.string() as ApiResponse<Any?>
            } else if (type is GenericArrayType
                && type.genericComponentType == Byte::class.javaPrimitiveType && rawResponse.isSuccessful()
            ) {
                responseBody?.bytes() as ApiResponse<Any?>
            } else if (type == HttpResponse::class.java) {
                rawResponse as ApiResponse<Any?>
            } else {
                converter.convert(responseBody, type)
            }
            // A Bugly failure is swallowed so the remaining crashes are still handled.
            try {
                CrashReport.postCatchedException(throwable)
            } catch (e: Throwable) {
                /*ignore*/
            }
        }
        // An exception from a request ends doWork before this line, leaving the store uncleared.
        CrashStore.clear()
        return Result.success()
    }
}
