/*
 * Shows a drawer of filter fields described by a list of DCData, with a title bar whose back
 * button closes it. Callers should fill the list with setViewDataList before showing. initContent
 * creates the controller, so it must run before onShow or getData. On first show the controller
 * has no children, so loading is shown and the fields are built. Later shows reuse the built
 * views. The reload button rebuilds the fields, and confirm dismisses with an apply task only when
 * the controller's isNoReadyOrNot check passes.
 */
package com.mitara.slms.popup.filter

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import filter.settings.callbacks.CommonFilterApplyTask
import app.time.picker.PickerMode
import app.network.style.DcStyle
import com.mitara.base.ext.click
import com.mitara.base.ext.dp
import com.mitara.base.ext.toJson
import com.mitara.slms.R
import com.mitara.slms.base.popup.filter.BaseDrawerFilterPopupView
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCTimeChoiceExtra
import com.mitara.slms.bean.DCTimeData
import com.mitara.slms.popup.filter.dc.DCCommonMoreFilterController

open class CommonMoreFilterPopup(context: Context) : BaseDrawerFilterPopupView(context) {
    val viewDataList = mutableListOf<DCData>()

    lateinit var tvTitle: TextView
    lateinit var ivBack: ImageView

    override fun initContent() {
        val view = LayoutInflater.from(context).inflate(R.layout.drawer_mult_filter_title, null)
        viewBinding.container.addView(view)
        ivBack = view.findViewById(R.id.ivBack)
        tvTitle = view.findViewById(R.id.tvTitle)

        ivBack.setOnClickListener {
            dismiss()
        }

        viewBinding.contentLayout.setPadding(dp(15), dp(4), dp(15), dp(15))

        // The controller is created only here. onShow and getData read the lateinit mController
        // and would throw if they ran before initContent.
        mController = DCCommonMoreFilterController(context)
        viewBinding.contentLayout.addView(mController)

        viewBinding.reloadButton.click {
            getData()
        }
        viewBinding.confirmText.click {
            if (mController.isNoReadyOrNot()) {
                // Runs once the drawer has been dismissed
                dismissWith(CommonFilterApplyTask(this))
            }
        }
    }

    lateinit var mController: DCCommonMoreFilterController


    override fun onShow() {
        // A controller with no child views means the fields were never built, for example on the
        // first show.
        if (mController.childCount <= 0) {
            showLoading()
            getData()
        } else {
            showContent()
        }
    }

    open fun getData() {
        // The loading state is replaced by content or by the empty view, based on the list alone.
        // An empty list still rebuilds the controller with no items.
        if (viewDataList.isNotEmpty()) {
            showContent()
        } else {
            showEmpty()
        }
        // Clearing the old views first stops a reload from adding a second copy of every field.
        mController.removeAllViews()
        mController.dcLayout(DcStyle.SEARCH).setViewItems(viewDataList).build()
    }



    fun setViewDataList(list:List<DCData>?){
        // A null list clears the fields, the same as an empty one.
        viewDataList.clear()
        viewDataList.addAll(list?: emptyList())
    }

    var callback:(List<Cond>)->Unit = {}
        /**
         * Renaming the setter on the JVM avoids a clash with setCallback below, which has the same
         * JVM signature as the default property setter.
         */
        @JvmName("assignCallback") set

    fun setCallback(callback:(List<Cond>)->Unit){
        this.callback = callback
    }

    companion object {
        /**
         * Builds a time range filter item whose start and end values go to the given field names.
         */
        fun createTimeField(
            title: String,
            startFieldName: String,
            endFieldName: String,
            timeMode: PickerMode,
            needAllTime: Boolean,
        ): DCData {
            // The start and end field names are packed into one extra object, then serialized as
            // JSON into fieldName instead of a single plain name.
            val timeChoiceExtra = DCTimeChoiceExtra(startFieldName, endFieldName, needAllTime)

            return DCData(
                type = "time_multi_field_name",
                fieldName = timeChoiceExtra.toJson,
                title = title,
                timeData = DCTimeData(timeMode.code)
            )
        }
    }

}
