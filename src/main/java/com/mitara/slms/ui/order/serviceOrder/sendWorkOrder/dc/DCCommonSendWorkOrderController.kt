/*
 * Builds the work-order form: for each field it picks a widget by fieldName, lets the start-time
 * and end-time widgets read each other's selected value through findChild, and shows or hides
 * later children when the processorId widget calls back. Before the base required-field check, it
 * rejects a form in which an assistant has the same uid as a host. historyWorkOrderExpFTime,
 * historyWorkOrderExpPrsTime, reuseButtonEnabled and onReuseBtnClick are passed into widget
 * constructors when createDynamicChild runs, so they must be set before the children are built;
 * changing them later does not reach widgets already made.
 */
package com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.dc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.dc.form.DCAssistPeopleChild
import app.dc.form.DCEndTimeChild
import app.dc.form.DCHostPeopleChild
import app.dc.form.DCStartTimeChild
import app.dc.form.DcReuseChildBuilder
import app.dc.view.field.DCFieldView
import app.image2.show
import app.network.style.BaseDCChild
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.DCCommonController
import com.mitara.view.select.SelectView

/**
 * 派工单表单控制类
 */
class DCCommonSendWorkOrderController : DCCommonController {

    companion object {
        //默认索引
        const val defaultIndex = 0

    }


    //进行过编辑
    var hasEdit = false

    var reuseButtonEnabled = true
    var onReuseBtnClick: (view: View) -> Unit = {}


    var historyWorkOrderExpFTime = 0L

    var historyWorkOrderExpPrsTime = 0L


    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )


    /**
     * Works by child position, so the child order matters. Indexes 0 and 1 always get show(true).
     * Index 2 gets reuseButtonEnabled when enabled is true. Every other case gets enabled. For
     * example, enabled=false passes false to index 2 and to all later children.
     */
    fun setChildrenEnabled(enabled: Boolean) {
        for (index in 0 until childCount) {
            val view = getChildAt(index)
            if (index == 0 || index == 1) {
                view.show(true)
            } else {
                if (index == 2 && enabled) {
                    //特殊
                    view.show(reuseButtonEnabled)
                } else {
                    view.show(enabled)
                }
            }
        }
    }

    override fun createDynamicChild(viewData: DCData): DCFieldView {
        return when (viewData.fieldName) {

            "expFTime" -> {
                DCStartTimeChild(
                    context,
                    viewStyle,
                    viewData,
                    historyWorkOrderExpFTime
                ) {

                    // Falls back to 0L when the end-time child is missing, its childView is not a
                    // SelectView, or its selectValue is not a Long.
                    val endTime = ((findChild("expPrsTime") as? DCEndTimeChild)?.childView as? SelectView)?.selectValue as? Long
                      ?:0L
                    endTime
                }
            }
            "expPrsTime" -> {
                DCEndTimeChild(context, viewStyle, viewData, historyWorkOrderExpPrsTime, {

                    val startTime = ((findChild("expFTime") as? DCStartTimeChild)?.childView as? SelectView)?.selectValue as? Long
                      ?: 0L

                    startTime
                }, {

                    // Third argument: clears the start-time SelectView's text by calling
                    // setText(null).
                    if (findChild("expFTime") is DCStartTimeChild) {
                        ((findChild("expFTime") as DCStartTimeChild).childView as? SelectView)?.setText(null)
                    }


                })
            }
            "assistantIds" -> {
                DCAssistPeopleChild(context, viewStyle, viewData)
            }
            "ReuseButton" -> {
                DcReuseChildBuilder(
                    context,
                    viewStyle,
                    viewData,
                    reuseButtonEnabled,
                    onReuseBtnClick
                )
            }
            "processorId" -> {
                // This is the only place where setChildrenEnabled is wired to a widget.
                DCHostPeopleChild(context, viewStyle, viewData) { setChildrenEnabled(it) }
            }
            else -> {
                //调用基类生成默认view
                super.createDynamicChild(viewData)
            }
        }
    }

    /**
     * A true result means the form fails. If either people child is missing, only the base check
     * runs.
     */
    override fun isRequiredEmpty(check: Boolean, successPreFix: String?, errorPreFix: String?): Boolean {
        val host = findChild("processorId")
        val assist = findChild("assistantIds")
        if (host == null || assist == null) {
            return super.isRequiredEmpty(check, successPreFix, errorPreFix)
        }
        if (host is DCHostPeopleChild && assist is DCAssistPeopleChild) {
            // Compares every assistant with every host by uid. The first match shows the toast and
            // returns true without running the base check, whatever the value of check. Example:
            // assistant uids [3, 5] and host uid [5] stop on 5.
            assist.assistPeople2.forEach { aa ->

                host.hostPeople2.forEach { hh ->
                    if (aa.uid == hh.uid) {

                        showToast((successPreFix ?: "") + "主办人和协办人不能重复")
                        return true
                    }
                }

            }

        }

        return super.isRequiredEmpty(check, successPreFix, errorPreFix)
    }

}
