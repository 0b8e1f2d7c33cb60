/*
 * Builds the list of form entries for an order summary and publishes it through the view model.
 * run first fetches two lookup lists and the order details on the IO dispatcher, storing each
 * result on the view model. Only after all four requests finish does it read those fields to build
 * seven DCData entries in display order. The finished list is posted to model.dcLiveData wrapped
 * in ApiResponse.success, so observers get the form only once every entry is present.
 */
package app.order.summarize.info

import com.mitara.base.ext.unwrapData as extractData
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCFaultTypeData
import com.mitara.slms.bean.DCFileData
import com.mitara.slms.bean.DCModelData
import com.mitara.slms.bean.DCTextData
import com.mitara.slms.bean.DCUrlData
import com.mitara.slms.bean.DCUrlItemData
import com.mitara.slms.bean.ModelBean
import com.mitara.slms.ui.order.serviceOrder.summarize.vm.SummarizeViewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import kotlinx.coroutines.Dispatchers

class GetInfoCoroutine(
    private val model: SummarizeViewModel,
    private val handler: CoroutineExceptionHandler,
) {

    suspend fun run() {
        // Load the lookup lists and the order details in parallel before building the form
        withContext(Dispatchers.IO) {
            // The Deferred values are never awaited, but withContext still returns only after
            // every child async completes, which is what lets the code below read the fields they
            // assign.
            listOf(
                async(handler) {
                    model.dcUrlItems = model.repository.getFaultType().extractData()
                },
                async(handler) {
                    model.urlItems = model.repository.getWarningLocation().extractData()
                },
                async(handler) {
                    model.orderInfo = model.urlRepository.getServiceOrderDetails(model.orderId, "select").extractData()
                },
                async(handler) {
                    // orderInfo and cachedOrderInfo come from the same call with the same
                    // arguments; below, orderInfo feeds the type and location preselections while
                    // cachedOrderInfo feeds the equipment models and the alarm content.
                    model.cachedOrderInfo = model.urlRepository.getServiceOrderDetails(model.orderId, "select").extractData()
                },
            )
        }
        val data = arrayListOf<DCData>()

        val modelArrs = mutableListOf<ModelBean>()
        // With no cached order or no equipment list, modelArrs stays empty and the model entry is
        // still added, just with no values.
        model.cachedOrderInfo?.equipmentList?.run {
            forEach {
                // model_no falls back to the snake-case field only when modelNo is null, while
                // name takes modelNo as is; equipment with modelNo null and model_no "X1" yields
                // model_no "X1" and name null.
                modelArrs.add(
                    ModelBean(
                        id = it.modelNoId,
                        model_no = it.modelNo ?: it.model_no,
                        name = it.modelNo,
                    )
                )
            }
        }

        val modelListData = DCModelData(
            modelValue = modelArrs
        )
        data.add(DCData(
            key = "modelId",
            bindKey = "modelNoIdList",
            placeholder = "请选择",
            label = "设备型号",
            showAdd = true,
            showValue = true,
            dataMap = modelListData
        ))

        val dcUrlItemDatas = model.dcUrlItems
        // A null or empty warningTypeId gives no preselection; otherwise that single id and name
        // pair becomes the selected value among the fetched dcUrlItems.
        val list2 = if (model.orderInfo?.warningTypeId.isNullOrEmpty()) null else
            listOf<DCUrlItemData>(
                DCUrlItemData(
                    id = model.orderInfo?.warningTypeId,
                    name = model.orderInfo?.warningType
                )
            )
        val otherTypeContent = model.orderInfo?.otherTypeContent
        val faultTypeData = DCFaultTypeData(
            faultTypeFieldName = "warningTypeId",
            otherTypeFieldName = "otherTypeContent",
            dataList = dcUrlItemDatas,
            faultTypeValue = list2,
            otherTypeValue = otherTypeContent
        )
        data.add(DCData(
            key = "faultType",
            bindKey = "warningTypeId",
            placeholder = "请选择",
            label = "归属类型",
            showAdd = true,
            faultTypeData = faultTypeData
        ))

        val urlItemDatas = model.urlItems
        // Same rule as the fault type, using the location id and name against urlItems.
        val list1 = if (model.orderInfo?.warningLocationId.isNullOrEmpty()) null else listOf(
            DCUrlItemData(
                id = model.orderInfo?.warningLocationId,
                name = model.orderInfo?.warningLocation
            )
        )
        val urlData = DCUrlData(
            dataList = urlItemDatas,
            urlValue = list1
        )
        data.add(DCData(
            key = "urlMap",
            bindKey = "warningLocationId",
            placeholder = "请选择",
            label = "发生位置",
            urlData = urlData,
        ))

        val textData = DCTextData(value = model.cachedOrderInfo?.warningContent)
        data.add(DCData(
            key = "text",
            bindKey = "warningContent",
            placeholder = "请输入",
            label = "报警内容",
            textData = textData,
        ))
        // The reason and method entries carry no payload, so they start blank.
        data.add(DCData(
            key = "text",
            bindKey = "reason",
            placeholder = "请输入",
            label = "故障原因",
            showAdd = true,
        ))
        data.add(DCData(
            key = "text",
            bindKey = "method",
            placeholder = "请输入",
            label = "处理对策",
            showAdd = true,
        ))
        // Int.MAX_VALUE for both counts places no practical cap on attachments.
        val fileData = DCFileData(false, videoNum = Int.MAX_VALUE, maxNum = Int.MAX_VALUE)
        data.add(DCData(
            key = "file",
            bindKey = "files",
            label = "附件",
            fileData = fileData,
        ))

        // This runs after withContext has returned, back on the caller's dispatcher.
        model.dcLiveData.value = ApiResponse.success(data = data)
    }
}
