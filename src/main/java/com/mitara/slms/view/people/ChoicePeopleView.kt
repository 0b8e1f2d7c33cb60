/*
 * Shows a chosen set of people as a non-scrolling grid with an optional trailing add item. It
 * switches the title, bottom line and warning styling between an empty state and a filled state.
 * Attributes read in init fill two mutable ViewColorSize objects and set up two item binders
 * registered on one BindItemAdapter. Each list change goes through submitPeople or the delete
 * callback: these rebuild the items, re-add the add item while under maxCount, recompute the state
 * in applyStyle and then fire the change listener. Tapping the add item opens selectPeople and
 * feeds its result back into submitPeople.
 */
package com.mitara.slms.view.people

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.mitara.base.ext.selectPeople
import com.mitara.base.ext.setupRecyclerView
import app.image2.addPositionDrawables
import app.image2.isShowing
import app.image2.show
import app.people.choice.ChoicePeopleAddAdapter
import app.people.choice.ChoicePeopleItem
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.R
import com.mitara.slms.bean.ChoicePeopleAdd
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.databinding.ViewChoicePeopleBinding
import com.mitara.slms.popup.people.SelectPeoplePop

/**
 * 选择人员界面.
 */
class ChoicePeopleView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  // Chosen only by applyStyle, from the current adapter items.
  enum class DisplayState {
    ///没有数据的默认状态
    DEFAULT,

    /// 有数据的状态
    DATA;
  }

  // The fields are var so the style setters can change them in place; applyStyle then pushes the
  // values to the views.
  data class ViewColorSize(
    @ColorInt var titleColor: Int,
    var titleSize: Float,
    @ColorInt var bottomLienColor: Int,
    @ColorInt var warningColor: Int,
    var warningSize: Float,
  )

  //region 改变数据改变状态就是直接用空的默认状态配置(通常没有数据), 和选中人员之后的配置状态页面(线)
  private var state = DisplayState.DEFAULT
  // Returns the live style object rather than a copy, so changing it changes the stored style.
  val currentStyle get() = when (state) {
    DisplayState.DEFAULT -> emptyStyle
    DisplayState.DATA -> dataStyle
  }

  @ColorInt
  private fun resolveColor(@ColorRes id: Int) = ContextCompat.getColor(context, id)

  // Has no initializer; both styles are assigned in init from attributes before anything reads
  // them.
  private var emptyStyle: ViewColorSize
  private var dataStyle: ViewColorSize

  /** 根据是否有人员切换状态, 并应用对应的样式. */
  private fun applyStyle() {
    //根据是否有人员确定当前状态
    state = if (if (hasAddItem()) adapter.items.size > 1 else adapter.items.isNotEmpty()) {
      // The add item does not count as data: one person plus the add item gives 2 items, so DATA;
      // the add item alone gives 1, so DEFAULT.
      DisplayState.DATA
    } else {
      DisplayState.DEFAULT
    }

    //根据当前状态应用样式
    val style = currentStyle

    viewBinding.tvTitle.apply {
      setTextColor(style.titleColor)
      textSize = style.titleSize
    }

    viewBinding.vBottomLien.setBackgroundColor(style.bottomLienColor)

    // Restyled only while the warning is visible; a hidden warning keeps its old color and size
    // until the next call.
    viewBinding.tvWarning.takeIf { it.isShowing }?.apply {
      setTextColor(style.warningColor)
      textSize = style.warningSize
    }
  }
  //endregion


  //region 点击事件更改
  /** 选择人员时的范围限制. */
  var limit = SelectPeoplePop.Limit.ALL


  /** 选择人员时的关联类型. */
  var associationType = SelectPeoplePop.AssociationType.DEF

  /** 选择人员时的关联 id. */
  var associationId: String? = null

  /** 选择人员, 默认数据筛选. */
  private var filterPeopleList: List<PeopleBean>? = null

  // Stored and passed unchanged to selectPeople when the add item is tapped.
  fun setFilterPeopleList(filterPeopleList: List<PeopleBean>) {
    this.filterPeopleList = filterPeopleList
  }
  //endregion


  /**
   * 获取当前显示的人员集合.
   * 过滤掉 "+" 添加项目.
   */
  val peopleList: List<PeopleBean>
    get() = ArrayList<PeopleBean>().apply {
      // Builds a new list on each read, keeping only PeopleBean items, so the add item and any
      // other item type are dropped.
      adapter.items.forEach {
        if (it is PeopleBean) {
          add(it)
        }
      }
    }


  //region 以下是一些配置
  /** 设置添加按钮图标. */
  fun setAddIcon(@DrawableRes iconRes: Int) {
    // The add binder reads its options while binding, so a full refresh is needed for existing
    // rows to change.
    addOptions.avatarRes = iconRes
    adapter.notifyDataSetChanged()
  }

  /** 设置添加按钮标题颜色. */
  fun setAddTitleColor(@ColorInt color: Int) {
    // Written to both styles so the color stays the same whichever state is active.
    emptyStyle.titleColor = color
    dataStyle.titleColor = color
    applyStyle()
  }

  /** 设置全部样式下的标题字体大小. */
  fun setAllTitleSize(size: Float) {
    emptyStyle.titleSize = size
    dataStyle.titleSize = size
    applyStyle()
  }

  /** 设置人员列表时的底线颜色. */
  fun setDataBottomLienColor(@ColorInt color: Int) {
    dataStyle.bottomLienColor = color
    applyStyle()
  }

  /** 设置人员列表时的标题文字颜色. */
  fun setDataTitleColor(@ColorInt color: Int) {
    dataStyle.titleColor = color
    applyStyle()
  }

  /** 设置人员列表标题文字大小. */
  fun setDataTitleSize(size: Float) {
    dataStyle.titleSize = size
    applyStyle()
  }

  /** 设置有人员时的提示文字颜色. */
  fun setDataWarningColor(@ColorInt color: Int) {
    dataStyle.warningColor = color
    applyStyle()
  }

  /** 设置有人员时的提示文字大小. */
  fun setDataWarningSize(size: Float) {
    dataStyle.warningSize = size
    applyStyle()
  }

  /** 设置无人员时的底线颜色. */
  fun setEmptyBottomLienColor(@ColorInt color: Int) {
    emptyStyle.bottomLienColor = color
    applyStyle()
  }

  /** 设置无人员时的标题文字颜色. */
  fun setEmptyTitleColor(@ColorInt color: Int) {
    emptyStyle.titleColor = color
    applyStyle()
  }

  /** 设置无人员标题列表标题文字大小. */
  fun setEmptyTitleSize(size: Float) {
    emptyStyle.titleSize = size
    applyStyle()
  }

  /** 设置无人员时的提示文字颜色. */
  fun setEmptyWarningColor(@ColorInt color: Int) {
    emptyStyle.warningColor = color
    applyStyle()
  }

  /** 设置无人员时的提示文字大小. */
  fun setEmptyWarningSize(size: Float) {
    emptyStyle.warningSize = size
    applyStyle()
  }

  /** 修改人员项和添加项的连接符号. */
  fun setLinkSymbol(link: String) {
    // The person binder and the add binder each keep their own copy of the link, so both are
    // updated.
    linkSymbolOptions.link = link
    addOptions.link = link
    adapter.notifyDataSetChanged()
  }

  /** 设置连接符号图标. */
  fun setLinkSymbolIcon(@DrawableRes iconRes: Int) {
    linkSymbolOptions.iconRes = iconRes
    addOptions.icon = iconRes
    adapter.notifyDataSetChanged()
  }

  /** 布局方向是否是右->左 默认左->右. */
  var rtl: Boolean = false
    set(value) {
      field = value
      val layoutDirection = if (field) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
      viewBinding.recyclerView.layoutDirection = layoutDirection
      // Delete display is tied to the direction: it is shown only in right-to-left mode.
      linkSymbolOptions.showDelete = field
      adapter.notifyDataSetChanged()
    }

  /** 设置标题文字. */
  fun setTitle(value: CharSequence?) {
    viewBinding.tvTitle.text = value
  }

  var showTitle: Boolean = true
    set(value) {
      field = value
      viewBinding.tvTitle.show(field)
    }
  var showBottomLien: Boolean = true
    set(value) {
      field = value
      viewBinding.vBottomLien.show(field)
    }

  // 初始化时直接写入, 此时列表相关对象尚未创建
  private var spanCountValue: Int = 5

  // The getter uses spanCountValue, so reading it in init is safe before layoutManager exists. The
  // setter also pushes the count to the grid and both binders.
  var spanCount: Int
    get() = spanCountValue
    set(value) {
      spanCountValue = value
      layoutManager.spanCount = value
      linkSymbolOptions.spanCount = value
      addOptions.spanCount = value
      adapter.notifyDataSetChanged()
    }

  // Read once in init when the person binder is built; assigning it later does not change that
  // binder.
  var hasDelete = true

  // Read on every submit and delete, unlike the symbol flags, which reach the binders only in
  // init.
  var hasAdd = true

  // When false, tapping the add item still clears the warning but does not open the picker.
  var addClick = true

  /** 最多允许选择的人员数量. */
  var maxCount: Int = Int.MAX_VALUE;

  /** 是否有正负号(+/-) */
  var hasLinkSymbol: Boolean = false

  /** 是否有正负图标 */
  var hasLinkSymbolIcon: Boolean = false


  fun setOnChangeListener(changeListener: () -> Unit) {
    onChangeListener = changeListener
  }

  // Defaults to a no-op so it can be called before any listener is set.
  private var onChangeListener: () -> Unit = {}

  /** 清除警告提示, 并按当前状态重置底线. */
  private fun resetWarning() {
    // Uses the state from before the caller changes the items; submitPeople restores the correct
    // line color through applyStyle afterwards.
    val style = currentStyle

    viewBinding.tvWarning.apply {
      text = null
      show(false)
    }

    viewBinding.vBottomLien.apply {
      setBackgroundColor(style.bottomLienColor)
      // Visibility follows showBottomLien instead of always showing the line.
      show(showBottomLien)
    }
  }

  private fun updateTitleIcon(show: Boolean) {
    // Passes 0 when the icon is not wanted, instead of an icon resource.
    viewBinding.tvTitle.addPositionDrawables(if (show) R.drawable.icon_edittext_favourite else 0)
  }

  /** 提交人员列表. */
  fun submitPeople(list: List<PeopleBean>) {
    //重置警告状态并根据状态添加[+]
    this.resetWarning()
    // Replaces the whole list; picker results therefore overwrite the current people rather than
    // being merged into them.
    adapter.clearItems()
    adapter.addItems(list)
    // After clearItems and addItems of PeopleBean values, this mainly checks hasAdd and room under
    // maxCount, e.g. 2 people with maxCount 3 gets a trailing add item.
    if (!hasAddItem() && hasAdd && adapter.itemCount < maxCount) {
      adapter.addItem(ChoicePeopleAdd())
    }
    adapter.notifyDataSetChanged()
    // Runs after the items are final, so the state reflects the new count; the listener fires last
    // and sees the styled view.
    applyStyle()
    onChangeListener()
  }

  private fun hasAddItem(): Boolean {
    // Reports false whenever hasAdd is off, even if an add item is in the list.
    if (!hasAdd) return false
    for (item in adapter.items) {
      if (item is ChoicePeopleAdd) return true
    }
    return false
  }
  //endregion


  // region initialization 初始化
  val viewBinding: ViewChoicePeopleBinding
  private val adapter: BindItemAdapter
  private val layoutManager: GridLayoutManager
  private val linkSymbolOptions: ChoicePeopleItem
  private val addOptions: ChoicePeopleAddAdapter

  init {
    // Inflating with a null root drops the layout's root attributes; addView then gives the root
    // this FrameLayout's default params.
    val inflaterView = LayoutInflater.from(context).inflate(R.layout.view_choice_people, null)
    viewBinding = ViewChoicePeopleBinding.bind(inflaterView)
    addView(inflaterView)

    //获取属性
    val ta = context.obtainStyledAttributes(attrs, R.styleable.ChoicePeopleView)
    //标题文字
    val titleText = ta.getString(17)
    //标题图标
    val showTitleIcon = ta.getBoolean(18, false)
    //是否显示标题
    showTitle = ta.getBoolean(15, showTitle)
    //是否显示底线
    showBottomLien = ta.getBoolean(11, showBottomLien)
    //人员显示是否可以删除
    hasDelete = ta.getBoolean(12, hasDelete)
    //是否显示添加按钮
    hasAdd = ta.getBoolean(10, hasAdd)
    //是否开启 + - 号显示.
    hasLinkSymbol = ta.getBoolean(13, hasLinkSymbol)
    val link = ta.getString(6)
    //是否开启连接符号图标
    hasLinkSymbolIcon = ta.getBoolean(14, hasLinkSymbolIcon)
    val linkIcon = ta.getResourceId(7, R.drawable.icon_like)
    //人员列表每一行显示多少个.
    spanCountValue = ta.getInt(16, spanCountValue)
    //最多允许选择多少个人员.
    maxCount = ta.getInt(8, maxCount)
    //控制布局方向 rtl, ltr
    val rtl = ta.getBoolean(9, false)


    //初始状态样式设置
    emptyStyle = ViewColorSize(
      titleColor = ta.getColor(4, resolveColor(R.color.text_secondary)),
      titleSize = ta.getFloat(5, 14f),
      bottomLienColor = ta.getColor(3, resolveColor(R.color.stroke_line)),
      warningColor = ta.getColor(19, resolveColor(R.color.tool_alert)),
      warningSize = ta.getFloat(20, 12f)
    )

    //有数据时的样式设置
    dataStyle = ViewColorSize(
      titleColor = ta.getColor(1, resolveColor(R.color.text_primary)),
      titleSize = ta.getFloat(2, 13f),
      bottomLienColor = ta.getColor(0, resolveColor(R.color.stroke_line)),
      warningColor = ta.getColor(19, resolveColor(R.color.tool_alert)),
      warningSize = ta.getFloat(20, 12f)
    )
    // Every attribute value has been copied out by this point, so the typed array is released
    // before the list is built.
    ta.recycle()

    //列表 -- 关于防止滑动相关
    adapter = BindItemAdapter()
    // Both scroll directions are disabled, so the grid never scrolls on its own.
    layoutManager = object : GridLayoutManager(context, spanCount) {
      override fun canScrollHorizontally() = false
      override fun canScrollVertically() = false
    }
    viewBinding.recyclerView.setupRecyclerView(adapter, layoutManager)
    //连接符号为空时默认使用 "+"
    val linkString = if (link.isNullOrEmpty()) "+" else link

    linkSymbolOptions = ChoicePeopleItem(linkString, linkIcon, rtl, spanCount, hasDelete, hasLinkSymbol, hasLinkSymbolIcon) {
      // Shows the removal with a full refresh, then notifies the listener and clears any warning.
      adapter.removeItemSilently(it)
      adapter.notifyDataSetChanged()
      onChangeListener()
      resetWarning()
      // 未达上限且没有添加按钮时, 补上添加按钮
      if (adapter.items.size < maxCount) {
        // The add item can only be missing when the list was full. For example, with maxCount 3
        // and three people, deleting one leaves 2 items and the add item is appended back.
        for (item in adapter.items) {
          if (item is ChoicePeopleAdd) {
            applyStyle()
            return@ChoicePeopleItem
          }
        }
        if (hasAdd) {
          adapter.addItem(ChoicePeopleAdd())
        }
        adapter.notifyDataSetChanged()
        applyStyle()
      }
    }
    // Built from the same link text, icon, span count and flags as the person binder, so both item
    // types draw the link the same way.
    addOptions = ChoicePeopleAddAdapter(linkString, linkIcon, spanCount, hasLinkSymbol, hasLinkSymbolIcon) {
      resetWarning()
      if (addClick) {
        // Asks for single selection when maxCount is 1, and passes the current people and the
        // filter so the picker starts from them.
        context.selectPeople(
          maxCount == 1,
          null,
          limit,
          associationId,
          associationType,
          maxCount,
          peopleList,
          filterPeopleList
        ) {

          submitPeople(it)

        }
      }
    }

    with(adapter) {
      // Items are matched to binders by class: PeopleBean items use the person binder and
      // ChoicePeopleAdd uses the add binder.
      register(PeopleBean::class.java, linkSymbolOptions)
      register(ChoicePeopleAdd::class.java, addOptions)
    }

    //设置初始化
    this.showTitle = showTitle
    // Runs the setters again now that the options and adapter exist, so they can refresh the list.
    this.setTitle(titleText)
    this.updateTitleIcon(showTitleIcon)
    this.showBottomLien = showBottomLien
    // Runs the rtl setter, which sets the direction and showDelete and refreshes the list.
    this.rtl = rtl
    // An empty submit adds the add item when hasAdd is set and leaves the view in the DEFAULT
    // style.
    this.submitPeople(emptyList())
    //应用样式
    this.applyStyle()

  }
  //endregion

}
