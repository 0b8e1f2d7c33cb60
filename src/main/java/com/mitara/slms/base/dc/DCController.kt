/*
 * Builds a vertical form of dynamic fields from DCData items, then checks them and collects their
 * values as Cond lists. Subclasses turn each item into a field object through createDynamicChild.
 * build keeps that object in childMap, its view in viewChildMap and the item in viewItems, and the
 * later checks walk these three collections. The nested builder gathers a style and dp paddings
 * and copies them onto the controller before it calls build. Callers must get true from
 * isNoReadyOrNot before reading params, which throws otherwise.
 */
package com.mitara.slms.base.dc

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.mitara.base.ext.colorOf
import com.mitara.base.ext.dp2px
import com.mitara.base.ext.showMessage
import com.mitara.base.ext.setViewSize
import app.widget.dynamic.divider.newDivider
import app.dc.view.field.DCFieldView as BaseDCChild
import app.network.style.DcStyle
import app.resources.InputHelper
import app.input.type.InputType
import com.dorvovio.layout._LinearLayout
import com.mitara.slms.R
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.view.file.FileChoiceView
import com.mitara.slms.view.numberValueRange.NumberValueRangeView
import com.mitara.slms.view.time.TimeChoiceView
import com.mitara.view.input.InputText
import com.tencent.bugly.crashreport.CrashReport

/**
 * 动态模块控制器
 */
