package app.popup.lineid

import android.view.View
import app.image2.nullToDash
import app.ui.feedback.binding.BindingItem
import app.util.text.TextBuildHelper
import com.mitara.slms.R
import com.mitara.slms.bean.LineIdBean
import com.mitara.slms.databinding.ItemSelectLineIdBinding

/**
 * emptyCustomerSelect decides whether lines without a tenant may be selected; itemClick receives
 * each toggled bean and its position.
 */
class LineIdAdapter(
    val emptyCustomerSelect: () -> Boolean,
    var itemClick: (LineIdBean, Int) -> Unit
) : BindingItem<ItemSelectLineIdBinding, LineIdBean>() {
    override fun getLayoutId(): Int = R.layout.item_select_line_id

    override fun ItemSelectLineIdBinding.bindData(
        item: LineIdBean,
        position: Int
    ) {
        // Each detail view gets a label span, then its value, with missing values passed through
        // nullToDash. nameText shows the line code, codeText the series name, lineText the series
        // code and statusText the customer name.
        tvTitle.text = item.lineName

        // Label in one color, value in another
        val lineCodeBuilder = TextBuildHelper.appendColoredSpan(
            R.color.black_555555, "产线编号：", 0, 0, 6,
            TextBuildHelper.newBuilder(nameText, "tv")
        )
        TextBuildHelper.setSpannedText(
            2131034188, item.lineCode.nullToDash(), 0, 0, 6,
            lineCodeBuilder, nameText
        )

        val seriesNameBuilder = TextBuildHelper.appendColoredSpan(
            R.color.black_555555, "系列名称：", 0, 0, 6,
            TextBuildHelper.newBuilder(codeText, "tv1")
        )
        TextBuildHelper.setSpannedText(
            2131034188, item.seriesName.nullToDash(), 0, 0, 6,
            seriesNameBuilder, codeText
        )

        val seriesCodeBuilder = TextBuildHelper.appendColoredSpan(
            R.color.black_555555, "系列编号：", 0, 0, 6,
            TextBuildHelper.newBuilder(lineText, "tv2")
        )
        TextBuildHelper.setSpannedText(
            2131034188, item.seriesCode.nullToDash(), 0, 0, 6,
            seriesCodeBuilder, lineText
        )

        val customerNameBuilder = TextBuildHelper.appendColoredSpan(
            R.color.black_555555, "客户名称：", 0, 0, 6,
            TextBuildHelper.newBuilder(statusText, "tv3")
        )
        TextBuildHelper.setSpannedText(
            2131034188, item.customerName.nullToDash(), 0, 0, 6,
            customerNameBuilder, statusText
        )

        // Set from the bean on every bind, so a recycled row never keeps another row's check
        // state.
        checkboxSelector.isChecked = item.select

        // Listeners are rebuilt on each bind so they hold this item and position. The checkbox one
        // also needs the binding to undo its own toggle.
        checkboxSelector.setOnClickListener(
            CheckBoxClickListener(
                this@LineIdAdapter, this,
                item, position
            )
        )

        contentLayout.setOnClickListener(
            RowClickListener(
                this@LineIdAdapter,
                item, position
            )
        )
    }

    override fun createBinding(itemView: View): ItemSelectLineIdBinding =
        ItemSelectLineIdBinding.bind(itemView)
}
