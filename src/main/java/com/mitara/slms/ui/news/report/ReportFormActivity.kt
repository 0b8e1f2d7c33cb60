/*
 * Fetches a report for the entity id in the launching intent and renders it as three-column text
 * tables. initData starts a liveData block that calls getReportFormInfo. Its observer either
 * switches the multi-type layout to child 3 on failure, or to child 0 on success. On success it
 * fills three layouts row by row through addFormRow and addCellText, then sets the title and
 * resume text.
 */
package com.mitara.slms.ui.news.report

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.liveData
import com.mitara.base.ext.getResColor as getColor2
import com.mitara.base.ext.dp as getDimension1
import app.image2.newHorizontalLine
import com.dorvovio.layout._LinearLayout
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityReportFormBinding

class ReportFormActivity : BaseActivity() {
    override fun getContentLayoutId() = R.layout.activity_report_form

    override fun hasMultiTypeLayout() = true

    private val viewModel by viewModels<ReportFormViewModel>()

    private lateinit var binding: ActivityReportFormBinding

    private var entityId : String? = null

    override fun initData(bundle: Bundle?) {
        binding = ActivityReportFormBinding.bind(bindingRootView)

        // A missing extra leaves entityId null, and the request is then made with an empty string
        // through orEmpty.
        entityId = intent.getStringExtra("entity_id")
        //设置工具栏可见性
        toolbarVisible =  true

        //设置工具栏标题
        titleView?.text = "报表"

        multiTypeLayout?.showChildAt(1)

        //加载内容
        liveData {
            // The block runs once the observer below is active, and its single emitted result
            // drives the screen.
            emit(viewModel.formData.getReportFormInfo(entityId.orEmpty()))
        }
            .observe(this) { data ->
                //加载失败
                if (!data.isSuccessful) {
                    // On failure no rows, title or date text are written.
                    multiTypeLayout?.showChildAt(3)
                    return@observe
                }

                //加载成功
                multiTypeLayout?.showChildAt(0)

                // 客户资料
                data.data?.customer_datas?.forEach { item ->
                    addFormRow(binding.mainLayout, item.text, item.personal, item.collective)
                }

                // 岗位信息
                data.data?.post_datas?.forEach { item ->
                    addFormRow(binding.listLayout, item.text, item.personal, item.collective)
                }

                // 业务信息
                data.data?.business_datas?.forEach { item ->
                    addFormRow(binding.chartLayout, item.text, item.personal, item.collective)
                }

                binding.titleText.text = data.data?.title
                binding.dateText.text = data.data?.resume
            }
    }

    /**
     * 添加一行数据（三列）
     */
    private fun addFormRow(layout: LinearLayout, col1: String?, col2: String?, col3: String?) {
        // 添加顶部水平线
        layout.addView(newHorizontalLine(layout.context, R.color.table_col))

        // 创建一行数据
        val row = _LinearLayout(layout.context).apply {
            // Each row is preceded by its own divider line, so a section with three items gets
            // three lines and none below the last row.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setPadding(0, getDimension1(13), 0, getDimension1(13))
            orientation = LinearLayout.HORIZONTAL

            addCellText(col1)
            addCellText(col2)
            addCellText(col3)
        }

        layout.addView(row)
    }

    /**
     * Each cell has width 0 and weight 1, so the three cells split the row equally; -2 is
     * WRAP_CONTENT for height, and null text shows as empty.
     */
    private fun _LinearLayout.addCellText(text: String?) {
        TextView(context).apply {
            setText(text)
            textSize = 13f
            setTextColor(getColor2(R.color.table_txt))
            gravity = Gravity.CENTER_VERTICAL
            setPadding(getDimension1(15), 0, getDimension1(4), 0)
            layoutParams = LinearLayout.LayoutParams(0, -2).apply {
                weight = 1f
            }
        }.also(::addView)
    }
}
