/*
 * Shows a letter-indexed, scrollable list of area codes that the user picks from. loadAreaCodes
 * fetches the list through GetAreaCodeCoroutine and appends three fixed entries. It then tags and
 * sorts the list, rebuilds the side index bar with one entry per distinct tag, and pushes a spacer
 * row plus the sorted codes into the adapter. The areaCodes list is handed to the decoration once
 * and then refilled in place, so both always read the same instance. Tapping a row passes its
 * AreaCode to AreaCodeClickListener.
 */
package com.mitara.slms.ui.login.forget

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitara.base.activity.BaseActivity
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.R
import com.mitara.slms.bean.AreaCode
import com.mitara.slms.bean.AreaCodeLine
import com.mitara.slms.databinding.ActivityAreaCodeBinding
import com.mitara.slms.databinding.ItemAreaCodeBinding
import com.mitara.slms.databinding.ItemAreaCodeLineBinding
import com.mitara.slms.ui.login.forget.vm.AreaCodeViewModel
import com.mitara.slms.view.letterIndexBar.decoration.IndexSuspensionDecoration
import app.ui.feedback.binding.BindingItem
import app.ui.login.forget.areacode.AreaCodeClickListener
import app.login.forget.sms.GetAreaCodeCoroutine
import app.map.util.BaseIndexTagSetter
import app.map.util.IndexTagComparator
import java.util.Collections
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.setupRecyclerView
import com.mitara.base.ext.showToast
import com.mitara.base.ext.requestLiveData

