/*
 * Loads the accessory types for the view model's equipmentId and adds one BottomPopItem for each,
 * using the type string as both arguments. It then posts a success result with null data.
 */
package app.order.fitting.create

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.ui.order.serviceOrder.fitting.create.CreateFittingViewModel
import com.mitara.base.ext.unwrapData

class GetTypeDataLambda(val viewModel: CreateFittingViewModel) {

    suspend operator fun invoke() {
        val response = viewModel.itemHolder.getAccessoryType(viewModel.equipmentId)
        val data = unwrapData(response)
        // Null data adds no items, but success is still posted.
        if (data != null) {
            for (type in data) {
                viewModel.bottomItemList.add(BottomPopItem(type, type))
            }
        }
        viewModel.resultLiveData.setValue(ApiResponse.success("请求成功", null))
    }
}
