/*
 * Turns a file picker child into form parameters. When the built view is a FileChoiceView, the
 * urls of its files that have a non-empty url are added as one condition under the data's field
 * name. Otherwise the returned list is empty.
 */
package ui.dc.form.child

import android.content.Context
import android.view.View
import app.network.style.DcStyle
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.slms.ui.dc.child.DCFile
import com.mitara.slms.view.file.FileChoiceView

class FileFormChild(context: Context, dcStyle: DcStyle, viewData: DCData) : DCFile(context, dcStyle, viewData) {

    val dcData = viewData

    override fun buildFormParams(child: View): List<Cond> {
        val params = ArrayList<Cond>()
        if (child is FileChoiceView) {
            val paths = ArrayList<String>().run {
                val list = child.fileList.filter { !it.url.isNullOrEmpty() }
                if (list.isNotEmpty()) {
                    list.map { bean -> bean.url ?: "" }
                } else {
                    null
                }
            }
            // Null and empty both skip the condition, so no empty url list is ever added.
            if (!paths.isNullOrEmpty()) {
                params.addCond(fieldName = dcData.fieldName, value = paths)
            }
        }
        return params
    }
}
