/*
 * Shows a two-tab screen for one service order: a quote/sign page and an initial contract page.
 * initData reads the order id and start page from the intent and builds a hidden toolbar upload
 * button. It then reuses or creates the two fragments, puts them in a ViewPager linked to the
 * tabs, observes the view model's result and launches the coroutine that loads the quote contract.
 * Choosing the second page while signing is allowed opens contract creation and snaps back to page
 * 0. A successful creation reopens this activity on page 1 and finishes the current one.
 */
package com.mitara.slms.ui.order.serviceOrder.contract

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels

import com.dorvovio.layout._LinearLayout
import com.google.android.material.tabs.TabLayout
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityServiceQuoteContractBinding
import app.image2.show
import com.mitara.slms.ui.order.serviceOrder.contract.vm.ServiceQuoteContractViewModel
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.web.WebViewFragment
import com.mitara.slms.view.BehaviorFragmentPagerAdapter

import com.mitara.base.ext.dp
import com.mitara.base.ext.postEvent as finishActivity
import com.mitara.base.ext.getResColor
import com.mitara.base.ext.showToast as toastS
import com.mitara.base.ext.addRightView as addMenuView
import androidx.lifecycle.viewModelScope
import app.order.contract.callback.PageChangeListenerAdapter
import app.order.contract.callback.TabSelectedListenerAdapter
import app.order.contract.callback.SelectPhotoClickListener
import app.order.serviceorder.contract.vm.GetServeQuoteContractCoroutine
import app.order.serviceorder.contract.vm.ServiceQuoteExceptionHandler
import kotlinx.coroutines.launch

class ServiceQuoteContractActivity : BaseActivity() {

    companion object {
        /**
         * Request code for CreateInitContractActivity; onActivityResult only acts on this code.
         */
        private const val REQUEST_CREATE = 112
    }

    private lateinit var viewBinding: ActivityServiceQuoteContractBinding

    lateinit var mServiceLanraNixContractFragment: ServiceLanraNixContractFragment
    lateinit var mServiceInitContractFragment: ServiceInitContractFragment
    lateinit var pagerAdapter: BehaviorFragmentPagerAdapter
    /**
     * Holds contractId, pageIndex, quoteContract and canSign, which the coroutine fills and the
     * listeners and result observer below read.
     */
    val viewModel by viewModels<ServiceQuoteContractViewModel>()
    lateinit var btnUploadContract: LinearLayout

    override fun getContentLayoutId(): Int = R.layout.activity_service_quote_contract

    override fun initData(savedInstanceState: Bundle?) {
        viewBinding = ActivityServiceQuoteContractBinding.bind(bindingRootView)

        // titleView setup
        setToolbarVisible(true)
        titleView?.text = "报价/合同"

        // The order id travels under the key "serviceOrderId" but is stored as contractId; it is
        // null if the extra is missing.
        viewModel.contractId = intent.getStringExtra("serviceOrderId")
        // Defaults to 0; only the value 1 matters, in the result observer, where it selects the
        // initial contract page.
        viewModel.pageIndex = intent.getIntExtra("index", 0)

        // toolbar action
        btnUploadContract = _LinearLayout(this).apply {
            // -2 is WRAP_CONTENT for both width and height.
            layoutParams = LinearLayout.LayoutParams(-2, -2)
            setPadding(0, 0, 8.dp, 0)
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER

            addView(ImageView(context).apply {
                setImageResource(R.drawable.icon_add)
                layoutParams = LinearLayout.LayoutParams(24.dp, 24.dp)
            })
            addView(TextView(context).apply {
                text = "上传合同"
                textSize = 10f
                setTextColor(getResColor(R.color.text_main))
                layoutParams = LinearLayout.LayoutParams(-2, -2)
            })

            // Starts hidden; its state changes only through the show calls in the selection
            // listener and the tab listener.
            visibility = View.GONE
            setOnClickListener(SelectPhotoClickListener(this@ServiceQuoteContractActivity))
        }
        addMenuView(btnUploadContract)

        // init fragments
        val fragments = supportFragmentManager.fragments
        // After recreation the fragment manager already holds the restored pages, so they are
        // reused by position (0 = sign page, 1 = initial contract) instead of being created twice.
        if (fragments.size >= 2) {
            mServiceLanraNixContractFragment = fragments[0] as ServiceLanraNixContractFragment
            mServiceInitContractFragment = fragments[1] as ServiceInitContractFragment
            supportFragmentManager.beginTransaction().commit()
        } else {
            // Both new fragments receive the same order id under "serviceOrderId".
            val serviceOrderId = viewModel.contractId
            mServiceLanraNixContractFragment = ServiceLanraNixContractFragment().apply {
                arguments = Bundle().apply {
                    putString("serviceOrderId", serviceOrderId)
                }
            }
            val serviceOrderId2 = viewModel.contractId
            mServiceInitContractFragment = ServiceInitContractFragment().apply {
                arguments = Bundle().apply {
                    putString("serviceOrderId", serviceOrderId2)
                }
            }
        }

        // lanraNix selection listener
        mServiceLanraNixContractFragment.selectionListener = { state, total ->
            btnUploadContract.show(state)
            viewBinding.tabLayout.getTabAt(0)!!.text = viewModel.buildSignText(total)
        }

        // view pager setup
        val adapter = BehaviorFragmentPagerAdapter(supportFragmentManager)
        adapter.addFragment(mServiceLanraNixContractFragment)
        adapter.addFragment(mServiceInitContractFragment)
        pagerAdapter = adapter

        viewBinding.viewPager.apply {
            this.adapter = adapter
            // With the limit equal to the page count (2), both pages stay alive, so the result
            // observer can reach the init contract fragment and its child fragment manager even
            // while page 0 is shown.
            offscreenPageLimit = pagerAdapter.count
            currentItem = 0
        }

        // tab layout setup
        viewBinding.tabLayout.apply {
            setupWithViewPager(viewBinding.viewPager)
            // Tab 0 starts with a count of 0; the selection listener rewrites it with the current
            // total.
            getTabAt(0)!!.text = viewModel.buildSignText(0)
            getTabAt(1)!!.text = "初始合同"
            addOnTabSelectedListener(object : TabSelectedListenerAdapter() {

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The button shows only when the selected tab is not position 1 and canUpload
                    // is exactly true. A null tab counts as "not 1", and a null canUpload hides
                    // the button: tab 0 with canUpload null gives false.
                    val canSign = !(tab != null && tab.getPosition() == 1) && mServiceLanraNixContractFragment.contractViewModel.canUpload == true
                    btnUploadContract.show(canSign)
                }
            })
        }

