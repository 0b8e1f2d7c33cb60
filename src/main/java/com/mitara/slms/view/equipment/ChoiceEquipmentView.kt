/*
 * Shows a titled, capped list of chosen equipment, where each EquipmentBean becomes one
 * ChoiceEquipmentChildView inside llEquipmentList and getListData reads the beans back out of
 * those children. Lists come in from the selector dialog or from an outside caller through
 * setItems, which rebuilds every child. updateViews is the shared sync point: it works out the
 * empty or data state from the child count, then applies that state's colours and sizes, the add
 * button, the switch row, the count label and the list padding, and most setters finish by calling
 * it. Per-item flags are kept on this view and pushed into children by applyChildConfig, which
 * refreshItemStates runs again for every child. An unchecked switch checkbox collapses the list so
 * only its first child is shown.
 */
package com.mitara.slms.view.equipment

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.mitara.base.ext.appendColorText
import com.mitara.base.ext.dp
import com.mitara.base.ext.enableLayoutTransition
import com.mitara.base.ext.formatDate
import com.mitara.base.ext.getColorRes
import app.base.ui.view.dynamic.ext.launchSelector
import com.mitara.base.ext.setDelayedClick
import app.image2.addPositionDrawables
import com.mitara.base.ext.isViewVisible
import app.image2.loadImage
import app.image2.nullToDash
import app.image2.show
import app.file.equipment.EquipmentDeleteAction
import app.file.equipment.RemoveEquipmentAction
import app.equipment.choice.ChoiceEquipmentClickListener
import app.equipment.choice.EquipmentDeleteHandler
import com.mitara.slms.R
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.databinding.ViewChoiceEquipmentBinding
import com.mitara.slms.view.equipment.view.ChoiceEquipmentChildView

/**
 * Compound view that inflates its own layout and reads the ChoiceEquipmentView styleable
 * attributes in init, so it works both from XML and from code (attrs may be null, in which case
 * every attribute falls back to its default).
 */
class ChoiceEquipmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr:Int=0):FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passed as the customer argument of launchSelector each time showSelector opens the dialog.
     */
    var customer: String? =null

    /**
     * Passed unchanged as visibleFilter to launchSelector; this view never reads it otherwise.
     */
    var visibleFilter:Boolean = false

    /**
     * When set, a child's delete tap hands this listener the removal wrapped in
     * EquipmentDeleteAction instead of removing the child at once.
     */
    var deleteClickListener: OnDeleteClickListener? =null

    /**
     * When set, tapping tvAdd calls this instead of showSelector.
     */
    var addClickListener: View.OnClickListener?= null

    var selectedClickListener: OnSelectedClickListener?= null

    /**
     * Order must match the viewStyle enum in XML, because init turns the attribute's integer into
     * a value by indexing styles.
     */
    enum class ViewStyle { LIEN, FRAME }

    // 按 xml 中 viewStyle 的取值顺序排列
    private val styles = listOf(ViewStyle.LIEN, ViewStyle.FRAME)

    enum class ListState {
        DEFAULT,    // 列表为空
        DATA        // 列表有数据
    }

    /**********************属性修改变更UI**********************/

    data class ViewColorSize(
        var titleColor: Int,

        var titleSize: Float,

        var bottomLienColor: Int,

        var warningColor: Int,

        var warningSize: Float
    )

    /**
     * Not initialised here; init assigns both colour sets after reading attributes, and setters
     * change their fields in place.
     */
    private var emptyColors: ViewColorSize

    private var dataColors: ViewColorSize

    // 当前状态
    private var listState: ListState = ListState.DEFAULT

    // 提供一个安全的获取当前配置的方法
    private fun getCurrentColors(): ViewColorSize {
        // Chooses the colour set from listState, which only updateViews and the initial DEFAULT
        // value set.
        return when (listState) {
            ListState.DEFAULT -> emptyColors
            ListState.DATA -> dataColors
        }
    }

    /**********************属性修改变更UI**********************/

    // 辅助方法：获取颜色
    @ColorInt
    private fun getColorCompat(@ColorRes id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    /**
     * Inflated with no parent so the binding can be made first; init attaches it with addView.
     */
    private val viewInflate = LayoutInflater.from(context).inflate(R.layout.view_choice_equipment, null)

    val viewBinding = ViewChoiceEquipmentBinding.bind(viewInflate)

    /**
     * Only read by updateViews (and once in init), so changing it directly takes effect on the
     * next updateViews.
     */
    var showCount= false

    fun setTitle(text: CharSequence?) { viewBinding.tvTitle.text = text }

    /**
     * Replaces every child with fresh ones built from list; an empty list leaves the view in the
     * DEFAULT state after updateViews.
     */
    fun setItems(list: List<EquipmentBean>) {
        // 1. 清空现有子项
        viewBinding.llEquipmentList.removeAllViews()

        // 2. 逐个创建子项，收起时只显示第一个
        list.forEachIndexed { index, item ->
            val childView = createItemView(item)
            applyChildConfig(childView)
            // childCount is read before addView, so the first item always takes the else branch.
            // Example: three items with the checkbox unchecked gives show(true), show(false),
            // show(false).
            if(!viewBinding.checkboxSwitchList.isChecked&&viewBinding.llEquipmentList.childCount!=0) {
                childView.show(index == 0)
            }else{
                childView.show(true)
            }
            viewBinding.llEquipmentList.addView(childView)
        }

        // 3. 复用现有的 updateViews 以同步样式
        viewBinding.tvAdd.show(canAddItem)
        // Recomputes state and styling from the new child count; must run after all children are
        // added.
        updateViews()
    }

    /**
     * maxCount of 1 makes the dialog single-select; the current beans are passed as the initial
     * selection, and the result replaces the whole list.
     */
    fun showSelector() {
        // 1. 判断是否为单选模式（最大数量为 1）
        val isSingle = maxCount == 1

        // 2. 获取外部设置的筛选开关
        val onlyNuclear = visibleFilter

        // 3. 调用 Utils 弹窗方法
        context.launchSelector(
            isSingleSelect = isSingle,
            customer = customer, // 使用全局定义的 customer
            visibleFilter = onlyNuclear,
            initlist = getListData()
        ) { items ->
            // 4. 回调处理：选中后更新 UI
            setItems(items)
            // Called after setItems, so the listener sees the view already rebuilt.
            selectedClickListener?.onItemsSelected(items)
        }
    }

    /**
     * Builds a new list in child order, skipping children that are not ChoiceEquipmentChildView or
     * whose data is null.
     */
    fun getListData():MutableList<EquipmentBean>{
        val list =  mutableListOf<EquipmentBean>()
        for (i in 0 until viewBinding.llEquipmentList.childCount) {
            val childView = viewBinding.llEquipmentList.getChildAt(i)
            if (childView is ChoiceEquipmentChildView) {
                childView.data?.let { list.add(it) }
            }
        }
        return list
    }

    private fun createItemView(data: EquipmentBean): ChoiceEquipmentChildView {
        val childView = ChoiceEquipmentChildView(context)
        childView.setPadding(0, 0, 0, 8.dp)  // 只设置bottom padding

        // 单独给子view配置状态
        applyChildConfig(childView)

        // If deleteClickListener is set, the removal runs only if that listener invokes the
        // callback it is given; otherwise removeAction runs straight away.
        childView.deleteClick= {
            val removeAction = RemoveEquipmentAction(this, childView)

            deleteClickListener?.onDeleteClick(EquipmentDeleteAction(removeAction)) ?: removeAction.invoke()

        }

        childView.data = data

        val binding = childView.binding
        // These follow the child's flags that applyChildConfig has just set; the status branch
        // below can hide ivArrow again.
        binding.tvDelete.show(childView.showStatus)
        binding.ivArrow.show(childView.showPrice)
        binding.llPurchaseTime.show(childView.showPurchaseTime)
        binding.tvPurchaseTime.show(childView.showPurchaseTime)

        binding.imageView.loadImage(data.image, placeholderRes = R.drawable.ic_image_loading, size = 100.dp)

        val titleColor: Int
        // Status 1 or 2 marks an invalid entry: a fixed message in tvStatus (status 1 gets one
        // text, any other value in this branch gets the other), no arrow, and red text. Any other
        // status shows a warranty icon: 1 yellow, 2 red, anything else green.
        when(data.equipment_status) {
            1,2 ->{
                binding.tvStatus.show(true)
                binding.ivStatus.show(false)
                binding.ivArrow.show(false)

                binding.tvStatus.text = when (data.equipment_status) {
                    1->"该设备与客户不匹配"
                    else->"该设备不存在"
                }
                titleColor = getColorRes(R.color.new_theme_red)

            }
            else->{
                binding.tvStatus.show(false)
                binding.ivStatus.show(true)
                binding.ivStatus.setImageResource(
                    when (data.warrantyStatus) {
                        1 -> R.drawable.device_yellow
                        2 -> R.drawable.device_red
                        else -> R.drawable.device_green
                    }
                )
                titleColor = getColorRes(R.color.light_black)


            }
        }

        // One colour for all four text fields, so an invalid entry reads entirely in red.
        binding.tvTitle.setTextColor(titleColor)
        binding.tvSerialNumber.setTextColor(titleColor)
        binding.tvModel.setTextColor(titleColor)
        binding.tvPurchaseTime.setTextColor(titleColor)

        //详情填充
        binding.tvTitle.text = data.name.nullToDash()
        binding.tvSerialNumber.text = data.code.nullToDash()
        binding.tvModel.text =data.modelNo.nullToDash()
        binding.tvPurchaseTime.text = data.purchaseTime
            .formatDate("yyyy-MM-dd").nullToDash()

        // 点击事件处理
        binding.firstLayout.setOnClickListener(ChoiceEquipmentClickListener(childView,data))
        binding.tvDelete.setDelayedClick(handler = EquipmentDeleteHandler(childView, data))
        return childView
    }

    // 辅助属性：当前是否允许添加 Item
    private val canAddItem: Boolean
        get() = addEnabled && viewBinding.llEquipmentList.childCount < maxCount

    fun setTitleIcon(showIcon: Boolean) {
        // 0 is passed when no icon is wanted.
        viewBinding.tvTitle.addPositionDrawables(if (showIcon) R.drawable.ic_equip else 0)
    }

    // 标题及其所在行是否显示
    fun applyShowTitle(visible: Boolean) {
        // Also drives the list's top padding, which updateViews works out from showTitle.
        showTitle = visible
        viewBinding.tvTitle.show(showTitle)
        viewBinding.llTitle.show(showTitle)
        updateViews()
    }

    /**
     * Only refreshes tvAdd; it does not call updateViews.
     */
    fun setAddEnabled(enabled: Boolean) {
        addEnabled = enabled
        viewBinding.tvAdd.show(canAddItem)
    }

    /**
     * Stores the flag as well, so setViewStyle(LIEN) can apply it again later.
     */
    fun applyShowBottomLien(visible: Boolean) {
        showBottomLien = visible
        viewBinding.vBottomLien.show(visible)
    }

    /**************************是否显示***********************/
    // 按列表状态同步标题、分割线、添加按钮、数量等
    fun updateViews() {
        // 1. 自动判断列表状态
        listState = if (viewBinding.llEquipmentList.childCount == 0) ListState.DEFAULT else ListState.DATA

        // 2. 拿到当前状态对应的颜色配置
        val colors = getCurrentColors()

        // 3. 应用到 UI
        // 应用到 TitleView
        val titleView = viewBinding.tvTitle
        // The size comes from ViewColorSize as a raw Float, either the XML default or a value
        // given to a setter.
        titleView.setTextColor(colors.titleColor)
        titleView.setTextSize(colors.titleSize)

        // 应用到 Lien (底部线条)
        viewBinding.vBottomLien.setBackgroundColor(colors.bottomLienColor)

        viewBinding.tvAdd.show(canAddItem)

        // Warning 同理
        viewBinding.tvWarning.let { warningView ->
            if (warningView.isViewVisible()) {
                // Warning styling is applied only while the warning view is visible, so showing it
                // later keeps old styling until the next updateViews.
                warningView.setTextColor(colors.warningColor)
                warningView.setTextSize(colors.warningSize)
            }
        }
        // The expand/collapse row needs at least two children, since one child cannot be
        // collapsed.
        viewBinding.llSwitchList.show(viewBinding.llEquipmentList.childCount > 1 && this.showSwitchList)
        // Reports (current count, maxCount) on every updateViews, whether or not the count
        // changed.
        updateCountCallback(viewBinding.llEquipmentList.childCount, maxCount)
        // Example: 2 children with maxCount 5 gives "(2/5)" with the 2 in red; with the default
        // maxCount it gives "(2/2147483647)".
        viewBinding.tvCount.show(this.showCount)
        // 数量显示为 (当前/最大)
        viewBinding.tvCount.text = SpannableStringBuilder()
            .appendColorText(text = "(", colorRes = R.color.light_black)
            .appendColorText(text = viewBinding.llEquipmentList.childCount.toString(), colorRes = R.color.new_theme_red)
            .appendColorText(text = "/", colorRes = R.color.light_black)
            .appendColorText(text = maxCount.toString(), colorRes = R.color.light_black)
            .appendColorText(text = ")", colorRes = R.color.light_black)
        if(!this.showTitle){
            // With no title row, a non-empty list gets an 8dp top gap; an empty list gets none.
            viewBinding.llEquipmentList.setPadding(0,if(viewBinding.llEquipmentList.childCount==0) 0 else 8.dp,0,0)
        }else{
            viewBinding.llEquipmentList.setPadding(0,0,0,0)
        }
    }

    // 把当前的全局配置同步到子项
    fun applyChildConfig(view: ChoiceEquipmentChildView) {

        // Copies the view-level flags into the child and updates its views, so changing
        // showDelete, showItemRightArrow or showPurchaseTime needs refreshItemStates to reach
        // existing children.
        view.showStatus=showDelete
        view.binding.tvDelete.show(this.showDelete)

        view.openDetail=this.openDetail
        view.showPrice=this.showItemRightArrow
        view.binding.ivArrow.show(this.showItemRightArrow)
        view.showPurchaseTime=this.showPurchaseTime
        view.binding.tvPurchaseTime.show(this.showPurchaseTime)
        view.noOpenDetailToastText=this.noOpenDetailToastText

    }

    /**
     * 重新同步所有子项的配置与展开/收起状态
     */
    fun refreshItemStates() {
        // Also applies the collapse rule to children of other types, even though only
        // ChoiceEquipmentChildView children get the config.
        for (i in 0 until viewBinding.llEquipmentList.childCount) {
            val itemView = viewBinding.llEquipmentList.getChildAt(i)
            if (itemView is ChoiceEquipmentChildView) applyChildConfig(itemView)

            if(!viewBinding.checkboxSwitchList.isChecked&&viewBinding.llEquipmentList.childCount!=0) {
                itemView.show(i == 0)
            }else{
                itemView.show(true)
            }
        }
    }

    /**
     * Int.MAX_VALUE means no limit; the setter is private so that setMax also runs updateViews.
     */
    var maxCount = Int.MAX_VALUE
        private set

    fun setMax(value: Int){
        maxCount=value
        updateViews()
    }

    private var addEnabled = true // 对应原 showAddItem，现在是唯一数据源
    /**
     * Sets the title colour for both the empty and the data state.
     */
    fun setAddTitleColor(@ColorInt value: Int){
        emptyColors.titleColor=value
        dataColors.titleColor=value
        updateViews()
    }
    fun setAllTitleSize(value: Float){
        emptyColors.titleSize=value
        dataColors.titleSize=value
        updateViews()
    }
    fun setEmptyTitleColor(@ColorInt value: Int){
        emptyColors.titleColor=value
        updateViews()
    }
    fun setEmptyTitleSize(value: Float){
        emptyColors.titleSize=value
        updateViews()
    }
    fun setDataTitleColor(@ColorInt value: Int){
        dataColors.titleColor=value
        updateViews()
    }
    fun setDataTitleSize(value: Float){
        dataColors.titleSize=value
        updateViews()
    }
    fun setEmptyBottomLienColor(@ColorInt value: Int){
        emptyColors.bottomLienColor=value
        updateViews()
    }
    fun setDataBottomLienColor(@ColorInt value: Int){
        dataColors.bottomLienColor=value
        updateViews()
    }
    fun setEmptyWarningColor(@ColorInt value: Int){
        emptyColors.warningColor=value
        updateViews()
    }
    fun setDataWarningColor(@ColorInt value: Int){
        dataColors.warningColor=value
        updateViews()
    }
    fun setEmptyWarningSize(value: Float){
        emptyColors.warningSize=value
        updateViews()
    }
    fun setDataWarningSize(value: Float){
        dataColors.warningSize=value
        updateViews()
    }

    private var viewStyle= ViewStyle.LIEN

    /**
     * FRAME sets showBottomLien to false for good, so switching back to LIEN keeps the line hidden
     * until applyShowBottomLien(true) is called.
     */
    fun setViewStyle(style: ViewStyle) {
        viewStyle=style
        when(style) {
            ViewStyle.LIEN->{
                applyShowBottomLien(this.showBottomLien)
                viewBinding.tvAdd.setBackgroundResource(0)
                viewBinding.tvTitle.setPadding(0, 0, 0, 0)
            }
            ViewStyle.FRAME->{
                showBottomLien = false
                applyShowBottomLien(false)
                // The stroke colour is taken from the state at call time; updateViews does not
                // rebuild this background when the state changes later.
                val strokeColor = getCurrentColors().bottomLienColor
                // setStroke takes pixels, so this is 2px, not 2dp.
                val strokeWidth = 2
                val cornerRadius = 2f

                viewBinding.tvAdd.background = GradientDrawable().apply {
                    setStroke(strokeWidth, strokeColor)
                    setCornerRadius(cornerRadius)
                    setShape(GradientDrawable.RECTANGLE)
                }
                // 标题底部留 4dp 的内边距
                val paddingPx = 4.dp
                viewBinding.tvTitle.setPadding(0, 0,0,paddingPx)
            }
        }
    }

    var showDelete= true  // 子项是否显示删除按钮

    var showTitle= true
        private set
    private var openDetail= true
    /**
     * Changes existing children too, through refreshItemStates.
     */
    fun setOpenDetail(open: Boolean) {
        openDetail=open
        refreshItemStates()
    }
    var showItemRightArrow= true // 子项是否显示右箭头
    var showPurchaseTime= true // 子项是否显示购买时间
    /**
     * Read by updateViews and the checkbox listener; tapping the title sets it back to true.
     */
    var showSwitchList    = true // 控制展开/收起开关的出现条件

    var switchStatus = true
        private set
    /**
     * Setting isChecked calls the checkbox listener only if the value changes; refreshItemStates
     * then applies the collapse rule either way.
     */
    fun setSwitchStatus(status: Boolean) {
        switchStatus = status
        viewBinding.checkboxSwitchList.isChecked = status
        refreshItemStates()
    }
    var showBottomLien = true // 是否显示底部分割线
        private set

    /**
     * No-op by default, so updateViews can always call it.
     */
    private var updateCountCallback: (Int, Int) -> Unit = { _, _ -> } // 供外部使用 Kotlin 原生回调

    private var noOpenDetailToastText:String?=null

    fun getNoOpenDetailToastText(): String? = noOpenDetailToastText

    fun setNoOpenDetailToastText(text: String?) {
        noOpenDetailToastText=text
        refreshItemStates()
    }

    fun setOnSelectedClickListener(listener: OnSelectedClickListener) {
        this.selectedClickListener = listener
    }
    fun setOnDeleteClickListener(listener: OnDeleteClickListener) {
        this.deleteClickListener = listener
    }
    fun setOnUpdateCountChangeListener(listener: (Int, Int) -> Unit) {
        this.updateCountCallback = listener
    }
    /**
     * Gets the beans chosen in the selector after they have replaced the list.
     */
    fun interface OnSelectedClickListener {
        fun onItemsSelected(items: List<EquipmentBean>)
    }
    /**
     * The callback removes the child; not calling it keeps the child.
     */
    fun interface OnDeleteClickListener {
        fun onDeleteClick(callback: () -> Unit)
    }
    /**
     * Attributes must be read before the apply calls below, because those calls write views from
     * the fields.
     */
    init {
        addView(viewInflate)
        viewBinding.llContainer.enableLayoutTransition()
        viewBinding.llEquipmentList.enableLayoutTransition()
        // attrs may be null here, in which case every getter returns its default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChoiceEquipmentView)
        var titleText = typedArray.getString(R.styleable.ChoiceEquipmentView_thirdTextTitle)
        var thirdTextBack = typedArray.getBoolean(R.styleable.ChoiceEquipmentView_thirdTextBack, false)
        showDelete = typedArray.getBoolean(R.styleable.ChoiceEquipmentView_showDelete, showDelete)
        addEnabled = typedArray.getBoolean(R.styleable.ChoiceEquipmentView_addEnabled, addEnabled)
        maxCount= typedArray.getInt(R.styleable.ChoiceEquipmentView_maxCount, maxCount)
        showCount = typedArray.getBoolean(R.styleable.ChoiceEquipmentView_showCount, showCount)

        showTitle= typedArray.getBoolean(R.styleable.ChoiceEquipmentView_showTitle, showTitle)
        openDetail = typedArray.getBoolean(R.styleable.ChoiceEquipmentView_openDetail, openDetail)
        showItemRightArrow = typedArray.getBoolean(R.styleable.ChoiceEquipmentView_showItemRightArrow, showItemRightArrow)
        showPurchaseTime = typedArray.getBoolean(R.styleable.ChoiceEquipmentView_showPurchaseTime, showPurchaseTime)
        // Null when the attribute is absent, unlike the other fields, which keep their initial
        // values.
        noOpenDetailToastText=typedArray.getString(R.styleable.ChoiceEquipmentView_noOpenDetailToastText)
        showSwitchList=typedArray.getBoolean(R.styleable.ChoiceEquipmentView_showSwitchList, showSwitchList)
        switchStatus=typedArray.getBoolean(R.styleable.ChoiceEquipmentView_switchStatus, switchStatus)
        showBottomLien=typedArray.getBoolean(R.styleable.ChoiceEquipmentView_showBottomLien, showBottomLien)

        // Both states share warningColor and warningSize, and set per-state values only for title
        // colour and size and line colour.
        val emptyTitleColor=typedArray.getColor(R.styleable.ChoiceEquipmentView_emptyTitleColor, getColorCompat(R.color.new_theme_blue))
        val emptyTitleSize=typedArray.getFloat(R.styleable.ChoiceEquipmentView_emptyTitleSize, 14f)
        val emptyBottomLienColor=typedArray.getColor(R.styleable.ChoiceEquipmentView_emptyBottomLienColor, getColorCompat(R.color.white))
        val dataTitleColor=typedArray.getColor(R.styleable.ChoiceEquipmentView_dataTitleColor, getColorCompat(R.color.new_theme_red))
        val dataTitleSize=typedArray.getFloat(R.styleable.ChoiceEquipmentView_dataTitleSize, 13f)
        val dataBottomLienColor=typedArray.getColor(R.styleable.ChoiceEquipmentView_dataBottomLienColor, getColorCompat(R.color.white))
        val warningColor=typedArray.getColor(R.styleable.ChoiceEquipmentView_warningColor, getColorCompat(R.color.new_theme_orange))
        val warningSize=typedArray.getFloat(R.styleable.ChoiceEquipmentView_warningSize, 12f)

        // The ordinal indexes styles directly, so a value outside 0..1 throws at the styles lookup
        // below.
        val viewStyleOrdinal = typedArray.getInt(R.styleable.ChoiceEquipmentView_viewStyle, ViewStyle.LIEN.ordinal)

        typedArray.recycle()

        viewStyle=styles[viewStyleOrdinal] //视图样式边框 非线条
        emptyColors=ViewColorSize(emptyTitleColor,emptyTitleSize,emptyBottomLienColor,warningColor,warningSize)
        dataColors=ViewColorSize(dataTitleColor,dataTitleSize,dataBottomLienColor,warningColor,warningSize)
        setTitle(titleText)
        applyShowTitle(this.showTitle)
        setTitleIcon(thirdTextBack)
        viewBinding.tvCount.show(showCount) //应用showcount
        applyShowBottomLien(this.showBottomLien)
        setAddEnabled(addEnabled)
        setViewStyle(this.viewStyle)
        // Listener is registered before the initial isChecked assignment below; that assignment
        // does nothing here because the list is still empty then.
        viewBinding.checkboxSwitchList.setOnCheckedChangeListener { _, isChecked ->
            if(viewBinding.llEquipmentList.childCount==0) return@setOnCheckedChangeListener
            if(!this.showSwitchList) return@setOnCheckedChangeListener
            for (i in 0 until viewBinding.llEquipmentList.childCount) {
                val childView = viewBinding.llEquipmentList.getChildAt(i)
                // 位置0（即 i==0）设为 VISIBLE，其他根据 isChecked 逻辑决定
                if(!isChecked&&viewBinding.llEquipmentList.childCount!=0) {
                    childView.show(i == 0)
                }else{
                    childView.show(true)
                }
            }
        }
        // 初始化时，设置状态
        viewBinding.checkboxSwitchList.isChecked = switchStatus

        // 逻辑：点击整行触发状态变更
        viewBinding.llSwitchList.setOnClickListener {
            // Flips the stored status and the checkbox together; the checkbox listener then
            // updates which children are shown.
            switchStatus = !switchStatus
            viewBinding.checkboxSwitchList.isChecked = viewBinding.checkboxSwitchList.isChecked.not()
        }
        viewBinding.tvAdd.setOnClickListener {
            // The default action opens the selector only when no external add listener is set.
            addClickListener?.onClick(it) ?: showSelector()
        }

        // Tapping the title turns showSwitchList back on and recomputes the switch row.
        viewBinding.tvTitle.setOnClickListener {
            showSwitchList= true
            updateViews()
        }
    }
}
