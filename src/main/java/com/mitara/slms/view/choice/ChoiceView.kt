/*
 * Builds an Android titled choice list: the title is inflated from view_choice, and each entry of
 * items becomes a CheckBox item in llContent that acts as single choice or multiple choice. Two
 * ColorSize sets hold the unselected and selected styles. selectionState picks which set styles
 * the title, warning text and divider, and each item is styled by its own checked state. Item
 * clicks, selectItems and resetSelection update the checked boxes and selectionState, then call
 * refreshAll to restyle. The init block must build both ColorSize sets and the binding before any
 * item is created or any refresh runs.
 */
package com.mitara.slms.view.choice

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.choice.listener.ChoiceClickListener
import app.choice.listener.ChoiceListHost
import app.image2.addPositionDrawables
import app.image2.show
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.enable
import com.mitara.base.ext.layoutWeights
import com.mitara.base.ext.setExpansion
import com.mitara.slms.R
import com.mitara.slms.bean.ChoiceItem
import com.mitara.slms.databinding.ViewChoiceBinding

class ChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ChoiceListHost {


    /**
     * getCurrentColorSize maps DEFAULT to unselectedColorSize and DATA to selectedColorSize, so
     * this state decides the look of the title, the warning text, the divider and newly created
     * items.
     */
    enum class SelectionState {
        DEFAULT, // 默认状态（无选中项）
        DATA // 数据状态
    }

    /**
     * @param titleColor 标题色
     * @param titleSize 标题字大小
     * @param itemTextColor 选项字颜色
     * @param itemTextSize 选项字大小
     * @param bottomLineColor 底下分割线颜色
     * @param warningColor 警告字颜色
     * @param warningSize 警告字大小
     * @param expansionIcon 点击展开后的图标（ resId ）
     * @param packUpIcon 点击收起的图标（ resId ）
     */
    data class ColorSize(
        @ColorInt var titleColor: Int,
        var titleSize: Float,
        @ColorInt var itemTextColor: Int,
        var itemTextSize: Float,
        @ColorInt var bottomLineColor: Int,
        @ColorInt var warningColor: Int,
        var warningSize: Float,
        @DrawableRes var expansionIcon: Int,
        @DrawableRes var packUpIcon: Int,
    ) {
        /**
         * Replaces the generated toString with a fixed text labelled ViewColorSize, so a field
         * added to the class must also be added here by hand.
         */
        override fun toString(): String =
            "ViewColorSize(titleColor=$titleColor, titleSize=$titleSize, itemTextColor=$itemTextColor, " +
                    "itemTextSize=$itemTextSize, bottomLienColor=$bottomLineColor, warningColor=$warningColor, " +
                    "warningSize=$warningSize, expansionIcon=$expansionIcon, packUpIcon=$packUpIcon)"
    }

    /**
     * The viewType attribute chooses it by index through viewTypes, with 0 for single and 1 for
     * multiple. It picks the item layout in createItemView and the click behaviour. Changing it
     * after items are set does not rebuild the existing children.
     */
    enum class ViewType {
        SINGLE_CHOICE, // 单选
        MULTIPLE_CHOICE // 多选
    }

    /**
     * Applied to each item's text only when that item is created, so a later change affects only
     * items built afterwards.
     */
    var gravity = Gravity.TOP
    var viewType: ViewType = ViewType.SINGLE_CHOICE

    //设置可编辑
    var editable = true

    //设置底下分割线显隐
    var bottomLineVisible = false
        private set

    /**
     * Public and writable, but assigning it directly restyles nothing until one of the refresh
     * methods runs.
     */
    var selectionState = SelectionState.DEFAULT
    /**
     * Both sets are assigned once in init. The public setters below then change their fields in
     * place, so they stay the same instances for the whole life of the view.
     */
    override lateinit var selectedColorSize: ColorSize
        private set
    override lateinit var unselectedColorSize: ColorSize
        private set

    /**
     * Gives ChoiceListHost users, such as the ChoiceClickListener built in setExpandable, access
     * to this view's binding.
     */
    override val viewChoiceBinding: ViewChoiceBinding
        get() = binding