class AreaCodeActivity : BaseActivity() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getContentLayoutId(): Int = R.layout.activity_area_code

    private lateinit var binding: ActivityAreaCodeBinding

    /**
     * This one manager is shared by the RecyclerView setup and the index-bar jump, so scroll
     * offsets are computed against the same layout.
     */
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(this)

    private lateinit var decoration: IndexSuspensionDecoration

    private val viewModel: AreaCodeViewModel by viewModels()

    private val adapter: BindItemAdapter by lazy {
        BindItemAdapter()
    }

    /**
     * The decoration keeps this reference, so loads clear and refill it rather than assigning a
     * new list.
     */
    val areaCodes = ArrayList<AreaCode>()

    override fun initData(bundle: Bundle?) {
        // toolbar
        statusBarColorRes = R.color.main_bg
        toolbarVisible = true
        titleColorRes = R.color.main_text_color
        toolbarColorRes = R.color.main_bg
        backColorRes = R.color.main_text_color
        backIconRes = R.drawable.ic_svg_arrow_left
        backText = "返回"
        updateStatusBar {
            isDark = true
        }

        binding = ActivityAreaCodeBinding.bind(bindingRootView)

        decoration = IndexSuspensionDecoration(this, areaCodes)
            .apply {
                IndexSuspensionDecoration.textColor = getColor(R.color.main_text_light_color)
                IndexSuspensionDecoration.backgroundColor = getColor(R.color.main_white)
                textPaint.textSize = 12.dpToPx().toFloat()
                titleHeight = 30.dpToPx()
                // A single header lines up with the one AreaCodeLine row that loadAreaCodes always
                // places at adapter position 0.
                headerCount = 1
            }

        binding.refreshLayout.apply {
            // Both gestures are off, so a user pull does not reach the refresh listener below.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnRefreshListener {
                loadAreaCodes()
            }
        }

        //item 注册
        adapter.register(AreaCode::class, object : BindingItem<ItemAreaCodeBinding, AreaCode>() {

            override fun getLayoutId(): Int {
                return R.layout.item_area_code
            }

            override fun createBinding(itemView: View): ItemAreaCodeBinding {
                return ItemAreaCodeBinding.bind(itemView)
            }

            override fun onBindItem(
                binding: ItemAreaCodeBinding,
                item: AreaCode,
                position: Int
            ) {
                binding.firstTextView.text = item.name
                binding.secondTextView.text = item.phone_prefix
                binding.areaLayout.setOnClickListener(AreaCodeClickListener(this@AreaCodeActivity, item))
            }
        })

        adapter.register(
            AreaCodeLine::class,
            AreaCodeLineAdapter()
        )

        binding.recyclerView.setupRecyclerView(adapter, layoutManager)
        binding.recyclerView.addItemDecoration(decoration)

        binding.letterIndexBar.setOnPositionListener { index, _ ->
            if (index != -1) {
                // A value of -1 is ignored; the +1 skips the spacer row at position 0, so index 0
                // scrolls to adapter position 1.
                layoutManager.scrollToPositionWithOffset(index + 1, 0)
            }
        }

        // This is paired with the dismissLoading call in the observer, which runs on success and
        // on failure alike.
        showLoading()

        loadAreaCodes()
    }

    fun loadAreaCodes() {
        // Each call builds a new LiveData observed with this activity as owner, and any result
        // first dismisses the loading indicator.
        requestLiveData(GetAreaCodeCoroutine(viewModel)::invoke).observe(this) {
            dismissLoading()
            if (it.isSuccessful) {
                areaCodes.clear()
                areaCodes.addAll(it.data as List<AreaCode>)
                // 特殊城市
                areaCodes.add(AreaCode("澳门（中国）", phone_prefix = "+853"))
                areaCodes.add(AreaCode("香港（中国）", phone_prefix = "+852"))
                areaCodes.add(AreaCode("台湾（中国）", phone_prefix = "+886"))

                areaCodes.forEach { areaCode ->
                    if (TextUtils.isEmpty(areaCode.name) || areaCode.name!!.length <= 1) {
                        return@forEach
                    }
                    run(BaseIndexTagSetter(areaCode))
                }

                // Sorting happens before the tag list is built, so the bar's tags follow the final
                // list order.
                Collections.sort(areaCodes, IndexTagComparator())

                val indexBar = binding.letterIndexBar
                // The bar is cleared of views and both lists first, so a repeated load replaces
                // its contents instead of stacking on them.
                synchronized(indexBar) {
                    indexBar.removeAllViews()
                    indexBar.sourceList.clear()
                    indexBar.tagList.clear()
                    indexBar.sourceList.addAll(areaCodes)
                    // keep one item per distinct index tag
                    for (i in areaCodes.indices) {
                        val indexTag = areaCodes[i].baseIndexTag
                        var isNewTag = indexTag != null
                        if (indexTag != null) {
                            for (tagItem in indexBar.tagList) {
                                if (tagItem.baseIndexTag != null && tagItem.baseIndexTag!!.equals(indexTag, false)) {
                                    isNewTag = false
                                }
                            }
                        }
                        if (isNewTag) {
                            indexBar.tagList.add(areaCodes[i])
                        }
                    }
                    for (tagItem in indexBar.tagList) {
                        // One tag view is added per kept item, in sorted order.
                        indexBar.addTagView(tagItem.baseIndexTag, true, 10f)
                    }
                }

                val data = ArrayList<Any>().apply {
                    // This zero-height spacer sits ahead of the codes and is the row accounted for
                    // by headerCount and the +1 scroll offset.
                    add(AreaCodeLine(height = 0))
                    addAll(areaCodes)
                }
                adapter.clearItems()
                adapter.addItems(data)
                // A full rebind follows because the entire item list was replaced.
                adapter.notifyDataSetChanged()
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * Binds the spacer row. The middle line always takes the item's color and height, and the top
     * and bottom lines are hidden when their size is 0 or sized to it otherwise.
     */
    class AreaCodeLineAdapter : BindingItem<ItemAreaCodeLineBinding, AreaCodeLine>() {

        override fun getLayoutId() = R.layout.item_area_code_line

        override fun createBinding(itemView: View) = ItemAreaCodeLineBinding.bind(itemView)

        override fun onBindItem(
            binding: ItemAreaCodeLineBinding,
            item: AreaCodeLine,
            position: Int
        ) {
            binding.secondLine.setBackgroundColor(item.color)
            // The layout params are reassigned, not just mutated, so the view picks up the new
            // height.
            binding.secondLine.layoutParams = binding.secondLine.layoutParams.apply {
                width = FrameLayout.LayoutParams.MATCH_PARENT
                height = item.height
            }
            if (item.top == 0) {
                binding.firstLine.visibility = View.GONE
            } else {
                binding.firstLine.visibility = View.VISIBLE
                binding.firstLine.layoutParams = binding.firstLine.layoutParams.apply {
                    width = FrameLayout.LayoutParams.MATCH_PARENT
                    height = item.top
                }
            }
            if (item.bottom == 0) {
                binding.thirdLine.visibility = View.GONE
            } else {
                binding.thirdLine.visibility = View.VISIBLE
                binding.thirdLine.layoutParams = binding.thirdLine.layoutParams.apply {
                    width = FrameLayout.LayoutParams.MATCH_PARENT
                    height = item.bottom
                }
            }
        }
    }
}
