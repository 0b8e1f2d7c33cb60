/*
 * Lets the user pick and order home app modules in two four-column grids, a draggable selected
 * grid and an unselected grid. Tapping an item's action moves it from one grid to the other. The
 * initial lists and the success listener come from a SelectionState that is copied into the view
 * model on first setup, so they outlive the fragment being recreated. Confirming sends the
 * selected ids in their shown order and shows a loading popup, then calls the listener and closes
 * on success or shows a toast on failure.
 */
package com.mitara.slms.ui.home.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.mitara.base.ext.setupRecyclerView
import com.mitara.base.ext.showToast
import app.home.module.item.MineAppModuleBinder
import com.lxj.xpopup.XPopup
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.base.dialog.BaseDialogFragment
import com.mitara.slms.R
import com.mitara.slms.bean.HomeAppModule
import com.mitara.slms.common.listener.DefaultItemTouchHelperCallback
import com.mitara.slms.databinding.DialogEditMineAppModuleBinding
import java.util.Collections

class EditMineAppModuleDialog : BaseDialogFragment() {
    /**
     * Must be set before initView runs, and it is read only when the view model holds no callback
     * yet.
     */
    var defaultSelection: SelectionState? = null

    private val viewModel by viewModels<EditMineAppModuleDialogViewModel>()
    private lateinit var binding: DialogEditMineAppModuleBinding

    private lateinit var itemSelectedAdapter: BindItemAdapter
    private lateinit var selectedItemTouchHelper: ItemTouchHelper
    private lateinit var itemUnselectedAdapter: BindItemAdapter

    override fun getLayoutId() = R.layout.dialog_edit_mine_app_module

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = DialogEditMineAppModuleBinding.bind(view)

        // After recreation defaultSelection is null again, so the copy kept in the view model is
        // used instead of being overwritten.
        if (viewModel.callback == null) {
            viewModel.callback = defaultSelection
        }

        // 已选区域
        selectedItemTouchHelper = ItemTouchHelper(DefaultItemTouchHelperCallback(
            object : DefaultItemTouchHelperCallback.ItemActionListener {
                override fun isPositionDraggable(position: Int): Boolean {
                    return true
                }

                // Swapping the backing list keeps the saved order in step with the screen, for
                // example a move from 1 to 2 turns [A,B,C] into [A,C,B].
                override fun onMove(fromPosition: Int, toPosition: Int): Boolean {
                    Collections.swap(
                        itemSelectedAdapter.items,
                        fromPosition,
                        toPosition
                    )
                    itemSelectedAdapter.notifyItemMoved(fromPosition, toPosition)
                    return true
                }

                // Swipes do nothing, so items leave the selected grid only through the delete
                // action.
                override fun onItemSwiped(position: Int) {}

                override fun onItemMoved(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    fromPosition: Int,
                    target: RecyclerView.ViewHolder,
                    toPosition: Int,
                    x: Int,
                    y: Int
                ) {}
            })
        )
        itemSelectedAdapter = BindItemAdapter().apply {
            register(
                HomeAppModule::class.java,
                MineAppModuleBinder(true, false) { itemData, position ->
                    onDeleteSelected(itemData, position)
                })
        }
        binding.rvSelected.recyclerView.run {
            setupRecyclerView(
                adapter = itemSelectedAdapter,
                layoutManager = GridLayoutManager(requireContext(), 4)
            )
            // Only the selected grid gets the touch helper, so the unselected grid cannot be
            // reordered.
            selectedItemTouchHelper.attachToRecyclerView(this)
        }

        // 未选区域
        itemUnselectedAdapter = BindItemAdapter().apply {
            register(
                HomeAppModule::class.java,
                MineAppModuleBinder(true, true) { itemData, position ->
                    onAddSelected(itemData, position)
                })
        }
        binding.rvUnselected.recyclerView.run {
            setupRecyclerView(
                adapter = itemUnselectedAdapter,
                layoutManager = GridLayoutManager(requireContext(), 4)
            )
        }

        // With no callback both grids stay empty.
        viewModel.callback?.run {
            itemSelectedAdapter.replaceItems(selectedModules)
            itemUnselectedAdapter.replaceItems(unselectedModules)
        }

        binding.shapeTextView.setOnClickListener {
            // The ids follow the current on-screen order, including drags, and any item that is
            // not a HomeAppModule is skipped.
            val selectedIds = mutableListOf<Any>()
            itemSelectedAdapter.items.forEach { item ->
                if (item is HomeAppModule) {
                    selectedIds.add(item.id)
                }
            }
            // Back and outside touches cannot close the popup, so it stays until the response
            // arrives.
            popupView = XPopup.Builder(requireContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading()
                .show()
            // Each click observes the LiveData that this call returns, tied to the dialog's
            // lifecycle.
            viewModel.updateMineAppModuleList(selectedIds)
                .observe(this) { response ->
                    popupView?.dismiss()
                    if (response.isSuccessful) {
                        // The parameter passed on is the clicked confirm button. A failed response
                        // leaves the dialog open with the server message.
                        viewModel.callback?.clickListener?.onClick(it)
                        dismiss()
                    } else {
                        showToast(response.msg)
                    }
                }
        }
    }

    private fun onDeleteSelected(
        itemData: HomeAppModule,
        position: Int
    ) {
        // The whole of both grids is redrawn after the move, because the removal itself sends no
        // change notice.
        itemSelectedAdapter.removeItemSilently(position)
        itemSelectedAdapter.items = itemSelectedAdapter.itemList
        itemSelectedAdapter.notifyDataSetChanged()
        itemUnselectedAdapter.addItem(itemData)
        itemUnselectedAdapter.notifyDataSetChanged()
    }

    private fun onAddSelected(
        itemData: HomeAppModule,
        position: Int
    ) {
        itemUnselectedAdapter.removeItemSilently(position)
        itemUnselectedAdapter.items = itemUnselectedAdapter.itemList
        itemUnselectedAdapter.notifyDataSetChanged()
        itemSelectedAdapter.addItem(itemData)
        itemSelectedAdapter.notifyDataSetChanged()
    }

    /**
     * Carries the starting selected and unselected lists and the listener that is run after a
     * successful save.
     */
    class SelectionState {
        var selectedModules: List<HomeAppModule> = emptyList()
        var unselectedModules: List<HomeAppModule> = emptyList()
        var clickListener: View.OnClickListener? = null
    }
}