    private val gravities = listOf(
        Gravity.START, // value = 0x00800003
        Gravity.TOP, // value = 0x00000030
        Gravity.END, // value = 0x00800005
        Gravity.BOTTOM, // value = 0x00000050
        Gravity.CENTER, // value = 0x00000011
        Gravity.CENTER_VERTICAL, // value = 0x00000010
        Gravity.CENTER_HORIZONTAL // value = 0x00000001
    )
    /**
     * Lookup table for the integer viewType attribute; index 0 is single choice and index 1 is
     * multiple choice.
     */
    private val viewTypes = listOf(ViewType.SINGLE_CHOICE, ViewType.MULTIPLE_CHOICE)


    /**
     * Called after every item tap with the item's label and its checked state after the tap. The
     * default does nothing, and selectItems and resetSelection never call it.
     */
    var onChoiceItemListener: (itemData: String, isSelect: Boolean) -> Unit =
        { _: String, _: Boolean -> }

    //选择项
    override var items: List<ChoiceItem>? = null
        set(value) {
            // Replacing the list rebuilds every child, so checked states are lost and
            // selectionState goes back to DEFAULT.
            field = value
            selectionState = SelectionState.DEFAULT
            //清空子选项
            binding.llContent.removeAllViews()
            // Children are added in list order, so child i matches items[i], and selectedItems
            // depends on that match. An entry with null text gets an empty label.
            value?.forEach {
                //添加子选项
                binding.llContent.addView(createItemView(it.text.orEmpty()))
            }
            refreshAll()
        }


    /**
     * Set in init before anything else reads it; the items setter and every refresh method use it.
     */
    private lateinit var binding: ViewChoiceBinding

    init {

        // Inflated without a parent, so addView gives the root this FrameLayout's default layout
        // params.
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_choice, null)
        binding = ViewChoiceBinding.bind(view)
        addView(view)

        binding.llContainer.run {
            layoutWeights(0, 1)
        }

        // 自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.ChoiceView).run {

            // 备注：可编辑与标题显隐
            editable = getBoolean(R.styleable.ChoiceView_app_from_edit, true)
            val textViewVisible =
                getBoolean(R.styleable.ChoiceView_app_from_text_visible, true)
            // 备注：标题

            val titleText = getString(R.styleable.ChoiceView_app_from_text)
            val isShowTitleStar =
                getBoolean(R.styleable.ChoiceView_app_from_title_star, false)
            val isExpansion =
                getBoolean(R.styleable.ChoiceView_app_from_expansion, false)

            val isCheckNonExpansionVisible =
                getBoolean(R.styleable.ChoiceView_app_from_check_non_expansion_visible, true)
            val isCircleBoxVisible =
                getBoolean(R.styleable.ChoiceView_app_from_circle_box_visible, true)
            bottomLineVisible =
                getBoolean(R.styleable.ChoiceView_bottomLineVisible, false)

            // 备注：选中项颜色属性

            // 未选中
            val unselectedTitleColor =
                getColor(R.styleable.ChoiceView_unselectedTitleColor, getColor(R.color.text_black))
            // Sizes are stored as plain floats and later assigned to TextView.textSize, which
            // reads them as sp, so the default 14f gives 14sp text.
            val unselectedTitleSize =
                getFloat(R.styleable.ChoiceView_unselectedTitleSize, 14f)
            // The one-argument getColor in each default is ChoiceView.getColor, not TypedArray's
            // getColor, so the fallback is a colour resource resolved through ContextCompat.
            val unselectedItemTextColor =
                getColor(
                    R.styleable.ChoiceView_unselectedItemTextColor,
                    getColor(R.color.text_black)
                )
            val unselectedItemTextSize =
                getFloat(R.styleable.ChoiceView_unselectedItemTextSize, 14f)
            val bottomLineColor =
                getColor(
                    R.styleable.ChoiceView_unselectedBottomLineColor,
                    getColor(R.color.gray_line)
                )
            val unselectedExpansionIcon =
                getResourceId(R.styleable.ChoiceView_unselectedExpansionIcon, R.drawable.right_arrow)
            val unselectedPackUpIcon =
                getResourceId(R.styleable.ChoiceView_unselectedPackUpIcon, R.drawable.up_arrow)


