/*
 * Binds one common-problem row. It fills the title, model summary, attachment count, creator with
 * an optional status suffix, origin and visibility texts from a CommonProblemBean. It also makes
 * the secondary card open the detail screen for that problem.
 */
package app.ui.knowledgebase.commonproblem.item

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import com.mitara.base.ext.CommonUtils as CommonExt
import app.image2.nullToDash
import com.mitara.base.ext.appendColor
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.CommonProblemBean
import com.mitara.slms.databinding.ItemCommonProblemBinding

class CommonProblemItemBinder :
    BindingItem<ItemCommonProblemBinding, CommonProblemBean>() {

    override fun getLayoutId() = R.layout.item_common_problem

    override fun createBinding(itemView: View): ItemCommonProblemBinding =
        ItemCommonProblemBinding.bind(itemView)

    override fun onBindItem(binding: ItemCommonProblemBinding, item: CommonProblemBean, position: Int) {
        binding.apply {
            // 预警事件
            titleText.text = item.warningDesc.nullToDash()
            // 型号
            val modelNum = if (item.equipmentList.isNullOrEmpty()) {
                "--"
            } else {
                // The first model is shown as number(name), and longer lists add a count. For
                // example, three models starting with A1 named Pump give A1(Pump)等3种型号.
                buildString {
                    append(item.equipmentList!![0]!!.modelNo)
                    append("(")
                    append(item.equipmentList!![0]!!.modelName)
                    append(")")
                    if (item.equipmentList!!.size > 1) {
                        append("等")
                        append(item.equipmentList!!.size.toString())
                        append("种型号")
                    }
                }
            }
            // Middle truncation keeps both the first model and the trailing count visible for
            // multi-model text. A single model is cut at the end.
            contentText.ellipsize = if (item.equipmentList.isNullOrEmpty() || item.equipmentList!!.size > 1) {
                TextUtils.TruncateAt.MIDDLE
            } else {
                TextUtils.TruncateAt.END
            }
            contentText.text = modelNum.nullToDash()
            // 附件
            timeText.text = item.files.orEmpty().size.toString()
            // 创建人
            val spannable = SpannableStringBuilder()
            val creatorObj = item.creatorObj
            spannable.appendColor(creatorObj?.name.nullToDash(), R.color.tv2)
            // The status suffix is appended only when a creator exists and its status is 1.
            if (creatorObj != null && creatorObj.status == 1) {
                spannable.append(CommonExt.getStatusSuffix())
            }
            statusText.text = spannable
            // 提交来源
            countText.text = if (item.origin == "0") "手动录入" else "归档结案"
            // 是否公开
            arrowText.text = if (item.common == true) "公开" else "不公开"
            // A new listener is set on every bind, so a recycled row opens the problem of the item
            // bound to it last.
            secondaryCard.setOnClickListener(OpenProblemDetailClickListener(item))
        }
    }

}
