/*
 * Keeps five state views in fixed FrameLayout child slots: content 0, loading 1, empty 2, error 3
 * and no network 4, each inflated from its layout attribute or made a blank View. Only content
 * starts visible; showChildAt reveals one slot and hides the rest, and the replace and get methods
 * address slots by these indexes.
 */
package com.dorvovio.library

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.mitara.slms.R.styleable as AttrIds

class MultiTypeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {



    /**
     * A value of -1 marks an unset attribute.
     */
    private val contentLayoutId:Int // 正常显示的内容
    private val emptyLayoutId:Int   // 空布局
    private val errorLayoutId:Int   // 加载失败布局
    private val loadingLayoutId:Int // 加载中布局
    private val noNetworkLayoutId:Int   // 没网络布局
    private var inflater:LayoutInflater

    init {

        // No default style resource is used; the array is recycled once the ids are copied.
        context.obtainStyledAttributes(
            attrs,
            AttrIds.MultiTypeLayout,
            defStyleAttr,
            0
        ).apply {

            contentLayoutId = getResourceId(AttrIds.MultiTypeLayout_contentLayout,-1)
            emptyLayoutId = getResourceId(AttrIds.MultiTypeLayout_emptyLayout,-1)
            errorLayoutId = getResourceId(AttrIds.MultiTypeLayout_errorLayout,-1)
            loadingLayoutId = getResourceId(AttrIds.MultiTypeLayout_loadingLayout,-1)
            noNetworkLayoutId = getResourceId(AttrIds.MultiTypeLayout_noNetworkLayout,-1)
            recycle()
        }

        inflater = LayoutInflater.from(getContext())

        // Slots are added 0 to 4 in order because addView rejects an index above childCount.
        inflateLayout(contentLayoutId).apply {

            visibility = View.VISIBLE
            addView(this,0, MATCH_PARAMS)
        }

        inflateLayout(loadingLayoutId).apply {
            addHiddenView(this, 1)
        }

        inflateLayout(emptyLayoutId).apply {
            addHiddenView(this, 2)
        }

        inflateLayout(errorLayoutId).apply {
            addHiddenView(this, 3)
        }

        inflateLayout(noNetworkLayoutId).apply {
            addHiddenView(this, 4)
        }
    }

    /**
     * Inserts at index, shifting later children up; without params the view fills the layout.
     */
    fun addHiddenView(view: View, index: Int, layoutParams: LayoutParams? = null) {

        view.visibility = View.GONE
        addView(view,index, layoutParams ?: MATCH_PARAMS)
    }

    /**
     * Removing first keeps the other slots at their indexes; the new view stays GONE until
     * showChildAt(2).
     */
    fun replaceEmptyView(view: View,layoutParams: LayoutParams? = null) {

        removeViewAt(2)
        addHiddenView(view, 2, layoutParams)
    }

    fun replaceLoadingView(view: View,layoutParams: LayoutParams? = null) {

        removeViewAt(1)
        addHiddenView(view, 1, layoutParams)
    }

    fun replaceErrorView(view: View,layoutParams: LayoutParams? = null) {

        removeViewAt(3)
        addHiddenView(view, 3, layoutParams)
    }

    fun replaceNoNetworkView(view: View,layoutParams: LayoutParams? = null) {

        removeViewAt(4)
        addHiddenView(view, 4, layoutParams)
    }

    /**
     * A blank View keeps every slot filled; with a null root, the view's params come from addView.
     */
    fun inflateLayout(layoutId: Int):View {

        if (layoutId == -1) {

            return View(context)
        }
        return inflater.inflate(layoutId,null)
    }

    /**
     * Runs 0..childCount inclusive; getChildAt returns null past the end, which the safe call
     * skips. With five children, showChildAt(3) shows the error view and hides 0, 1, 2 and 4.
     */
    fun showChildAt(index: Int) {

        childCount.let {
            for (i in 0..it) {

                getChildAt(i)?.visibility = if (i == index){

                    View.VISIBLE
                }else{

                    View.GONE
                }
            }
        }
    }

    fun getContentView():View? {

        return getChildAt(0)
    }

    fun getLoadingView():View? {

        return getChildAt(1)
    }

    fun getEmptyView():View?  {

        return getChildAt(2)
    }

    fun getErrorView():View? {

        return getChildAt(3)
    }

    fun getNoNetworkView():View? {

        return getChildAt(4)
    }

    companion object{

        private val TAG = MultiTypeLayout::class.java.simpleName

        /**
         * A getter, so each child gets its own MATCH_PARENT params instead of one shared, mutable
         * instance.
         */
        val MATCH_PARAMS get() = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }
}
