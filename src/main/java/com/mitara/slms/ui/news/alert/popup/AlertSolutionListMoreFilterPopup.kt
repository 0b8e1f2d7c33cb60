/*
 * Builds the "more filters" popup for the alert solution list. Two framed text inputs, for model
 * number and fault type, go into the content layout before the base popup sets up its own content.
 * getData loads the remaining filter items from the repository, then fills the inputs from
 * modelNumber and type and hands the items to the base popup. The one-shot location and content
 * values are then cleared. A failed load ends in showError.
 */
package com.mitara.slms.ui.news.alert.popup

import android.content.Context
import android.view.ViewGroup
import com.mitara.base.ext.launchSafely
import app.scope.coroutine.getViewScope
import app.alert.solution.repository.AlertSolutionFilterRepository
import app.input.type.BorderStyle
import com.mitara.slms.R
import com.mitara.slms.popup.filter.CommonMoreFilterPopup
import com.mitara.view.input.InputText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitara.base.ext.getColor

/**
 * The caller sets these values before getData runs; they seed the inputs and the repository query.
 */
class AlertSolutionListMoreFilterPopup(context: Context) : CommonMoreFilterPopup(context) {
    var modelNumber: String? = null
    var type: String? = null
    var warningLocationId: String? = null
    var warningLocation: String? = null
    var warningContent: String? = null

    private var modelNumberInput: InputText? = null
    private var typeInput: InputText? = null

    private val repository = AlertSolutionFilterRepository()

    /**
     * The inputs are added to contentLayout before super.initContent runs, so they come before
     * anything the base class adds there.
     */
    override fun initContent() {
        modelNumberInput = viewBinding.contentLayout.createInputText(
            title = "设备型号",
            text = "",
            isRequired = false,
            style = BorderStyle.FRAME
        )
        typeInput = viewBinding.contentLayout.createInputText(
            title = "故障类型",
            text = "",
            isRequired = false,
            style = BorderStyle.FRAME
        )
        modelNumberInput?.frameStyleFillColor = getColor(R.color.main_title_color)
        typeInput?.frameStyleFillColor = getColor(R.color.main_title_color)

        super.initContent()

        tvTitle.text = "满足以下条件"
    }

    /** An input of this filter, added to the layout: its title, text, required star and border style. */
    private fun ViewGroup.createInputText(title: String, text: String?, isRequired: Boolean, style: BorderStyle) =
        InputText(context).also {
            it.title = title
            it.setText(text)
            it.showTitleStar = isRequired
            it.viewStyle = style
            addView(it)
        }

    /**
     * The repository fetch runs inside launchSafely on the view scope. Any error there goes to
     * showError, and the inputs are left unchanged.
     */
    override fun getData() {
        val viewScope = getViewScope()
        viewScope.launchSafely(
            onError = { _, _ -> showError() }
        ) {
            val viewDataList = repository.getMoreFilterViewItems(
                position = warningLocation,
                code = warningLocationId,
                warningContent = warningContent
            )

            // The input, list and base-class updates all touch views, so they run on the main
            // dispatcher.
            withContext(Dispatchers.Main) {
                modelNumberInput?.setText(modelNumber)
                typeInput?.setText(type)
                setViewDataList(viewDataList)
                // The base getData runs only after setViewDataList has supplied the fetched items.
                super.getData()

                // Location and content filters apply to a single query only
                warningLocation = null
                warningLocationId = null
                warningContent = null
            }
        }
    }
}
