/*
 * Shows a partial-shadow popup listing tagBeans as tags in a TagFlowLayout, where the selected tag
 * gets a visible check image and highlight colours and the others get a plain bordered look.
 * initViews builds the adapter over tagBeans, wires the click listener and preselects index 0. A
 * click first makes the tapped tag the selected one, then stores a runnable in dismissWithRunnable
 * and dismisses. That runnable hands the index and its bean to onTagClick.
 */
package com.mitara.slms.popup.tagFlow

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.mitara.base.popup.BasePartShadowPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.TagFlowBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import com.mitara.base.ext.UiUtils as ResourceUtils
import com.mitara.base.ext.getShapeDrawable

class TagFlowPop<T : Any>(context: Context) : BasePartShadowPopupView(context) {

    /**
     * Assigned only in initViews, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tagFlowLayout: TagFlowLayout

    lateinit var mLayoutInflater: LayoutInflater

    /**
     * Backing list for the adapter; the click handler indexes into it with the tapped position.
     */
    val tagBeans: MutableList<TagFlowBean<T>> = ArrayList()

    /**
     * Receives the clicked index and its bean; by default it does nothing.
     */
    var onTagClick: (Int, TagFlowBean<T>) -> Unit = {pos, _-> }


    override fun initViews() {
        tagFlowLayout = findViewById(R.id.tagFlowLayout)
        mLayoutInflater = LayoutInflater.from(this@TagFlowPop.context)

        tagFlowLayout.adapter = object : TagAdapter<TagFlowBean<T>>(tagBeans) {
            override fun getView(parent: FlowLayout?, position: Int, t: TagFlowBean<T>?): View {
                val tagView: View = mLayoutInflater.inflate(R.layout.item_tag_flow, parent, false)
                val tvTag: TextView = tagView.findViewById(R.id.textView)

                // A null bean is shown as empty text.
                val text = t?.text ?: ""
                tvTag.text = text

                return tagView
            }

            // Selected style: the check image becomes visible, and the text colour, fill and
            // 1-pixel stroke take the sign colours.
            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                if (view == null) return
                view.findViewById<ImageView>(R.id.imageView).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.textView).let {
                    it.setTextColor(ResourceUtils.getColor(R.color.sign_two_main))
                    getShapeDrawable(it).setColor(ResourceUtils.getColor(R.color.sign_two_light))
                    getShapeDrawable(it).setStroke(1, ResourceUtils.getColor(R.color.sign_two_light))
                }

            }

            // Reverts to the unselected style: the image is gone, the fill is transparent and the
            // stroke uses the border colour.
            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
                if (view == null) return
                view.findViewById<ImageView>(R.id.imageView).visibility = View.GONE
                view.findViewById<TextView>(R.id.textView).let {
                    it.setTextColor(ResourceUtils.getColor(R.color.appOnSurfaceVariant))
                    getShapeDrawable(it).setColor(Color.TRANSPARENT)
                    getShapeDrawable(it).setStroke(1, ResourceUtils.getColor(R.color.appBorder))
                }
            }
        }


        // Passing only the tapped position makes it the sole selected tag, which restyles it
        // through onSelected before the popup closes.
        tagFlowLayout.setOnTagClickListener { view, position, parent ->
            tagFlowLayout.adapter.setSelectedList(position)
            // Report the clicked tag once the popup has been dismissed
            dismissWithRunnable = Runnable {
                onTagClick.invoke(position, tagBeans[position])
            }
            dismiss()
            false
        }
        // Each time the views are set up, the first tag starts out selected.
        tagFlowLayout.adapter.setSelectedList(0)

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_tag_flow
    }
}
