/*
 * Bottom popup that lists the items of the PelriVel passed to setData. onCreate binds the views
 * and makes the text view close the popup. It registers a PelriVelAdapter whose tv_sub clicks ask
 * the hosting activity for a location and hand it to LocationRecordAction. It then copies the
 * items, repeating the last one unless its type is 2, and gives the adapter the index of the last
 * type-4 item.
 */
package com.mitara.slms.ui.order.workOrder.track.popup

import android.content.Context
import android.view.View
import com.mitara.base.ext.findFragmentActivity as findActivity
import app.location.requestLocation
import com.mitara.base.ext.setupRecyclerView
import app.pelrivel.popup.LocationRecordAction
import app.pelrivel.popup.adapter.PelriVelAdapter
import app.workorder.track.popup.repository.UploadLocationRepository
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.base.popup.BaseBottomPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.PelriVel
import com.mitara.slms.bean.PelriVelItem
import com.mitara.slms.databinding.PopupPelriVelBinding

/**
 * Call setData before the popup is created, because onCreate reads pelriVel only once.
 */
class PelriVelPopup(context: Context) : BaseBottomPopupView(context) {

    private lateinit var binding: PopupPelriVelBinding

    private var pelriVel: PelriVel? = null

    val itemTypes = UploadLocationRepository()

    val adapter = BindItemAdapter()

    override fun getImplLayoutId() = R.layout.popup_work_track

    override fun onCreate() {
        binding = PopupPelriVelBinding.bind(bindingRootView)

        binding.textView.setOnClickListener(View.OnClickListener { dismiss() })

        val trackAdapter = PelriVelAdapter { view, data, pos ->
            if (view.id == R.id.tv_sub) {
                // If no activity is found from the context, the click does nothing.
                context.findActivity()?.requestLocation(block = LocationRecordAction(this, data, pos))
            }
        }

        adapter.register(PelriVelItem::class.java, trackAdapter)

        binding.recyclerView.setupRecyclerView(adapter)

        // When setData was never called, the adapter keeps whatever it already held.
        pelriVel?.let {
            val items = mutableListOf<PelriVelItem>()
            if (!it.item.isNullOrEmpty()) {
                items.addAll(it.item)
                // For types [1, 4, 3] the list becomes [1, 4, 3, 3] and the loop below sets
                // position to 1; a final type 2 is not repeated.
                if (it.item[it.item.size - 1].type != 2) {
                    items.add(it.item[it.item.size - 1])
                }
                // position of the last item of type 4, -1 if there is none
                var position = -1
                for (i in items.indices) {
                    if (items[i].type == 4) {
                        position = i
                    }
                }
                trackAdapter.signOutPosition = position
            }
            // This also runs with a null or empty item list, leaving the adapter empty.
            adapter.apply {
                clearItems()
                addItems(items)
                notifyDataSetChanged()
            }
        }
    }

    fun setData(data: PelriVel) {
        pelriVel = data
    }
}