        viewBinding.viewPager.addOnPageChangeListener(object : PageChangeListenerAdapter() {
            override fun onPageSelected(position: Int) {
                // While signing is allowed, page 1 acts as a shortcut to contract creation rather
                // than a page to stay on.
                if (position == 1 && viewModel.canSign) {
                    viewModel.quoteContract?.let { contract ->
                        val intent = Intent(this@ServiceQuoteContractActivity, CreateInitContractActivity::class.java)
                        intent.putExtra("serviceOrderId", viewModel.contractId)
                        intent.putExtra("ServeQuoteContract", contract)
                        startActivityForResult(intent, REQUEST_CREATE)
                    }
                    // Returns to page 0 whenever this branch runs, even when quoteContract is null
                    // and nothing was launched.
                    viewBinding.viewPager.currentItem = 0
                }
            }
        })

        // Receives the load result once the coroutine finishes; dismissLoading pairs with the
        // showLoading call below.
        viewModel.resultLiveData.observe(this) {
            dismissLoading()
            if (it.isSuccessful.not()) {
                toastS(it.msg)
            } else {
                viewModel.quoteContract?.let { contract ->
                    mServiceInitContractFragment.contract = contract
                    val pdfUrl = contract.pdf_url
                    // The PDF page is added only when pdf_url is non-empty. Otherwise frameContent
                    // keeps whatever it held before.
                    if (!pdfUrl.isNullOrEmpty()) {
                        val webViewFragment = WebViewFragment()
                        // R.id.frameContent: web view container inside the init contract page
                        mServiceInitContractFragment.childFragmentManager.beginTransaction()
                            .replace(R.id.frameContent, webViewFragment)
                            .show(webViewFragment)
                            .commitAllowingStateLoss()
                        webViewFragment.javaScriptEnabled = true
                        webViewFragment.setUrl(pdfUrl)
                    }
                }
                // The jump is made only when signing is not allowed. With canSign true, selecting
                // page 1 would trigger the page listener, start creation again and return to page
                // 0.
                if (viewModel.canSign.not() && viewModel.pageIndex == 1) {
                    viewBinding.viewPager.currentItem = 1
                }

                // Posts an event for ServiceOrderDetailActivity's class with the value 2 after
                // every successful load.
                ServiceOrderDetailActivity::class.finishActivity(2)
            }
        }
        showLoading()
        // Exceptions from the load go to ServiceQuoteExceptionHandler, which receives the same
        // view model that the observer reads.
        viewModel.viewModelScope.launch(ServiceQuoteExceptionHandler(viewModel)) { GetServeQuoteContractCoroutine(viewModel).run() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed creation leaves this screen as it is.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CREATE -> {
                // Starts a fresh copy of this screen with index 1 and finishes this one. The new
                // instance reloads the contract and, when signing is no longer allowed, opens on
                // the initial contract page.
                val intent = Intent(this, ServiceQuoteContractActivity::class.java)
                intent.putExtra("serviceOrderId", viewModel.contractId)
                intent.putExtra("index", 1)
                startActivity(intent)
                finish()
            }
        }
    }
}
