/*
 * Extends the shared DC form controller for new customers so that two field names get dedicated
 * views, built from values the screen sets on this controller.
 */
package com.mitara.slms.ui.customer.dc

import android.content.Context
import android.util.AttributeSet
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.DCCommonController
import app.dc.view.field.DCFieldView
import com.mitara.slms.ui.customer.add.dc.DCSimilarCustomerName as SimilarCustomerNameField
import app.account.CustomerAccountChildBuilder

/**
 * 新建客户，通用DC控制器，用于加载DC
 *
 */
public class DCCommonAddCustomerController : DCCommonController {

    // 账户
    public var sybAccount: String? = null

    // 密码
    public var sybPassword: String? = null

    // 当前客户ID，交给重复客户名称控件使用
    public var selfCustomerId: String? = null

    /**
     * The shorter constructors chain down to the three-argument one, which hands everything to
     * DCCommonController.
     */
    public constructor(context: Context):this(context, null)

    public constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 根据字段数据，自行添加自定义的控件
     *
     * @param viewData 新增字段的数据
     */
    override fun createDynamicChild(viewData: DCData): DCFieldView {
        // Matches on the exact fieldName string and reads selfCustomerId, sybAccount and
        // sybPassword at the moment each child is built, so they must be set first; every other
        // field falls back to the parent's view.
        return when(viewData.fieldName){
            // 重复客户名称 处理控件。
            "SimilarCustomerName" -> SimilarCustomerNameField(context, viewStyle, viewData, selfCustomerId)
            "smasAccount" -> CustomerAccountChildBuilder(context, viewStyle, viewData, sybAccount, sybPassword)
            else -> super.createDynamicChild(viewData)
        }
    }
}
