/*
 * Shows one service contract and wires three actions on it: editing in CreateInitContractActivity,
 * viewing its PDF, and sharing it through a popup. The contract id comes from the fragment
 * arguments and lives on the view model. The contract itself is assigned from outside through the
 * public contract property. Each click handler reads that property when clicked, so nothing
 * happens until it is set.
 */
package com.mitara.slms.ui.order.serviceOrder.contract

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.ui.pdf.show.ext.startPdfShowActivity
import com.mitara.base.ext.visible as showIfTrue
import com.mitara.base.fragment.BaseFragment
import com.mitara.slms.R
import com.mitara.slms.bean.ServeQuoteContract
import com.mitara.slms.databinding.FragmentServiceInitContractBinding
import com.mitara.slms.ui.order.serviceOrder.contract.pop.ShareServiceInitContractPop
import com.mitara.slms.ui.order.serviceOrder.contract.vm.ServiceInitContractViewModel

class ServiceInitContractFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_service_init_contract
    private var binding: FragmentServiceInitContractBinding? = null
    private val viewModel: ServiceInitContractViewModel by viewModels()

    /**
     * Every click handler returns early while this is null.
     */
    var contract: ServeQuoteContract? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentServiceInitContractBinding.bind(view)
        arguments?.let {
            // The id arrives under the key "serviceOrderId" and is forwarded under the same key to
            // the edit screen.
            viewModel.contractId = it.getString("serviceOrderId")
        }
        binding!!.apply {
            // canEdit is read once here, so a later change does not show or hide the edit button.
            secondTextView.showIfTrue(viewModel.canEdit)
            secondTextView.setOnClickListener {
                val contract = this@ServiceInitContractFragment.contract ?: return@setOnClickListener
                val activity = requireActivity()
                val context = requireContext()
                val intent = Intent(context, CreateInitContractActivity::class.java)
                intent.putExtra("serviceOrderId", viewModel.contractId)
                intent.putExtra("ServeQuoteContract", contract)
                // The activity starts the screen, so the result for request code 112 goes to the
                // activity's onActivityResult, not this fragment's.
                activity.startActivityForResult(intent, 112)
            }
            firstTextView.setOnClickListener {
                val serveQuoteContract = contract ?: return@setOnClickListener
                requireActivity().startPdfShowActivity(serveQuoteContract.pdf_url)
            }
            thirdTextView.setOnClickListener {
                val serveQuoteContract = contract ?: return@setOnClickListener
                // Sharing needs both a contract and loaded user info.
                val userInfo = viewModel.userInfo ?: return@setOnClickListener
                // A null or empty logo falls back to a drawable id, so imageSource gets either the
                // logo string or an Int resource.
                val logo = userInfo?.companyLogo.takeIf { !it.isNullOrEmpty() } ?: R.drawable.loading
                ShareServiceInitContractPop().apply {
                    contract = serveQuoteContract
                    imageSource = logo
                }.showSafely(childFragmentManager)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops it holding destroyed views; binding!! is only valid between
        // initView and here.
        binding = null
    }
}
