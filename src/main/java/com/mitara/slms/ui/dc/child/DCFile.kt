/*
 * Shows a file-attachment field of a dynamic form in browse, form and search modes and turns the
 * attached files into a condition. Each mode builds a FileChoiceView through createFileChoiceView.
 * When viewData.fileData is present, the view takes its maxNum, videoNum and showMaxCount settings
 * and adds the stored files. The form and search views call changeListener whenever the file count
 * changes, and buildFormParams then reads child.fileList back.
 */
package com.mitara.slms.ui.dc.child

import android.content.Context
import android.view.View
import com.mitara.base.ext.createBrowseView as createBrowseChild
import com.mitara.base.ext.createFileChoiceView
import com.mitara.base.ext.dp2px
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.slms.view.file.FileChoiceView
import java.util.HashMap

open class DCFile(
    private val context: Context,
    private val dcStyle: DcStyle,
    private val viewData: DCData,
) : DCFieldView(context, dcStyle, viewData) {

    companion object {
        /**
         * FILE类型
         */
        const val TYPE = "file"
    }

    /**
     * With no stored files, browse mode falls back to a plain title with null text. Otherwise it
     * shows a file list with add, delete, the count and the title icon hidden.
     */
    override fun buildBrowseChild(): View {
        val fileList = viewData.fileData?.fileValue
        return if (fileList.isNullOrEmpty()) {
            context.createBrowseChild(viewData.title, null)
        } else {
            val view = context.createFileChoiceView(viewData)
            view.apply {
                binding.llFileList.setPadding(0, dp2px(4), 0, 0)
                this.showCount = false
                this.refresh()
                this.deleteVisible = false
                this.addVisible = false
                this.setTitleIconVisible(false)
                viewData.fileData?.run {
                    this@apply.setMax(this.maxNum)
                    this@apply.setVideoMax(this.videoNum)
                    this@apply.addFiles(this.fileValue ?: emptyList())
                }
            }
        }
    }


    override fun buildFormChild(): View = context.createFileChoiceView(
        viewData
    ).apply {
        // showCount is first forced on, then replaced by showMaxCount when fileData is present;
        // refresh follows each change.
        this.showCount = true
        this.refresh()
        this.bottomLineVisible = false
        viewData.fileData?.run {
            this@apply.showCount = this.showMaxCount
            this@apply.refresh()
            this@apply.setMax(this.maxNum)
            this@apply.setVideoMax(this.videoNum)
            this@apply.addFiles(this.fileValue ?: emptyList())
        }
        this.setOnFileCountChangeListener {
            changeListener()
        }
    }

    /**
     * Each file becomes a map with keys name and url, so two files give a list of two maps under
     * fieldName. No files means no condition. addCond is called without an operator here.
     */
    override fun buildFormParams(child: View): List<Cond> = ArrayList<Cond>().apply {
        if (child is FileChoiceView) {
            val itemList = ArrayList<Map<String, String?>>()
            child.fileList.forEach {
                val map = HashMap<String, String?>()
                map["name"] = it.name
                map["url"] = it.url
                itemList.add(map)
            }
            if (itemList.isNotEmpty()) {
                this.addCond(fieldName = viewData.fieldName, value = itemList)
            }
        }
    }

    /**
     * Here the count listener is registered before the stored files are added, whereas form mode
     * adds the files first.
     */
    override fun buildSearchChild(): View = context.createFileChoiceView(viewData).apply {
        bottomLineVisible = true
        this.setOnFileCountChangeListener {
            changeListener()
        }
        viewData.fileData?.run {
            this@apply.showCount = this.showMaxCount
            this@apply.refresh()
            this@apply.setMax(this.maxNum)
            this@apply.setVideoMax(this.videoNum)
            this@apply.addFiles(this.fileValue ?: emptyList())
        }
    }
}