            // 选中

            val selectedTitleColor =
                getColor(R.styleable.ChoiceView_selectedTitleColor, getColor(R.color.pop_area))
            val selectedTitleSize =
                getFloat(R.styleable.ChoiceView_selectedTitleSize, 13f)
            val selectedItemTextColor =
                getColor(R.styleable.ChoiceView_selectedItemTextColor, getColor(R.color.text_black))
            val selectedItemTextSize =
                getFloat(R.styleable.ChoiceView_selectedItemTextSize, 14f)
            val selectedBottomLineColor =
                getColor(R.styleable.ChoiceView_selectedBottomLineColor, getColor(R.color.gray_line))
            val selectedExpansionIcon =
                getResourceId(R.styleable.ChoiceView_selectedExpansionIcon, R.drawable.right_arrow)
            // The pack-up icon defaults to up_arrow in the unselected set and down_arrow in the
            // selected set. The expansion icon defaults to right_arrow in both sets.
            val selectedPackUpIcon =
                getResourceId(R.styleable.ChoiceView_selectedPackUpIcon, R.drawable.down_arrow)

            // 备注：通用颜色属性
            // 颜色
            val warningColor =
                getColor(R.styleable.ChoiceView_warningColor, getColor(R.color.input_hint))
            // The warning colour and size are read once and placed in both ColorSize sets, so the
            // two sets start with the same warning style.
            val warningSize =
                getFloat(R.styleable.ChoiceView_warningSize, 12f)

            // 备注：其他属性
            val rotationIndex = getInt(R.styleable.ChoiceView_viewType, 0)
            // The attribute's integer is used as a gravity flag. The default is Gravity.TOP.
            val rotationGravityIndex = getInt(R.styleable.ChoiceView_android_gravity, Gravity.TOP)
            // Every value needed later is copied into a local above. The calls after this point
            // resolve to ChoiceView members, not TypedArray ones.
            recycle()

            // Both sets must exist before refreshAll or createItemView runs, because both read
            // them through getCurrentColorSize.
            unselectedColorSize = ColorSize(
                unselectedTitleColor, unselectedTitleSize,
                unselectedItemTextColor, unselectedItemTextSize,
                bottomLineColor,
                warningColor, warningSize,
                unselectedExpansionIcon,
                unselectedPackUpIcon
            )
            selectedColorSize = ColorSize(
                selectedTitleColor, selectedTitleSize,
                selectedItemTextColor, selectedItemTextSize,
                selectedBottomLineColor,
                warningColor, warningSize,
                selectedExpansionIcon,
                selectedPackUpIcon
            )

            // 加载属性
            viewType = viewTypes[rotationIndex]
            // The viewType lookup above accepts only 0 or 1; any other attribute value throws from
            // the list index.
            gravity = rotationGravityIndex

