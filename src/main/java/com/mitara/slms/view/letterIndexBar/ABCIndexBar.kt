/*
 * Shows one TextView per index tag in a row or column and turns a touch into the tag under the
 * finger, then tells the listener which data item first carries that tag. The two lists start
 * empty and are filled only through sourceList and tagList, which hand out the live lists.
 * addTagView only adds views, so the views and the tag list are kept in step by the caller.
 * onTouchEvent reads both lists on every event and uses only the bar's height and the touch y.
 */
package com.mitara.slms.view.letterIndexBar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.mitara.base.ext.UiUtils
import app.index.base.BaseSuspensionItem
import com.mitara.slms.R

class ABCIndexBar : LinearLayout {
    @JvmOverloads
    constructor (context: Context?, attrs: AttributeSet? = null): this(context, attrs, defStyleAttr = 0)
    constructor (context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context!!, attrs, defStyleAttr)

    private var positionListener: OnPositionListener? = null

    private var abcList: ArrayList<BaseSuspensionItem> = ArrayList()

    private var dataList: ArrayList<BaseSuspensionItem> = ArrayList()

    /** The items and the one-per-letter tags under the names the area-code screen fills them by. */
    val sourceList get() = dataList
    val tagList get() = abcList

    fun addTagView(text: String?, isRadius: Boolean, textSize: Float) = addIndexItem(text, isRadius, textSize)

    /**
     * With isRadius the view wraps its text along the bar and starts at the given textSize.
     * Otherwise it gets zero size along the bar and weight 1, so all tags share the bar's length
     * equally. Uniform auto-size from 4 to 16 sp, in 1 sp steps, is set afterwards in both cases.
     */
    private fun addIndexItem(text: String?, isRadius: Boolean, textSize: Float, color: Int = UiUtils.getColor(R.color.index_bar_letter)) {
        val indexView = TextView(this.context)

        if (isRadius) {
            indexView.textSize = textSize

            if (this.orientation == LinearLayout.VERTICAL) {
                this.setViewSize(indexView, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT)
            } else {
                this.setViewSize(indexView, LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT)
            }

        } else {
            if (this.orientation == LinearLayout.VERTICAL) {
                this.setViewSize(indexView, LayoutParams.FILL_PARENT, 0)
            } else {
                this.setViewSize(indexView, 0, LayoutParams.FILL_PARENT)
            }
            (indexView.layoutParams as LayoutParams).weight = 1f
        }
        indexView.maxLines = 1
        TextViewCompat.setAutoSizeTextTypeWithDefaults(indexView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(indexView, 4, 16, 1, TypedValue.COMPLEX_UNIT_SP)
        indexView.gravity = Gravity.CENTER
        indexView.text = text
        indexView.setTextColor(color)
        this.addView(indexView)
    }

    /**
     * Scans the data from the start and returns the index of the first item whose tag equals str,
     * or -1 when none does. A null str matches an item with a null tag.
     */
    private fun findPosition(str: String?): Int {
        run {
            var i = 0
            val size: Int = this.dataList.size
            while (i < size) {
                val suspensionItem: BaseSuspensionItem = this.dataList[i]
                if (suspensionItem.baseIndexTag == str) {
                    return i
                }
                i++
            }
        }
        return -1
    }

    /**
     * Indexes past the end give null; negative indexes are not checked here because onTouchEvent
     * drops them first.
     */
    private fun getTagAt(i: Int): String? {
        return if (this.abcList.size - 1 >= i) {
            val item: BaseSuspensionItem = this.abcList[i]
            item.baseIndexTag
        } else {
            null
        }
    }

    /**
     * A new TextView has no params yet, so this creates LinearLayout.LayoutParams; the weight cast
     * in addIndexItem relies on that type.
     */
    private fun setViewSize(view: View, width: Int, height: Int) {
        if (view.layoutParams != null) {
            val layoutParams: ViewGroup.LayoutParams = view.layoutParams
            layoutParams.width = width
            layoutParams.height = height
            view.layoutParams = layoutParams
            return
        }
        view.layoutParams = LayoutParams(width, height)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        event?.let {
            if (this@ABCIndexBar.abcList.isEmpty() || this@ABCIndexBar.dataList.isEmpty()) {
                return super.onTouchEvent(event)
            }

            // 根据触摸点到底部的距离换算出字母索引
            val indexSize = this@ABCIndexBar.abcList.size
            // The slot height is an integer division, and the slot is counted up from the bottom
            // edge. With height 265 and 26 tags the slot is 10 px, and y = 35 gives 26 - 23 = 3,
            // which is the fourth tag. y = 0 gives 26 - 26.5, which floors to -1.
            val floor: Float =
                Math.floor((indexSize - ((this@ABCIndexBar.getHeight() - it.y) / (this@ABCIndexBar.getHeight() / indexSize))).toDouble()).toFloat()
            // Touches outside every slot, such as the leftover top pixels in the example above,
            // become -1 and are passed to super.
            val i = if (floor >= this@ABCIndexBar.abcList.size || floor < 0) -1 else floor.toInt()

            if (i == -1) {
                return super.onTouchEvent(event)
            }

            // The listener's position argument is -1 when no data item has the touched tag.
            when (it.action) {
                // DOWN, MOVE and UP all make the same call, so a drag reports on every move event,
                // even when the tag has not changed.
                MotionEvent.ACTION_DOWN -> {
                    this@ABCIndexBar.positionListener?.onAreaSelected(this@ABCIndexBar.findPosition(this@ABCIndexBar.getTagAt(i)), this@ABCIndexBar.getTagAt(i))
                }
                MotionEvent.ACTION_MOVE -> {
                    this@ABCIndexBar.positionListener?.onAreaSelected(this@ABCIndexBar.findPosition(this@ABCIndexBar.getTagAt(i)), this@ABCIndexBar.getTagAt(i))
                }
                MotionEvent.ACTION_UP -> {
                    this@ABCIndexBar.positionListener?.onAreaSelected(this@ABCIndexBar.findPosition(this@ABCIndexBar.getTagAt(i)), this@ABCIndexBar.getTagAt(i))
                }
                else -> {
                }
            }

            // Any in-range event is consumed, including actions that report nothing, so the bar
            // keeps receiving the whole gesture.
            return true

        }

        return super.onTouchEvent(event)
    }

    fun setOnPositionListener(listener: OnPositionListener) {
        this.positionListener = listener
    }

    /**
     * Declared as a fun interface, so a Kotlin lambda can be passed to setOnPositionListener.
     */
    fun interface OnPositionListener {
        fun onAreaSelected(position: Int, tag: String?)
    }

}
