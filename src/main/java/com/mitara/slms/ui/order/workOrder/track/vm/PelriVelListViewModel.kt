/*
 * Loads the track records for orderId with two parallel IO requests that differ only in the record
 * flag. The caller receives the result of the record=true request. The record=false result refills
 * pelriVelList, and each record whose last item has type 2 gets every item flagged as signed out.
 */
package com.mitara.slms.ui.order.workOrder.track.vm

import com.mitara.base.ext.throwError
import com.mitara.base.ext.unwrap
import app.workorder.track.repository.PelriVelListRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.PelriVel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class PelriVelListViewModel : BaseViewModel() {

    private val repository = PelriVelListRepository()

    var orderId: String? = null

    var pelriVelList: MutableList<PelriVel> = ArrayList()

    /*
        定义两个异步请求，并且等待两个请求都完成。如果其中任何一个失败，.awaitAll 将抛出该异常，所有请求将被取消
    */
     suspend fun getList(ceh: CoroutineExceptionHandler) = withContext(Dispatchers.IO) {
        listOf(
            async(ceh) { getPelriVel(true) },
            async(ceh) {
                // Only this call's side effect is used. It refills pelriVelList, while the caller
                // receives the first request's result.
                val data = getPelriVel(false)
                pelriVelList.clear()
                // A null or empty response leaves pelriVelList empty, not holding the previous
                // contents.
                pelriVelList.addAll(if (data.isNullOrEmpty()) emptyList() else data)
                pelriVelList.forEach {
                    if (it.item.lastOrNull()?.type == 2) {
                        it.item.forEach { item -> item.isSignOut = true }
                    }
                }
                pelriVelList
            }
        ).awaitAll()
    }.let {
        if (it.isNullOrEmpty()) throwError("数据返回为空")
        // Index 0 is the record=true request, because awaitAll keeps the order of the list.
        it[0]
    }

    private suspend fun getPelriVel(record: Boolean): List<PelriVel>? {
        return repository.getPelriVel(null, orderId, record, 4, true).unwrap()
    }

}
