/*
 * Builds the tags of a TagFlowLayout that lists MbomGroup items for SelectMbomGroupPop, inflating
 * each tag with the pop's inflater. The layout library calls getView to build each tag and then
 * onSelected or unSelected to restyle it as its selection changes, while setSelectedPosition lets
 * callers mark one position as selected.
 */
package app.equipment.mbom.group.filter.ui

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mitara.base.ext.CommonUtils as SafeParcelReader
import com.mitara.slms.R
import com.mitara.slms.bean.MbomGroup
import com.mitara.slms.ui.equipment.mbom.pop.SelectMbomGroupPop
import com.zhy.view.flowlayout.FlowLayout
import com.mitara.base.ext.CommonUtils as EzTokenHolder
import com.zhy.view.flowlayout.TagAdapter

/**
 * 选择 Mbom 分组 标签
 */
class MbomGroupTagAdapter(private val pop: SelectMbomGroupPop, datas: List<MbomGroup>) : TagAdapter<MbomGroup?>(datas) {
    override fun getView(parent: FlowLayout, position: Int, mbomGroup: MbomGroup?): View {
        val view: View = pop.inflater.inflate(R.layout.layout_item_info, parent, false)
        val content = view.findViewById<TextView>(R.id.textView)
        val sb = StringBuffer()
        // A group named Pump with 3 accessories shows as "Pump(3)"; a null group shows as
        // "(null)", because toString on a null count gives the text null.
        content.text = sb.append(mbomGroup?.name ?: "").append("(").append(mbomGroup?.accessory_count.toString()).append(")").toString()
        return view
    }
    /**
     * This override and unSelected style a tag in opposite ways. Here the check icon shows and the
     * text is white on colorPrimaryLight; there the icon is gone and the text is gray on
     * transparent.
     */
    override fun onSelected(position: Int, view: View?) {
        super.onSelected(position, view)
        // The super call has already run by this point, so a null view skips only the restyling.
        if (view == null) {
            return
        }
        val check = view.findViewById<ImageView>(R.id.imageView)
        check.visibility = View.VISIBLE
        val content = view.findViewById<TextView>(R.id.textView)
        content.setTextColor(SafeParcelReader.getColor(R.color.white))
        // Both the fill and the stroke use colorPrimaryLight, so the border does not stand out
        // from the background.
        EzTokenHolder.getShapeDrawable(content).setColor(SafeParcelReader.getColor(R.color.colorPrimaryLight))
        EzTokenHolder.getShapeDrawable(content).setStroke(1, SafeParcelReader.getColor(R.color.colorPrimaryLight))
    }
    override fun unSelected(position: Int, view: View?) {
        super.unSelected(position, view)
        if (view == null) {
            return
        }
        val check = view.findViewById<ImageView>(R.id.imageView)
        check.visibility = View.GONE
        val content = view.findViewById<TextView>(R.id.textView)
        content.setTextColor(SafeParcelReader.getColor(R.color.color_gray))
        EzTokenHolder.getShapeDrawable(content).setColor(Color.TRANSPARENT)
        // With a transparent fill, only the darker_gray stroke of width 1 outlines an unselected
        // tag.
        EzTokenHolder.getShapeDrawable(content).setStroke(1, SafeParcelReader.getColor(R.color.darker_gray))
    }

    /**
     * Hands the single position to setSelectedList.
     */
    fun setSelectedPosition(position: Int) = setSelectedList(position)
}
