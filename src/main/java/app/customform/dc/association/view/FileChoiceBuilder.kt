/*
 * Builds a file-attachment field around FileChoiceView in three modes: form, search and browse.
 * Each mode first sets display flags and calls refresh(). It then applies the max count, video max
 * and existing files from viewData.fileData when that is present. buildFormParams turns the view's
 * files into label/url maps as one condition value, and bindView refills the view from a JSON
 * "data" array using the same keys. Form and search modes report file count changes through
 * changeListener. Search mode first rewrites the shared viewData, including removing preset files.
 */
package app.customform.dc.association.view

import android.content.Context
import android.view.View
import com.mitara.base.ext.createBrowseView
import com.mitara.base.ext.createFileChoiceView
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.getStringValue
import com.mitara.base.ext.hasKey
import app.customform.field.parser.DcAssociationFormBase
import app.network.style.DcStyle
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.FileBean
import com.mitara.slms.bean.addCond
import com.mitara.slms.view.file.FileChoiceView
import org.json.JSONObject

internal class FileChoiceBuilder(
    private val context: Context,
    dc: DcStyle,
    private val viewData: DCData
) : DcAssociationFormBase(context, dc, viewData) {

    override fun buildFormChild(): View {
        val view = createFileChoiceView(context, viewData)
        // These defaults hold only when fileData is null; otherwise showCount is overwritten with
        // showMaxCount just below.
        view.apply {
            showCount = true
            refresh()
            bottomLineVisible = false
        }

        viewData.fileData?.run {
            view.apply {
                showCount = showMaxCount
                // refresh() follows every showCount assignment in this class.
                refresh()
                setMax(maxNum)
                setVideoMax(videoNum)
                // A null file list is passed as an empty list.
                addFiles(fileValue ?: emptyList())
            }
        }
        view.setOnFileCountChangeListener { changeListener.invoke() }
        return view
    }

    override fun buildSearchChild(): View {
        viewData.apply {
            multiChoice = true
            required = false
            edit = true
            // Clearing fileValue here means the addFiles call below always gets an empty list,
            // while the max limits still apply.
            fileData?.fileValue = null
        }
        val view = createFileChoiceView(context, viewData)
        view.bottomLineVisible = true
        // In this mode the listener is set before the files are added; form mode sets it after.
        view.setOnFileCountChangeListener { changeListener.invoke() }
        viewData.fileData?.run {
            view.apply {
                showCount = showMaxCount
                refresh()
                setMax(maxNum)
                setVideoMax(videoNum)
                addFiles(fileValue ?: emptyList())
            }
        }
        return view
    }

    override fun buildBrowseChild(): View {
        // With no files, browse mode shows a plain browse view with null text instead of a file
        // view.
        if(viewData.fileData?.fileValue.isNullOrEmpty()){
            return context.createBrowseView(viewData.title, null)
        }
        val view = createFileChoiceView(context, viewData)
        view.binding.root.setPadding(0, dpToPx(4), 0, 0)
        view.apply {
            showCount = false
            refresh()
            // Browse mode is read-only, so the delete and add controls and the title icon are
            // hidden.
            deleteVisible = false
            addVisible = false
            setTitleIconVisible(false)
        }

        viewData.fileData?.run {
            view.apply {
                setMax(maxNum)
                setVideoMax(videoNum)
                addFiles(fileValue ?: emptyList())
            }
        }
        return view
    }

    override fun buildFormParams(child: View): List<Cond> {
        val result = ArrayList<Cond>()
        when (child) {
            is FileChoiceView -> {
                val list = arrayListOf<Map<String, String?>>()
                child.fileList.forEach {
                    // Each file becomes a map of "label" to name and "url" to url, the keys
                    // bindView reads back.
                    list.add(hashMapOf("label" to it.name, "url" to it.url))
                }
                if (list.isNotEmpty()) {
                    // Example: two attached files give one condition whose value is a list of two
                    // maps. No operator is passed, so addCond's default applies. No files adds
                    // nothing.
                    result.addCond(fieldName = viewData.fieldName, value = list)
                }
            }
        }
        return result
    }

    override fun bindView(child: View, data: JSONObject) {
        when (child) {
            is FileChoiceView -> {
                run {
                    if (!data.hasKey("data")) {
                        // Without a "data" key, an empty list is added and bindView returns at
                        // once, because run is inline.
                        child.addFiles(listOf())
                        return
                    }
                    val datas = arrayListOf<FileBean>()
                    val array = data.getJSONArray("data")
                    for (i in 0 until array.length()) {
                        val jsonObject = array.getJSONObject(i)
                        val url = jsonObject.getStringValue("url")
                        val name = jsonObject.getStringValue("label")
                        // The entry's "label" is the first FileBean argument and its "url" the
                        // second, matching buildFormParams.
                        datas.add(FileBean(name, url))
                    }
                    child.addFiles(datas)
                }
            }
        }
    }
}
