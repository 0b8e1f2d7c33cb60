/*
 * Builds one editable contact block for a new customer: a header with a title and delete button,
 * then text inputs and two pickers stacked vertically in the order they are created. Public
 * properties read and write straight through to the child widgets, so the widgets hold the data.
 * Address and coordinates come only from the map picker, which fills the address field and the
 * latitude and longitude strings together. The params getter turns the current state into a
 * request map, and validate reports through its return value and a warning or toast whether the
 * block should be rejected.
 */
package com.mitara.slms.ui.customer.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvovio.layout._LinearLayout
import com.mitara.base.ext.dp
import com.mitara.base.ext.getColor
import com.mitara.slms.ui.map.openMapPicker
import com.mitara.base.ext.enable as setViewState
import com.mitara.base.ext.showBottomPopup
import com.mitara.base.ext.toast
import com.mitara.slms.R
import com.mitara.slms.bean.BottomPopItem
import app.user.gender.Gender
import com.mitara.view.input.InputText
import com.mitara.view.select.SelectView
import app.input.type.InputType
import com.mitara.base.ext.setViewSize as viewSize
import java.util.HashMap

/**
 * @Description  新建客户-联系人View
 */
class AddCustomerContactsView @JvmOverloads constructor(
    mContext: Context,
    att: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, att, defStyleAttr) {

    /**
     * Assigned during construction of the header row in init; validate uses its text to prefix the
     * empty-contact toast.
     */
    lateinit var titleView: TextView
    lateinit var titleDeleteView: TextView

    /**
     * The header row is a direct child, so setEdit reaches it through the generic else branch.
     */
    val headerRow: LinearLayout
    val nameInput: InputText
    val phoneInput: InputText
    val addressSelect: SelectView
    val sexSelect: SelectView
    val deptInput: InputText
    val jobInput: InputText
    val qqInput: InputText
    val weChatInput: InputText
    val emailInput: InputText

    /**
     * 是否可编辑
     * */
    private var editable = true

    /**
     * 地址坐标
     * */
    var latitude: String? = null
    /**
     * Written only by the map picker callback, as the number's toString or null; params and
     * validate treat empty, null and zero text as having no coordinate.
     */
    var longitude: String? = null

    /**
     * 获取关联的客户名称
     * */
    private var customerNameGetter: () -> String? = { null }

    /**
     * The getter supplies the map search keyword when no address has been picked yet; the default
     * returns null.
     */
    fun setOnGetCustomerName(get: () -> String?) {
        customerNameGetter = get
    }

    /**
     * These properties keep no state of their own; each delegates to its widget, so values set
     * before a widget is built would fail, and all widgets exist once init has run.
     */
    var name: String?
        set(values) {
            nameInput.text = values
        }
        get() {
            return nameInput.text
        }

    var phone: String?
        set(value) {
            phoneInput.text = value
        }
        get() {
            return phoneInput.text
        }

    /**
     * Read-only here because the address is set only through the map picker together with the
     * coordinates.
     */
    val address: String?
        get() = addressSelect.text

    var dept: String?
        set(value) {
            deptInput.text = value
        }
        get() {
            return deptInput.text
        }
    var job: String?
        set(value) {
            jobInput.text = value
        }
        get() = jobInput.text

    var QQ: String?
        set(value) {
            qqInput.text = value
        }
        get() = qqInput.text

    var weChat: String?
        set(value) {
            weChatInput.text = value
        }
        get() = weChatInput.text

    var email: String?
        set(value) {
            emailInput.text = value
        }
        get() = emailInput.text

    /**
     * The selected value is the gender code from the popup item, not the shown label.
     */
    val sex: Any?
        get() = sexSelect.selectValue

    val sexValueObj: Any?
        get() = sexSelect.selectValue


    /**
     * 获取包含信息的实体
     * */
    val params: HashMap<String, Any?>
        get() = hashMapOf<String, Any?>().apply {
            // Every key is always present, even with a null value, except the two coordinate keys.
            put("name", name)
            put("phone", phone)
            // Coordinates are sent only when the address and both values are non-empty and neither
            // equals "0.0"; for example latitude "31.2" with longitude "0.0" sends the address
            // without addressLat or addressLng.
            if (address.isNullOrEmpty().not()
                && latitude.isNullOrEmpty().not()
                && longitude.isNullOrEmpty().not()
                && latitude != "0.0"
                && longitude != "0.0"
            ) {
                put("addressLat", latitude)
                put("addressLng", longitude)
            }
            put("address", address)
            put("sex", sex)
            put("dept", dept)
            put("job", job)
            put("we_chat_number", weChat)
            put("qq_number", QQ)
            put("email", email)
        }

    /**
     * 设置刪除按钮点击事件
     */
    fun setDelClickListener(listener: OnClickListener) {
        titleDeleteView.setOnClickListener(listener)
    }

    /**
     * 是否可编辑
     * */
    fun setEdit(isEdit: Boolean) {
        // The flag is stored so openLocationPicker can ignore clicks while the block is read-only.
        editable = isEdit
        // 子项业务
        for (i in 0 until childCount) {
            // Only direct children are visited; inputs toggle typing, selects toggle click
            // handling, anything else such as the header row gets the generic state change.
            when (val next = getChildAt(i)) {
                is InputText -> next.setInput(isEdit)
                is SelectView -> next.click = isEdit
                else -> next.setViewState(isEdit)
            }
        }
        // 删除按钮状态
        titleDeleteView.setViewState(editable)
    }

    /**
     * 检测数据
     * */
    fun validate(): Boolean {
        // Returns true when a problem was shown to the user and false as soon as any field has
        // content, checked in this order.
        return when {
            // 有地址选中但无坐标点时提示
            address.isNullOrEmpty().not() && latitude.isEmptyOrZero() && longitude.isEmptyOrZero() -> {
                // Both coordinates must be empty or zero to hit this case, for example latitude
                // "0" with longitude null; one valid coordinate skips it.
                addressSelect.showWarning("当前无地址坐标，请在地图内选择！", true)
                true
            }
            name.isNullOrEmpty().not() -> false
            phone.isNullOrEmpty().not() -> false
            address.isNullOrEmpty().not() -> false
            dept.isNullOrEmpty().not() -> false
            job.isNullOrEmpty().not() -> false
            weChat.isNullOrEmpty().not() -> false
            QQ.isNullOrEmpty().not() -> false
            email.isNullOrEmpty().not() -> false
            else -> {
                // The title prefix is used only while the header row is visible.
                if (headerRow.visibility == View.VISIBLE) {
                    toast("${titleView.text}: 请填写联系人")
                } else {
                    toast("请填写联系人")
                }
                true
            }
        }
    }

    init {
        // Children appear in the order they are added, so the order of the create calls below is
        // the on-screen order.
        orientation = VERTICAL

        // 头部 - 标题 & 删除按钮
        headerRow = _LinearLayout(context).apply {
            // Full width, fixed 44dp height; the title takes the remaining width through weight 1.
            layoutParams = LinearLayout.LayoutParams(-1, 44.dp())
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(16.dp(), 0, 8.dp(), 0)
            setBackgroundColor(getColor(R.color.window_bg))

            titleView = TextView(context).apply {
                text = "联系人"
                textSize = 16f
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = LinearLayout.LayoutParams(0, 42.dp()).apply {
                    weight = 1f
                }
            }
            addView(titleView)

            titleDeleteView = TextView(context).apply {
                text = "删除"
                setPadding(8.dp(), 0, 8.dp(), 0)
                setTextColor(getColor(R.color.erroe))
                textSize = 16f
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = LinearLayout.LayoutParams(-2, 44.dp())
            }
            addView(titleDeleteView)
        }
        // The header is added first so it sits above every field.
        addView(headerRow)

        // 联系人姓名
        nameInput = createInputField("联系人")

        // 联系电话
        phoneInput = createInputField("联系电话")
        // Input mode is set after creation because createInputField applies no mode of its own.
        phoneInput.inputMode = InputType.PHONE


        // 联系地址
        addressSelect = createSelectField(
            "联系地址",
            "请选择联系地址",
            onClick = this::openLocationPicker
        ).apply {
            // 地址选择图标
            addContent(ImageView(mContext).apply {
                viewSize(-2, -1)
                visibility = View.VISIBLE
                setPadding(4.dp(), 0, 4.dp(), 0)
                setImageResource(R.drawable.img_map_address)
                this@AddCustomerContactsView.gravity = Gravity.CENTER_VERTICAL
                // The map icon opens the same picker as a click on the field itself.
                setOnClickListener { this@AddCustomerContactsView.openLocationPicker() }
            })
            showRightArrows = false
            showClear = false
        }

        // 性别
        val itemList = arrayListOf<BottomPopItem<Int>>().apply {
            // Each item pairs a display label with the gender code stored as the select value.
            add(BottomPopItem(Gender.MALE.genderName, Gender.MALE.gender))
            add(BottomPopItem(Gender.FEMALE.genderName, Gender.FEMALE.gender))
            add(BottomPopItem("保密", Gender.UNKNOWN.gender))
        }
        sexSelect = createSelectField("性别", "请选择")
        // 点击弹出性别选择
        sexSelect.bindClick {
            // The chosen label is shown and its code stored, which the sex property later returns.
            mContext.showBottomPopup("请选择性别", items = itemList) { item, _ -> sexSelect.setText(item.text, item.value) }
        }

        // 所属部门
        deptInput = createInputField("部门")

        // 职位
        jobInput = createInputField("职位")

        // QQ
        qqInput = createInputField("QQ")

        // 微信
        weChatInput = createInputField("微信")

        // 邮箱
        emailInput = createInputField("邮箱")
        emailInput.inputMode = InputType.EMAIL
    }

    /**
     * 打开地址选择器
     * */
    private fun openLocationPicker() {
        // Clicks do nothing while editing is off.
        if (editable) {
            // 地址为空时，以客户名称作为关键字
            val keyword =
                if (address.isNullOrEmpty()) customerNameGetter.invoke() else this.addressSelect.text
            // 地图选择成功
            context.openMapPicker(keyword = keyword, lat = latitude, lng = longitude) { pickedAddress, lat, lng ->
                addressSelect.setText(pickedAddress)
                // A null number from the picker leaves the coordinate null rather than the text
                // "null".
                latitude = lat?.toString()
                longitude = lng?.toString()
            }
        }
    }

    /**
     * 创建InputText
     * */
    private fun createInputField(
        title: String,
        inputHint: String? = "请输入",
        focusListener: ((Boolean) -> Unit)? = {}
    ): InputText {
        // Creates the field and appends it to this layout right away, so each call both returns
        // the widget and places it.
        return InputText(context).apply {
            setBackgroundColor(getColor(R.color.white))
            setPadding(16.dp(), 0, 16.dp(), 0)
            this.title = title
            hint = inputHint
            // Limits every text field to 30 characters, including email and phone.
            maxInputLength = 30
            // 焦点变化监听
            setFocusListener { _, hasFocus -> focusListener?.invoke(hasFocus) }
            this@AddCustomerContactsView.addView(this)
        }
    }

    /**
     * 创建SelectView
     * */
    private fun createSelectField(
        title: String,
        hint: String,
        onClick: (() -> Unit)? = null,
    ): SelectView {
        return SelectView(context).apply {
            setBackgroundColor(getColor(R.color.white))
            setPadding(16.dp(), 0, 16.dp(), 0)
            this.title = title
            setHint(hint)
            // A click is bound only when a callback is given; the sex select instead binds its own
            // after creation.
            onClick?.also { bindClick { onClick.invoke() } }
            this@AddCustomerContactsView.addView(this)
        }
    }

    // 检查坐标是否为空或为0
    fun String?.isEmptyOrZero(): Boolean {
        // Treats null, empty, "0.0" and "0" as no coordinate, for example "0" is true and "0.00"
        // is false.
        return this.isNullOrEmpty() || this == "0.0" || this == "0"
    }
}
