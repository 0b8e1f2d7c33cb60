/*
 * Holds three executors: one background thread that runs tasks one after another, a fixed pool of
 * 7 threads, and a main-thread executor. One shared instance is created lazily under a lock
 * through SINGLETON or getInstance. The constructor is public, and each new instance creates its
 * own pools.
 */
package app.picture.loader

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * 全局线程池管理类
 */
class TaskExecutors {
    /**
     * 单线程执行者
     */
    val singleThreadExecutor: Executor = Executors.newSingleThreadExecutor()

    /**
     * 固定线程池 供使用
     */
    val fixedThreadPool: Executor = Executors.newFixedThreadPool(7)

    /**
     * 主线程
     */
    val mainExecutor: Executor = MainThreadExecutor()

    /**
     * 线程切换
     */
    class MainThreadExecutor : Executor {
        val handler: Handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // The command is always queued on the main looper, even when execute is called from
            // the main thread, so it runs later rather than at once.
            handler.post(command)
        }
    }

    companion object {
        // 同步方式懒加载的单例
        val SINGLETON: Lazy<TaskExecutors> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TaskExecutors() }

        /**
         * JvmStatic lets Java callers write TaskExecutors.getInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance(): TaskExecutors = SINGLETON.value
    }
}
