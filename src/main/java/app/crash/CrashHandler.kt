/*
 * Records uncaught crashes for later reporting. uncaughtException skips null throwables and
 * host-lookup failures. It appends the rest to the CrashHandlerBean from getData, or to a new one,
 * and hands that bean to saveBean. saveBean writes it to MMKV inside runTask. report separately
 * enqueues CrashCoroutineWorker through WorkManager.
 */
package app.crash

import android.content.Context
import android.util.Base64
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.await
import app.util.getData
import app.util.hasData
import com.mitara.base.ext.runInBackground as runTask
import com.mitara.slms.bean.CrashHandlerBean
import com.mitara.slms.common.crash.CrashCoroutineWorker
import com.tencent.mmkv.MMKV
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.net.UnknownHostException

/**
 * 全局未捕获异常处理器
 */
object CrashHandler : Thread.UncaughtExceptionHandler {


    /**
     * 通过后台任务上报崩溃
     */
    suspend fun report(context: Context) {
        // Waits only until the work is enqueued, not until it runs; any failure is printed and
        // swallowed, so report never throws.
        try {
            // 交给 WorkManager 执行上报任务并等待入队结果
            val workRequest = OneTimeWorkRequestBuilder<CrashCoroutineWorker>().build()
            val workManager = WorkManager.getInstance(context)
            val enqueue = workManager.enqueue(workRequest)
            enqueue.result.await()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 存储到mmkv
     */
    fun saveBean(crashHandlerBean: CrashHandlerBean?) {
        runTask {
            if (crashHandlerBean == null) {
                CrashHandlerBean::class.java.hasData()
                return@runTask
            }
            try {
                val byteArrayOutputStream = ByteArrayOutputStream()
                val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
                objectOutputStream.writeObject(crashHandlerBean)
                // Java-serializes the bean together with its throwable list, then Base64-encodes
                // the bytes so they can be stored as a string value.
                val data = Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
                // The fixed key means each save replaces the single stored bean rather than adding
                // an entry.
                val key = CrashHandlerBean::class.java.simpleName
                val mmkv = MMKV.defaultMMKV()
                mmkv?.encode(key, String(data))
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    override fun uncaughtException(thread: Thread, throwable: Throwable?) {
        // 1、忽略特殊异常
        if (throwable == null || throwable is UnknownHostException) {
            return
        }
        // A null message counts as empty, so such a throwable is kept.
        throwable.message.let {
            // 这个异常是无网络，忽略
            if ((it ?: "").contains("No address associated with hostname")) {
                return
            }
        }
        // 2、没有缓存崩溃对象
        val getData = CrashHandlerBean::class.java.getData()
            ?: return saveBean(CrashHandlerBean(0, ArrayList<Throwable>().apply {
                add(throwable)
            }))
        // 3、有缓存崩溃对象
        getData.crashList.add(throwable)
        // The cached list grows by one per crash, and the whole bean is rewritten each time.
        saveBean(getData)
    }
}