            binding.tvTitle.show(textViewVisible)
            setTitle(titleText)
            // Qualified so the call targets this view and not the TypedArray receiver of run.
            this@ChoiceView.setExpansion(isExpansion)
            setTitleStar(isShowTitleStar)
            setEdit(editable)
            setBottomLineVisible(bottomLineVisible)
            // selectionState is still DEFAULT here, so this call applies the unselected set to the
            // title, the divider and the warning text.
            refreshAll()
        }

    }


    fun getTitle(): String {
        return binding.tvTitle.text.toString()
    }
    fun setTitle(titleText: String?) {
        binding.tvTitle.text = titleText
    }

    //设置是否启动展开效果
    fun setExpandable(useExpand: Boolean, enabled: Boolean) {
        val binding = binding
        // With useExpand false, the title is disabled and every drawable slot is given 0,
        // including the first slot that setTitleStar uses. With useExpand true, the same two flags
        // are passed to ChoiceClickListener. In both cases enabled decides whether the list starts
        // shown (onSelected) or hidden (onUnselected).
        binding.tvTitle.enable(useExpand)
        // 默认收起
        if (enabled) onSelected() else onUnselected();
        // 开启
        if (useExpand) {
            // 根据情况展开
            binding.tvTitle.setOnClickListener(ChoiceClickListener(binding, this,
                useExpand,
                enabled))
        } else {
            binding.tvTitle.addPositionDrawables(0, 0, 0, 0)
        }
    }

    /**
     * Walks the children by index and maps each checked CheckBox to items at the same index. If
     * items is null or empty, nothing is added, so the result is an empty list.
     */
    val selectedItems: List<ChoiceItem>
        get() {
            val list = mutableListOf<ChoiceItem>()

            for (i in 0..<binding.llContent.childCount) {
                val child: View = binding.llContent.getChildAt(i)
                if (child !is CheckBox) continue
                if (child.isChecked) {
                    items?.let {
                        if (it.isNotEmpty()) {
                            list.add(it[i])
                        }
                    }
                }
            }

            return list
        }


    /**
     * Puts the current set's expansionIcon in the title's third drawable slot, shows the item list
     * and clears the title's selected flag. It is a ChoiceListHost callback and is also called by
     * setExpandable.
     */
    override fun onSelected() {
        val binding = binding
        getCurrentColorSize().let {
            binding.tvTitle.addPositionDrawables(0, 0, it.expansionIcon, 0)
            binding.llContent.show(true)
            binding.tvTitle.isSelected = false

        }
    }

    /**
     * Does the reverse of onSelected: it uses packUpIcon, hides the item list and sets the title's
     * selected flag.
     */
    override fun onUnselected() {
        val binding = binding
        getCurrentColorSize().run {
            binding.tvTitle.addPositionDrawables(0, 0, packUpIcon, 0)
            binding.llContent.show(false)
            binding.tvTitle.isSelected = true
        }
    }

    /**
     * Each box that is hit gets the selected item style at once. After the loop, selectionState is
     * recomputed from all boxes and refreshAll restyles everything from the checked states, so in
     * single choice positions [0, 2] leave only box 2 checked and styled.
     */
    fun selectItems(positions: List<Int>) {
        if (positions.isEmpty()) return
        positions.forEach {
            // An out-of-range position yields null from getChildAt and is skipped. In single-choice
            // mode the other boxes are cleared first, so the last valid position wins.
            val child: View? = binding.llContent.getChildAt(it)
            if (child is CheckBox) {
                if (viewType == ViewType.SINGLE_CHOICE) setAllChecked(false)
                child.isChecked = true
                child.run {
                    selectedColorSize.let {
                        setTextColor(it.itemTextColor)
                        textSize = it.itemTextSize
                    }
                }
            }
        }
        updateSelectionState()
        refreshAll()

    }

    /**
     * Unchecks every box without calling onChoiceItemListener. selectionState then falls back to
     * DEFAULT, so the title, warning text and divider take the unselected set.
     */
    fun resetSelection() {
        for (i in 0..<binding.llContent.childCount) {
            val child: View = binding.llContent.getChildAt(i)
            if (child is CheckBox) {
                child.run {
                    isChecked = false
                    unselectedColorSize.let {
                        setTextColor(it.itemTextColor)
                        textSize = it.itemTextSize
                    }
                }
            }
        }
        updateSelectionState()
        refreshAll()
    }

    //创建子项
    fun createItemView(itemData: String): View {
        // The layout is chosen from viewType at creation time. Each item layout must contain a
        // CheckBox with id checkbox; otherwise the non-null findViewById result below throws.
        val view: View = when (viewType) {
            ViewType.SINGLE_CHOICE -> {
                LayoutInflater.from(context).inflate(R.layout.view_choice_item_single_choice, null)
            }

            ViewType.MULTIPLE_CHOICE -> {
                LayoutInflater.from(context).inflate(R.layout.view_choice_item_multiple_choice, null)
            }
        }
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Leaves a 4dp gap above each item.
            topMargin = dpToPx(4)
        }

        val checkBox: CheckBox = view.findViewById(R.id.checkbox)
        checkBox.run {
            getCurrentColorSize().let {
                text = itemData
                setTextColor(it.itemTextColor)
                textSize = it.itemTextSize
                setGravity(this@ChoiceView.gravity)
                // Uses editable at creation time; setEdit later re-applies it through
                // refreshItemColors.
                enable(this@ChoiceView.editable)
            }

            // 点击选项时触发
            setOnClickListener {
                // The CheckBox has already toggled itself before this click listener runs, so
                // isChecked here is the new state.
                val selectStyle = {
                    setTextColor(selectedColorSize.itemTextColor)
                    textSize = selectedColorSize.itemTextSize
                }
                val unselectStyle = {
                    setTextColor(unselectedColorSize.itemTextColor)
                    textSize = unselectedColorSize.itemTextSize
                }
                when (viewType) {
                    // 单选模式下，取消其他选项
                    ViewType.SINGLE_CHOICE -> {
                        // A tap that leaves the box unchecked means nothing is selected, so the
                        // state becomes DEFAULT. A tap that checks it clears every box, which also
                        // unstyles this one, then checks and styles this one again. For example,
                        // tapping box 1 while box 3 is checked leaves only box 1 checked.
                        if (!isChecked) {
                            selectionState = SelectionState.DEFAULT
                            setAllChecked(false)
                            unselectStyle()
                        } else {
                            selectionState = SelectionState.DATA
                            setAllChecked(false)
                            isChecked = true
                            selectStyle()
                        }
                    }

                    // In multiple choice, each box keeps its own state, and selectionState is DATA
                    // while at least one box is checked.
                    ViewType.MULTIPLE_CHOICE -> {
                        if (isChecked) {
                            selectStyle()
                        } else {
                            unselectStyle()
                        }
                        updateSelectionState()
                    }
                }

                // 触发选项点击事件回调
                onChoiceItemListener(text.toString(), isChecked)

                // This local hides the selectedColorSize property and holds whichever set matches
                // the state that was just updated.
                val selectedColorSize = this@ChoiceView.getCurrentColorSize()
                val isBottomLineVisible = bottomLineVisible
                // Any warning text is cleared and hidden on every item tap.
                binding.tvWarning.text = null
                binding.tvWarning.show(false)
                // The divider colour follows the current selection state.
                binding.vBottomLien.setBackgroundColor(selectedColorSize.bottomLineColor)
                binding.vBottomLien.show(isBottomLineVisible)

                // Re-applies the title, item and warning styles for the new state. Icons and list
                // visibility are not touched.
                refreshAll()

            }
        }

        return view
    }

    @ColorInt
    fun getColor(@ColorRes i: Int): Int {
        return ContextCompat.getColor(context, i)
    }


    /**
     * Maps selectionState to one of the two sets; refreshTitleStyle, refreshWarningStyle, the
     * divider and createItemView all read through it.
     */
    fun getCurrentColorSize(): ColorSize = when (selectionState) {
        SelectionState.DEFAULT -> unselectedColorSize
        SelectionState.DATA -> selectedColorSize
    }


    val isEditable: Boolean
        get() = editable


    /* ================= 对外操作 ================= */

    /**
     * 1. 设置展开图标
     */
    fun setUnselectedExpansionIcon(@DrawableRes iconRes: Int) {
        // Each setter in this group changes the shared set in place and refreshes only the parts
        // that use that field. refreshTitleStyle applies only the current set and never redraws
        // icons, so an icon change appears at the next onSelected or onUnselected. Likewise,
        // setting the selected title colour while in DEFAULT shows no change until the state
        // becomes DATA.
        unselectedColorSize.expansionIcon = iconRes
        refreshTitleStyle()
    }

    fun setSelectedExpansionIcon(@DrawableRes iconRes: Int) {
        selectedColorSize.expansionIcon = iconRes
        refreshTitleStyle()
    }

    /**
     * 2. 设置收起图标
     */
    fun setUnselectedPackUpIcon(@DrawableRes iconRes: Int) {
        unselectedColorSize.packUpIcon = iconRes
        refreshTitleStyle()
    }

    fun setSelectedPackUpIcon(@DrawableRes iconRes: Int) {
        selectedColorSize.packUpIcon = iconRes
        refreshTitleStyle()
    }

    /**
     * 3. 设置标题颜色
     */
    fun setUnselectedTitleColor(@ColorInt color: Int) {
        unselectedColorSize.titleColor = color
        refreshTitleStyle()
    }

    fun setSelectedTitleColor(@ColorInt color: Int) {
        selectedColorSize.titleColor = color
        refreshTitleStyle()
    }

    fun setAllTitleColor(@ColorInt color: Int) {
        unselectedColorSize.titleColor = color
        selectedColorSize.titleColor = color
        refreshTitleStyle()
    }

    /**
     * 4. 设置标题大小
     */
    fun setUnselectedTitleSize(size: Float) {
        unselectedColorSize.titleSize = size
        refreshTitleStyle()
    }

    fun setSelectedTitleSize(size: Float) {
        selectedColorSize.titleSize = size
        refreshTitleStyle()
    }

    fun setAllTitleSize(size: Float) {
        unselectedColorSize.titleSize = size
        selectedColorSize.titleSize = size
        refreshTitleStyle()
    }

    /**
     * 5. 设置选项字颜色
     */
    fun setUnselectedItemTextColor(@ColorInt color: Int) {
        unselectedColorSize.itemTextColor = color
        // Item text is restyled per box from its own checked state, so changes to either set show
        // at once on the matching boxes.
        refreshItemColors()
    }

    fun setSelectedItemTextColor(@ColorInt color: Int) {
        selectedColorSize.itemTextColor = color
        refreshItemColors()
    }

    fun setAllItemTextColor(@ColorInt color: Int) {
        unselectedColorSize.itemTextColor = color
        selectedColorSize.itemTextColor = color
        refreshItemColors()
    }

    /**
     * 6. 设置选项字大小
     */
    fun setUnselectedItemTextSize(size: Float) {
        unselectedColorSize.itemTextSize = size
        refreshItemColors()
    }

    fun setSelectedItemTextSize(size: Float) {
        selectedColorSize.itemTextSize = size
        refreshItemColors()
    }

    fun setAllItemTextSize(size: Float) {
        unselectedColorSize.itemTextSize = size
        selectedColorSize.itemTextSize = size
        refreshItemColors()
    }

    /**
     * 7. 设置分割线颜色
     */
    fun setUnselectedBottomLienColor(@ColorInt color: Int) {
        unselectedColorSize.bottomLineColor = color
        // This restyles item text and the divider.
        refreshItemColors()
    }

    fun setSelectedBottomLienColor(@ColorInt color: Int) {
        selectedColorSize.bottomLineColor = color
        refreshItemColors()
    }

    fun setAllBottomLienColor(@ColorInt color: Int) {
        unselectedColorSize.bottomLineColor = color
        selectedColorSize.bottomLineColor = color
        refreshItemColors()
    }

    /**
     * 8. 设置分割线显隐
     */
    fun setBottomLineVisible(visible: Boolean) {
        // The flag is kept so that each item tap can re-apply the divider's visibility.
        bottomLineVisible = visible
        binding.vBottomLien.show(visible)
    }

    /**
     * 9. 设置警告字颜色
     */
    fun setUnselectedWarningColor(@ColorInt color: Int) {
        unselectedColorSize.warningColor = color
        // refreshWarningStyle uses only the current set, so changing the other set shows no effect
        // until the state changes.
        refreshWarningStyle()
    }

    fun setSelectedWarningColor(@ColorInt color: Int) {
        selectedColorSize.warningColor = color
        refreshWarningStyle()
    }

    fun setAllWarningColor(@ColorInt color: Int) {
        unselectedColorSize.warningColor = color
        selectedColorSize.warningColor = color
        refreshWarningStyle()
    }

    /**
     * 10. 设置警告字大小
     */
    fun setUnselectedWarningTextSize(dp: Float) {
        // The value is assigned to TextView.textSize in refreshWarningStyle, so it is read as sp.
        unselectedColorSize.warningSize = dp
        refreshWarningStyle()
    }

    fun setSelectedWarningTextSize(dp: Float) {
        selectedColorSize.warningSize = dp
        refreshWarningStyle()
    }

    fun setAllWarningDefSize(dp: Float) {
        unselectedColorSize.warningSize = dp
        selectedColorSize.warningSize = dp
        refreshWarningStyle()
    }

    /**
     * 11. 设置选项文字与内部是否可编辑
     */
    fun setEdit(bool: Boolean) {
        // refreshAll enables or disables every existing item through refreshItemColors, and
        // createItemView reads the same flag for new items.
        editable = bool
        refreshAll()
    }

    /**
     * 设置标题前是否有 *
     * @param isStar 是否显示星号
     */
    fun setTitleStar(isStar: Boolean) {
        // Only the first drawable slot is set here, to the star or to 0; the other three are given
        // 0.
        val textView = binding.tvTitle
        textView.addPositionDrawables(
            if (isStar) R.drawable.star else 0,
            0,
            0,
            0
        )
    }

    /**
     * 统一刷新方法
     */
    fun refreshAll() {
        // Called after any change to items, state or editability. It covers text colours, sizes,
        // the divider colour and enabled state, but not icons or visibility.
        refreshTitleStyle()
        refreshItemColors()
        refreshWarningStyle()
    }

    fun refreshItemColors() {
        // The divider follows selectionState, while each item follows its own checked state.
        binding.vBottomLien.setBackgroundColor(getCurrentColorSize().bottomLineColor)
        for (i in 0..<binding.llContent.childCount) {
            val child: View = binding.llContent.getChildAt(i)
            // Enabled state is applied to every child, including children that are not a CheckBox,
            // before the CheckBox check below.
            child.enable(isEditable)
            if (child !is CheckBox) continue
            (if (child.isChecked) selectedColorSize else unselectedColorSize).let {
                child.run {
                    setTextColor(it.itemTextColor)
                    textSize = it.itemTextSize
                }
            }
        }
    }

    /**
     * Sets only the title's colour and size from the current set; the drawables are left as they
     * are.
     */
    fun refreshTitleStyle() {
        getCurrentColorSize().let {
            binding.tvTitle.setTextColor(it.titleColor)
            binding.tvTitle.textSize = it.titleSize
        }
    }

    fun refreshWarningStyle() {
        getCurrentColorSize().let {
            binding.tvWarning.run {
                setTextColor(it.warningColor)
                textSize = it.warningSize
            }
        }
    }

    /**
     * Stops at the first checked box and sets DATA; with no children or no checked box, the state
     * is DEFAULT.
     */
    fun updateSelectionState() {
        for (i in 0..<binding.llContent.childCount) {
            val child: View = binding.llContent.getChildAt(i)
            if (child is CheckBox && child.isChecked) {
                selectionState = SelectionState.DATA
                return
            }
        }
        selectionState = SelectionState.DEFAULT
    }

    fun setTitlePadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.tvTitle.setPadding(left, top, right, bottom)
    }

    /**
     * Restyles each box to match the new checked value but leaves selectionState alone. The click
     * listener sets the state directly, and selectItems calls updateSelectionState afterwards.
     */
    fun setAllChecked(checked: Boolean) {
        for (i in 0..<binding.llContent.childCount) {
            val child: View = binding.llContent.getChildAt(i)
            if (child is CheckBox) {
                child.isChecked = checked
                // 同步更新样式
                val colorSize = if (checked) selectedColorSize else unselectedColorSize
                child.run {
                    setTextColor(colorSize.itemTextColor)
                    textSize = colorSize.itemTextSize
                }
            }
        }
    }

}