abstract class DCController<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Read by build: only BROWSE shows the section for deleted items.
     */
    open var viewStyle: DcStyle = DcStyle.FORM

    /**
     * Field objects keyed by fieldName, filled through addChild. A repeated fieldName replaces the
     * earlier entry, so both items in viewItems then resolve to the same child.
     */
    val childMap = HashMap<String, BaseDCChild>()
    /**
     * Built views of live items keyed by fieldName. isNoReadyOrNot walks this map, so deleted
     * items, which never enter it, are not checked.
     */
    val viewChildMap = HashMap<String, View>()
    /**
     * Live items in build order. params and isRequiredEmpty walk this list, and build appends to
     * it without clearing.
     */
    open var viewItems = mutableListOf<DCData>()

    /**
     * Set to true only by a full pass of isNoReadyOrNot. Reset to false after params has collected
     * at least one item.
     */
    var isReadyOrNot = false

    /**
     * 真实的父控件组的paddingTop
     */
    open var groupPaddingTop = 0

    /**
     * 真实的父控件组的paddingBottom
     */
    open var groupPaddingBottom = 0

    /**
     * The four child paddings are in dp and are converted with dp2px in build. They are added on
     * top of each child view's own padding, not put in its place.
     */
    open var childPaddingLeft = 0
    open var childPaddingTop = 0
    open var childPaddingRight = 0
    open var childPaddingBottom = 0

    /**
     * CHANGING also animates size and position changes of children inside this layout, not only
     * adding and removing them.
     */
    init {
        orientation = VERTICAL
        layoutTransition = LayoutTransition()
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    /**
     * Returns null when the name was never registered. A null name matches only if a null key was
     * stored.
     */
    open fun findChild(fieldName: String?): BaseDCChild? {
        return if (childMap.containsKey(fieldName)) {
            try {
                return childMap[fieldName]
            } catch (ignore: Throwable) {
                null
            }
        } else null
    }

    /**
     * Same lookup as findChild, but on the built views, so it finds only live items.
     */
    open fun findViewChild(fieldName: String?): View? {
        return if (viewChildMap.containsKey(fieldName)) {
            try {
                return viewChildMap[fieldName]
            } catch (ignore: Throwable) {
                null
            }
        } else null
    }

    /**
     * 创建动态子控件
     */
    open fun buildChild(viewData: DCData): View {
        // The subclass makes the field object, and its buildChild produces the view. The object is
        // registered under viewData.fieldName before the caller places the view.
        val dcChild = createDynamicChild(viewData)
        val childView = dcChild.buildChild()
        addChild(viewData, dcChild)
        return childView
    }

    /**
     * Appends to whatever the layout already holds, so rebuilding needs removeAllViews first. Any
     * Throwable is printed and posted as a caught crash, and views added before the failure stay
     * on screen.
     */
    open fun build(viewItems: List<DCData>?, deletedViewItems: List<DCData>?) {
        try {
            if (groupPaddingTop != 0) {
                // Group paddings are in dp, and a Space of that height is added only when the
                // value is non-zero.
                addView(Space(context).apply { setViewSize(0, groupPaddingTop.dp2px()) })
            }
            if (viewItems != null) {
                viewItems.forEach {
                    val childView = buildChild(it)
                    // Example: a view with 10px left padding and childPaddingLeft 16 gets 10px
                    // plus 16 dp converted to pixels.
                    childView.setPadding(childView.paddingLeft + childPaddingLeft.dp2px(),
                        childView.paddingTop + childPaddingTop.dp2px(),
                        childView.paddingRight + childPaddingRight.dp2px(),
                        childView.paddingBottom + childPaddingBottom.dp2px())
                    // Stored before addChildView registers and shows the view, so params and
                    // isRequiredEmpty see this item.
                    this.viewItems.add(it)
                    addChildView(it, childView)
                }

            }
            if (groupPaddingBottom != 0) {
                addView(Space(context).apply { setViewSize(0, groupPaddingBottom.dp2px()) })
            }
            //已删
            if (viewStyle == DcStyle.BROWSE && deletedViewItems != null && deletedViewItems.isNotEmpty()) {
                addView(_LinearLayout(context).apply {
                    orientation = VERTICAL
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    setPadding(childPaddingLeft.dp2px(),
                        8.dp2px()+childPaddingTop.dp2px(),
                        childPaddingRight.dp2px(),
                        childPaddingBottom.dp2px())
                    // Header block: a divider, then a thin colored bar beside the "已删字段" label.
                    addView(newDivider(context, 0, 1))
                    addView(_LinearLayout(context).apply {
                        orientation = HORIZONTAL
                        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        gravity = Gravity.CENTER_VERTICAL
                        setPadding(0, 10.dp2px(), 0, 2.dp2px())
                        addView(View(context).apply {
                            setBackgroundColor(color3D7BED)
                            layoutParams = LinearLayout.LayoutParams(2.dp2px(), 14.dp2px())
                        })
                        addView(TextView(context).apply {
                            setPadding(6.dp2px(), 0, 0, 0)
                            setTextColor(color333)
                            text = "已删字段"
                            textSize = 15.0f
                            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        })
                    })
                })

                if (groupPaddingTop != 0) {
                    addView(Space(context).apply { setViewSize(0, groupPaddingTop.dp2px()) })
                }
                deletedViewItems.forEach {
                    // Deleted items still go through buildChild, so they enter childMap, but they
                    // are added directly, bypassing viewItems and viewChildMap.
                    val childView = buildChild(it)
                    childView.setPadding(childView.paddingLeft + childPaddingLeft.dp2px(),
                        childView.paddingTop + childPaddingTop.dp2px(),
                        childView.paddingRight + childPaddingRight.dp2px(),
                        childView.paddingBottom + childPaddingBottom.dp2px())
                    addView(childView)
                }
                if (groupPaddingBottom != 0) {
                    addView(Space(context).apply { setViewSize(0, groupPaddingBottom.dp2px()) })
                }
            }
        }catch (ignore:Throwable){
            ignore.printStackTrace()
            CrashReport.postCatchedException(ignore)
        }
    }

    /**
     * A null child is ignored rather than stored.
     */
    open fun addChild(viewData: DCData, child: BaseDCChild?) {
        if (child == null) return
        childMap[viewData.fieldName] = child
    }

    /**
     * Registers the view and adds it to this layout in one step. A null view is neither stored nor
     * shown.
     */
    open fun addChildView(viewData: DCData, child: View?) {
        if (child == null) return
        viewChildMap[viewData.fieldName] = child
        addView(child)
    }


    /**
     * Holds settings until build. All padding values are in dp, and nothing reaches the controller
     * before build is called.
     */
    abstract class DCLayoutBuilder<T>(private val controller: DCController<T>, val viewStyle: DcStyle) {
        /**
         * 真实的父控件组的paddingTop
         */
        private var groupPaddingTop = 0

        /**
         * 真实的父控件组的paddingBottom
         */
        private var groupPaddingBottom = 0

        private var viewItems: List<DCData>? = null
        private var deletedViewItems: List<DCData>? = null

        private var childPaddingLeft = 0
        private var childPaddingTop = 0
        private var childPaddingRight = 0
        private var childPaddingBottom = 0

        /**
         * Subclasses convert their own items of type T into DCData, for example through
         * setViewItems, and return this builder for chaining.
         */
        abstract fun setDataItems(
            dataItems: List<T>,
            deletedItems: List<T>? = null,
            params: Map<Any, Any>? = null,
        ): DCLayoutBuilder<T>

        fun setViewItems(viewItems: List<DCData>?, deletedViewItems: List<DCData>? = null): DCLayoutBuilder<T> {
            this.viewItems = viewItems
            this.deletedViewItems = deletedViewItems
            return this
        }

        /**
         * @param left 单位dp
         * @param top 单位dp
         * @param right 单位dp
         * @param bottom 单位dp
         */
        fun setChildPadding(left:Int, top:Int, right:Int, bottom:Int): DCLayoutBuilder<T> {
            this.childPaddingLeft = left
            this.childPaddingTop = top
            this.childPaddingRight = right
            this.childPaddingBottom = bottom
            return this
        }

        /**
         * Sets left and right to the same value and resets top and bottom to 0.
         */
        fun setChildPaddingHorizontal(left2Right:Int):DCLayoutBuilder<T>{
            return setChildPadding(left2Right,0,left2Right,0)
        }

        fun setGroupPaddingTop(top: Int): DCLayoutBuilder<T> {
            this.groupPaddingTop = top
            return this
        }

        fun setGroupPaddingBottom(bottom: Int): DCLayoutBuilder<T> {
            this.groupPaddingBottom = bottom
            return this
        }

        /**
         * Sets both group paddings to v, for example 12 gives a 12 dp Space above and below each
         * group.
         */
        fun setGroupPaddingVertical(v: Int): DCLayoutBuilder<T> {
            setGroupPaddingTop(v)
            setGroupPaddingBottom(v)
            return this
        }

        /**
         * Copies every setting onto the controller, then runs the controller's build with the
         * stored lists. Inside apply, the unqualified names refer to the controller's fields.
         */
        fun build() {
            controller.apply {
                this.viewStyle = this@DCLayoutBuilder.viewStyle
                groupPaddingTop = this@DCLayoutBuilder.groupPaddingTop
                groupPaddingBottom = this@DCLayoutBuilder.groupPaddingBottom
                childPaddingLeft = this@DCLayoutBuilder.childPaddingLeft
                childPaddingTop = this@DCLayoutBuilder.childPaddingTop
                childPaddingRight = this@DCLayoutBuilder.childPaddingRight
                childPaddingBottom = this@DCLayoutBuilder.childPaddingBottom
                build(this@DCLayoutBuilder.viewItems, this@DCLayoutBuilder.deletedViewItems)
            }
        }
    }

    /**
     * May return null when a subclass offers no builder for the given style.
     */
    abstract fun dcLayout(viewType: DcStyle): DCLayoutBuilder<T>?

    /**
     * 每个业务的 "动态字段" 自己去 Child
     */
    abstract fun createDynamicChild(viewData: DCData): BaseDCChild

    /**
     * Both colors are resolved from resources on every read.
     */
    val color333: Int
        get() = R.color.color333333.colorOf()

    val color3D7BED: Int
        get() = R.color.schedule_step_done.colorOf()

    /**
     * Collects Conds from each live item in viewItems order, and an item with no registered child
     * adds nothing. With an empty viewItems the list comes back empty and the flag stays true.
     */
    val params: List<Cond>
        get() {
            if (!isReadyOrNot) {
                throw RuntimeException("调用获取参数之前，必须先调用 isNoReadyOrNot() 判断是否可以获取参数")
            }
            val result: MutableList<Cond> = ArrayList()
            if (viewItems.isEmpty()) {
                return result
            }
            for (viewItem in viewItems) {
                val dynamicChild = findChild(viewItem.fieldName)
                val params = dynamicChild?.childParams ?: emptyList()
                result.addAll(params)
            }
            // Each later read needs a new successful isNoReadyOrNot.
            isReadyOrNot = false
            return result
        }

    /**
     * Stops at the first required child that is empty and shows a warning only on that child.
     * Returns false when there are no items or no child is missing a value.
     */
    open fun isRequiredEmpty(focus: Boolean = true, warning: String? = null, subWarning: String? = null): Boolean {
        if (viewItems.isEmpty()) return false

        var isRequiredEmpty = false
        for (viewItem in viewItems) {
            val child = findChild(viewItem.fieldName)
            if (child != null && child.isRequiredEmpty) {
                child.showWarning(focus, null, warning, subWarning)
                isRequiredEmpty = true
                break
            }
        }
        return isRequiredEmpty
    }

    /**
     * Runs the type-specific checks on every live view and returns false at the first failure,
     * leaving isReadyOrNot unchanged. HashMap order decides which failure is shown first.
     */
    fun isNoReadyOrNot(): Boolean {
        for ((_, value) in viewChildMap.entries) {
            if (value != null) {
                if (value is InputText) {
                    // 邮箱模式下校验输入格式
                    val b = if (value.inputMode == InputType.EMAIL && value.checkEnabled && !value.getText().isNullOrEmpty()) {
                        if (!InputHelper.isValidEmail(value.getText())) {
                            value.showWarning("请输入正确的邮箱", true)
                            false
                        } else true
                    } else true
                    if (!b) return false
                }
                if (value is FileChoiceView) {
                    // The true argument is passed on to checkUploadsFinished. A false result stops
                    // the pass.
                    if (!value.checkUploadsFinished(true)) {
                        return false
                    }
                }
                if (value is TimeChoiceView) {
                    //校验时间选择范围
                    if (!value.validateRange()) return false
                }
                if (value is NumberValueRangeView) {
                    if (!value.isRangeValid()) {
                        // The message joins the field title with the range error text.
                        showMessage(value.binding.tvTitle.text.toString() + "：" + "右边数值不能小于左边数值", 0, 2)
                        return false
                    }
                }
            }
        }
        isReadyOrNot = true
        return true
    }

    /**
     * Clears the maps and viewItems together with the views so a later build starts from empty and
     * params no longer sees old items.
     */
    override fun removeAllViews() {
        childMap.clear()
        viewChildMap.clear()
        viewItems.clear()
        super.removeAllViews()
    }
}
