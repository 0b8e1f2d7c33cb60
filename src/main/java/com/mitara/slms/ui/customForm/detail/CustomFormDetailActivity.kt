/*
 * Shows the details of one custom form record passed in through the intent and lets the toolbar
 * menu offer edit and delete. It asks the view model to load the form, and the first successful
 * result builds a tabbed pager: one info page, then one page per sub-form. Later successful
 * results, such as a reload after an event-bus message with code 2, only update the title and the
 * groups, because the pager is built only while it has no fragments. The multi-type layout shows
 * child 1 while loading, child 0 on success and child 3 on failure.
 */
package com.mitara.slms.ui.customForm.detail

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.livebus.LiveBus
import app.customform.detail.api.MoreItemClickListener
import app.livebus.observer.TagEventSource
import app.image2.newToolbarRightIcon
import com.mitara.base.ext.busKey as getActivityTag
import com.mitara.base.ext.showMoreItems as showMoreMenu
import com.mitara.base.ext.showToast
import com.google.android.material.tabs.TabLayout
import com.mitara.base.activity.BaseActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.CustomFormModule
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.databinding.ActivityCustomFormDetailBinding
import com.mitara.slms.ui.customForm.detail.extra.CustomFormExtraModuleFragment
import com.mitara.slms.ui.customForm.detail.extra.CustomFormExtraModuleListFragment
import com.mitara.slms.view.BehaviorFragmentPagerAdapter
import java.util.Objects

class CustomFormDetailActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    val viewModel: CustomFormDetailViewModel by viewModels()
    private lateinit var binding: ActivityCustomFormDetailBinding
    override fun getContentLayoutId(): Int = R.layout.activity_custom_form_detail
    private val pagerAdapter =
        BehaviorFragmentPagerAdapter(supportFragmentManager)
    private val tabTitles = mutableListOf<String>()
    val editItem = MoreItem(R.drawable.ic_edit_grey, "编辑")
    val deleteItem = MoreItem(R.drawable.ic_delete_grey, "删除")
    override fun initData(savedInstanceState: Bundle?) {
        binding = ActivityCustomFormDetailBinding.bind(bindingRootView)
        // The extra may be missing, and then the view model keeps its default CustomFormModule.
        val module = intent.getSerializableExtra("CustomFormModule") as CustomFormModule?
        if (module != null) {
            viewModel.module = module
        }
        setToolbarVisible(true)

        /**更多按钮**/
        titleView?.text = ""
        addToRightContainer(newToolbarRightIcon(this, R.drawable.ic_menu) { view ->
            showMoreMenu(view, listOf(editItem, deleteItem)) {
                // The clicked menu item is passed on to MoreItemClickListener, with 0 as its third
                // argument.
                MoreItemClickListener(this).invoke(view, it, 0)
            }
        })

        //监听数据请求结果
        viewModel.formResult.observe(this, {
            // Loading is dismissed for both success and failure, before the branch.
            dismissLoading()
            if (it.isSuccessful) {
                multiTypeLayout?.showChildAt(0)
                // A null formName leaves the module name empty, so the title is just the suffix.
                viewModel.module.name = viewModel.formData?.formName ?: ""
                showTitle("${viewModel.module.name}详情")
                // This guard builds the tabs only once, so a refresh does not add duplicate pages.
                if (pagerAdapter.fragmentList.isNullOrEmpty()) {
                    tabTitles.clear()
                    pagerAdapter.fragmentList.clear()
                    tabTitles.add("详细信息")
                    pagerAdapter.addFragment(CustomFormInfoFragment())

                    viewModel.formData?.subForms?.forEach {
                        tabTitles.add(it.subFormName ?: "")

                        val module = viewModel.module
                        // Only a subFormType of exactly "MULTI" gets the list fragment, and any
                        // other value, including null, gets the single-record fragment.
                        val fragment: Fragment = if (it.subFormType == "MULTI") {
                            //多的子表
                            CustomFormExtraModuleListFragment()
                        } else {
                            //单的子表
                            CustomFormExtraModuleFragment()
                        }
                        // Each sub-form page receives the shared module and its own sub-form as
                        // serializable arguments.
                        val bundle = Bundle()
                        bundle.putSerializable("CustomFormModule", module)
                        bundle.putSerializable("SubForm", it)
                        fragment.arguments = bundle
                        pagerAdapter.addFragment(fragment)
                    }

                    binding.viewPager.run {
                        adapter = pagerAdapter
                        // This keeps every page alive, so one info page plus two sub-forms gives a
                        // limit of 3.
                        offscreenPageLimit = pagerAdapter.count
                        currentItem = 0
                    }
                    binding.tabLayout.run {
                        setupWithViewPager(binding.viewPager)
                        // Titles are added in step with fragments, so tab i gets title i, and
                        // requireNonNull throws if a tab is missing.
                        tabTitles.forEachIndexed { index, string ->
                            Objects.requireNonNull<TabLayout.Tab>(getTabAt(index)).text = string
                        }
                        // With only the info page, for example when there are no sub-forms, the
                        // tab strip is hidden.
                        visibility = if (pagerAdapter.fragmentList.size <= 1) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                }
                // The groups are pushed on every success, including refreshes, so pages that
                // observe them can update without being rebuilt.
                viewModel.groupsLiveData.value = it.data?.groups
            } else {
                showToast(it.msg)
                // On failure the message is shown and child 3 is displayed, but any tabs already
                // built stay in place.
                multiTypeLayout?.showChildAt(3)
            }
        })


        //监听刷新数据状态
        (LiveBus.of(getActivityTag()) as TagEventSource).observe(this, androidx.lifecycle.Observer<Any?> {
            if (it is EventData) {
                when (it.code) {
                    // Only EventData with code 2 reloads the form, and other codes or payloads are
                    // ignored.
                    2 -> {
                        //刷新数据
                        multiTypeLayout?.showChildAt(1)
                        viewModel.getInfo()
                    }
                }
            }
        })

        // The first load starts after both observers are registered, so its result is not missed.
        multiTypeLayout?.showChildAt(1)
        viewModel.getInfo()
    }

}
