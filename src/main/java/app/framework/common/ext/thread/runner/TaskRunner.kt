package app.framework.common.ext.thread.runner

import app.picture.loader.TaskExecutors
import java.util.concurrent.Executor

/** Runs tasks off the main thread, on the app's shared fixed thread pool (TaskExecutors). */
object TaskRunner : Executor by TaskExecutors.getInstance().fixedThreadPool
