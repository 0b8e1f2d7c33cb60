/*
 * Shows a service order's contract annexes in a grid, lets the user delete an annex or confirm the
 * contract, and updates the submit button after each result. The list loads once through loadPage,
 * because pull-to-refresh and paging are off. Deletions run through a liveData handed to
 * ContractPageRemoveObserver, while confirmation runs in the view model's scope. Each result on
 * resultLiveData hides the popup, then either updates the button and delete flag or shows the
 * error message, so showLoading must run before the first result arrives.
 */
package com.mitara.slms.ui.order.serviceOrder.contract

import android.graphics.Rect
import android.os.Bundle
import android.view.Surface
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitara.base.ext.dpToPx
import app.image2.newToolbarRightIcon
import com.mitara.base.ext.showToast
import app.image2.show
import lanranix.contract.adapter.LanraNixAnnexBinder
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ServiceLanraNixContractAnnex
import com.mitara.slms.databinding.FragmentServiceQuoteContractBinding
import com.mitara.slms.ui.order.serviceOrder.contract.vm.ServiceLanraNixContractViewModel
import com.mitara.slms.vm.UploadFileViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.order.serviceorder.contract.vm.ConfirmQuoteContractCoroutine
import app.order.serviceorder.contract.vm.DeleteLanraNixContractCoroutine
import app.order.serviceorder.contract.vm.ServiceLanraNixExceptionHandler
import app.order.contract.callback.ContractPageRemoveObserver
import app.order.contract.callback.ServiceQuoteCountUpdater

class ServiceLanraNixContractFragment : BaseSmartRefreshListFragment<ServiceLanraNixContractAnnex>() {

    /**
     * Both view models are scoped to this fragment, so they survive view recreation but not the
     * fragment itself.
     */
    val uploadFileViewModel by viewModels<UploadFileViewModel>()
    val contractViewModel by viewModels<ServiceLanraNixContractViewModel>()

    override fun getLayoutId() = R.layout.fragment_service_quote_contract

    /**
     * Set in initView and cleared in onDestroyView; every !! read relies on running between those
     * two calls.
     */
    private var viewBinding: FragmentServiceQuoteContractBinding? = null

    /**
     * Assigned only in showLoading; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemView: LanraNixAnnexBinder

    /**
     * Receives whether another file may be uploaded (allowed and under 6) and the adapter item
     * count, 200 ms after each successful result.
     */
    var selectionListener:((Boolean, Int)->Unit) = NoOpSelectionListener

    // Six columns only when the display is rotated by 90 degrees
    override val layoutManager: RecyclerView.LayoutManager
        get() = if (requireActivity().windowManager.defaultDisplay.rotation == Surface.ROTATION_90) {
            GridLayoutManager(requireContext(), 6)
        }else {
            GridLayoutManager(requireContext(), 2)
        }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    /**
     * Ignores page and handler since paging is off, and a null response yields null.
     */
    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler) : Any? {
        return contractViewModel.getLanraNixContract()?.result
    }

    override fun showLoading() {

        recyclerView?.addItemDecoration(object: RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item gets a 12 dp left gap and no top, right or bottom offset.
                outRect.set(12.dpToPx(), 0, 0, 0)
            }
        })

        itemView = LanraNixAnnexBinder(true){ _, annex, position ->
            showPopupView()
            // Copied into locals so the emitting block captures only the view model and the id.
            val model = contractViewModel
            val annexId = annex.id
            // The fragment, not its view, is the lifecycle owner for this delete result.
            liveData { emit(DeleteLanraNixContractCoroutine(model, annexId).deleteAnnex()) }
                .observe(this, ContractPageRemoveObserver(this, position))
        }
        adapter.register(ServiceLanraNixContractAnnex::class.java, itemView)

    }

    override fun lazyLoad() {
        // Switches the layout to its child at index 1, then starts the single load.
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        viewBinding = FragmentServiceQuoteContractBinding.bind(view)

        // A missing key stores null, and without arguments contractId keeps its previous value.
        arguments?.let { contractViewModel.contractId = it.getString("serviceOrderId") }

        // The empty view's click handler does nothing.
        multiTypeLayout?.replaceEmptyView(newToolbarRightIcon(requireContext(), R.drawable.ic_logo_safe) {})

        contractViewModel.resultLiveData.observe(viewLifecycleOwner){
            // Any other emitted type throws ClassCastException here.
            it as ApiResponse
            dismissPopupView()
            if (it.isSuccessful) {
                viewBinding!!.btn.text = contractViewModel.confirmButtonText
                viewBinding!!.btn.show(contractViewModel.canSubmit)
                itemView.showDelete = contractViewModel.canDelete
                // Rebinds every row so each picks up the new showDelete value.
                adapter.notifyDataSetChanged()
                viewBinding!!.btn.postDelayed(ServiceQuoteCountUpdater(this), 200L)
            }else {
                showToast(it.msg)
            }
        }

        viewBinding!!.btn.setOnClickListener {
            showPopupView()
            val model = contractViewModel
            // Flip the confirmation state before submitting it
            model.signedContract?.let { it.confirm = !it.confirm }
            // Runs in viewModelScope, so the confirm request continues after the view is
            // destroyed, and failures go to the exception handler.
            model.viewModelScope.launch(ServiceLanraNixExceptionHandler(model)) {
                ConfirmQuoteContractCoroutine(model).run()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding; observers on viewLifecycleOwner have already stopped by this
        // point.
        viewBinding = null
    }
}
