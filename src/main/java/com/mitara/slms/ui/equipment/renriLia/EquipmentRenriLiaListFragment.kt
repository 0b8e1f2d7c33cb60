/*
 * Shows the video monitoring entries of one piece of equipment as a two-column grid. The list
 * loads in one request through the view model. If the user has permission, an extra "add" tile is
 * put in front of the entries. initView stores the equipment taken from the arguments, and a bus
 * event with code 6 triggers a refresh. setData inserts the add tile, and showLoading registers
 * the delegates that open the monitoring screen or the add screen.
 */
package com.mitara.slms.ui.equipment.renriLia

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitara.base.ext.dp
import com.mitara.base.ext.busKey as eventBusKey
import app.livebus.LiveBus
import app.equipment.renrilia.adapter.AddEquipmentRenriLiaDelegate
import app.equipment.renrilia.adapter.EquipmentRenriLiaDelegate
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.EquipmentInfo
import com.mitara.slms.bean.RenriLiaItemBean
import com.mitara.slms.ui.renriLia.MonitoringActivity
import com.mitara.slms.ui.renriLia.add.AddRenriLiaActivity
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 设备视频监控列表
 */
class EquipmentRenriLiaListFragment : BaseSmartRefreshListFragment<Any>() {

    companion object {
        /**
         * 添加视频按钮在列表中的插入位置
         */
        private const val DEFAULT_POSITION = 0
    }

    val viewModel by viewModels<EquipmentRenriLiaListViewModel>()

    override fun getLayoutId() = R.layout.smartfresh_recycleview

    /**
     * Paging is disabled, so loadPage ignores its page number and returns the whole list at once.
     */
    override fun isLoadingMore(): Boolean = false

    override val layoutManager: RecyclerView.LayoutManager get() = GridLayoutManager(context, 2)


    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.run {
            // The equipment must reach the view model before the first load, because loadPage
            // sends its id with the request; a missing argument leaves it null.
            viewModel.equipmentInfo =
                getSerializable("CustomerInfo") as EquipmentInfo?
        }

        (LiveBus.of(eventBusKey()) as app.livebus.observer.TagEventSource)
            .observe(viewLifecycleOwner) {
                if (it !is EventData) return@observe
                // Only events carrying code 6 refresh the list; every other bus event is ignored.
                if (it.code != 6) return@observe

                //刷新视频列表数据
                setRefreshing(true)
            }
    }


    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): Any? =
        viewModel.getEquipmentRenriLiaList()

    override fun setData(list: List<Any>?) {
        super.setData(list)

        //是否显示添加视频按钮
        if (viewModel.canAddEquipmentVideo) {
            // Copies the loaded items and inserts true at index 0, so the add tile fills the first
            // grid cell and every entry shifts one position later.
            adapter.replaceItems(adapter.items.toMutableList().apply { add(DEFAULT_POSITION, true) })
        }
    }

    override fun showLoading() {
        recyclerView?.setBackgroundResource(R.color.color_f2f8fd)
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // Parity picks the column: even positions are the left column, with 15dp outside
                // and 8dp inside, and odd positions are mirrored; position 3 gives 1, so left 8dp
                // and right 15dp.
                val position = parent.getChildAdapterPosition(view) % 2
                outRect.set(
                    if (position == 0) 15.dp else 8.dp, 8.dp,
                    if (position == 0) 8.dp else 15.dp, 0
                )
            }
        })

        adapter.register(
            RenriLiaItemBean::class.java,
            EquipmentRenriLiaDelegate { position: Int ->
                // 打开视频监控
                startActivity(
                    MonitoringActivity.createIntent(
                        requireContext(),
                        adapter.items.filterIsInstance<RenriLiaItemBean>(),
                        if (viewModel.canAddEquipmentVideo) {
                            // Turns the adapter position into an index in the filtered entry list;
                            // with the add tile at 0, the entry at position 2 becomes index 1.
                            position - 1
                        } else {
                            position
                        },
                        viewModel.equipmentInfo
                    )
                )
            }
        )

        // Registered under the boxed Boolean class because the true inserted into the item list is
        // stored boxed.
        adapter.register(
            Boolean::class.javaObjectType,
            AddEquipmentRenriLiaDelegate {
                // 添加视频监控
                val context = requireContext()
                val intent = Intent(context, AddRenriLiaActivity::class.java)
                intent.putExtra("mId", null as String?)
                intent.putExtra("equipmentInfo", viewModel.equipmentInfo)
                startActivity(intent)
            }
        )
    }

    override fun lazyLoad() {
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }
}
