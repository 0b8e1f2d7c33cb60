/*
 * Uploads stored crash records as a WorkManager coroutine job. It reads a CrashHandlerBean and
 * turns each stored Throwable's stack trace into text. It posts that text as a multipart form to
 * the service desk on the IO dispatcher, then also hands the crash to Bugly. Crashes whose upload
 * response fails are collected. If none fail, the stored bean is cleared and the work succeeds.
 * Otherwise a bean holding only the failed crashes replaces it and the worker asks WorkManager to
 * retry.
 */
package com.mitara.slms.common.crash

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.util.LogUtils
import app.util.getData
import app.crash.CrashHandler
import app.user.session.UserInfoStore
import http.request.upload.UploadRequest
import com.mitara.base.ext.asyncResponseOf
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CrashHandlerBean
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.PrintWriter
import java.io.StringWriter

class CrashCoroutineWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    companion object {
        @JvmField
        val TAG: String = CrashCoroutineWorker::class.simpleName ?: "CrashCoroutineWorker"
    }

    override suspend fun doWork(): Result {
        val saveBeanTask = getData<CrashHandlerBean>(CrashHandlerBean::class.java)
        // 获取之前存储的异常信息列表
        val crashList = saveBeanTask?.crashList

        // A null bean and an empty list are handled alike. Returning success here means
        // WorkManager will not run this job again.
        if (crashList.isNullOrEmpty()) {
            LogUtils.logDebug(TAG, "没有需要上报的异常信息")
            return Result.success()
        }

        // 开始上报服务单
        LogUtils.logDebug(TAG, "存在需要上报的异常信息，开始提报服务单")
        val failedCrashList = mutableListOf<Throwable>()
        // Null entries are skipped and never carried into the replacement bean, so they are
        // dropped for good.
        for (crash in crashList.filterNotNull()) {
            val stringWriter = StringWriter()
            val writer = PrintWriter(stringWriter)
            crash.printStackTrace(writer)
            // Closing the writer flushes the printed trace before the string is read.
            writer.close()
            val contact = stringWriter.toString()

            // 在IO线程中提报服务单
            val response = withContext(Dispatchers.IO) {
                UploadRequest().apply {
                    // The values go as form parts to the service desk's full URL: the server setting's
                    // (EdgeCloudBaseUrl) where one is stored, else the service desk's own.
                    baseUrl = MMKV.defaultMMKV()?.decodeString("EdgeCloudBaseUrl", "").orEmpty().ifEmpty { "https://api.service-desk.example" } + "/dc/no/login/h5/business/warning"
                    addPart("platformId", "YOUR_PLATFORM_ID")
                    addPart("customer_name", "Crash提报")
                    addPart("contact_phone", "13800000000")
                    addPart("service_type", "故障维护")
                    addPart("contact", "")

                    // 主要的异常堆栈信息
                    addPart("desc", contact)
                    // The title begins with a line break, then four lines: account, app version,
                    // OS release, and brand plus model. The account shows "null" when there is no
                    // user info.
                    addPart(
                        key = "title", value = buildString {
                            // 添加上报账号信息
                            appendLine()
                            val userInfo = UserInfoStore.getUserInfo()
                            val account = "上报账号：${userInfo?.account}"
                            val appVersion = "v4.13.2"
                            val osVersion = "Android ${Build.VERSION.RELEASE}"
                            val deviceInfo = "${Build.BRAND} ${Build.MODEL}"
                            val list = listOf(account, appVersion, osVersion, deviceInfo)
                            append(list.joinToString("\n") { it })
                        }
                    )
                }.asyncResponseOf<ApiResponse<Any?>>()
            }

            // Only the service-desk response decides whether a crash is retried. The Bugly outcome
            // below does not count.
            if (!response.isSuccessful) {
                // 上报没有成功，标记下来
                failedCrashList.add(crash)
            }

            // 试图上报到Bugly
            runCatching {
                CrashReport.postCatchedException(crash)
            }
        }

        // 全部上报成功了，返回执行成功，不用重新上报
        if (failedCrashList.isEmpty()) {
            // Clearing the stored bean leaves nothing for a later run to upload again.
            CrashHandler.saveBean(null)
            return Result.success()
        }

        // 存在上报失败的内容，要重新尝试
        val newCrashHandlerBean = CrashHandlerBean(0, failedCrashList)
        CrashHandler.saveBean(newCrashHandlerBean)
        return Result.retry()
    }
}
