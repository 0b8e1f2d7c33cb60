package lorrotra.coroutines

import androidx.lifecycle.Observer
import com.mitara.base.ext.CommonUtils as SafeParcelReader
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

//观察者
//SubmitResultObserver class to handle the submission results
class SubmitResultObserver<T>(val owner: FilterPresenter): Observer<T> {
    /**
     * The cast throws if the observed value is not an ApiResponse. Loading is dismissed before
     * branching, so it closes on both failure and success.
     */
    override fun onChanged(t: T) {
        //将 Any 类型的数据转换为 ApiResponse 类型
        //Convert the Any type data to ApiResponse type
        val apiResponse = t as ApiResponse<*>
        //关闭加载动画
        //Close the loading animation
        owner.activity.dismissLoading()

        //判断 API 请求是否成功
        //Check if the API request was successful
        if (!apiResponse.isSuccessful()) {
            SafeParcelReader.showToast(apiResponse.msg)
        } else {
            //申请成功的处理
            //Handle the success case
            SafeParcelReader.showToast("申请成功")
            // These calls run in this fixed order, each with its own int argument, only on success
            // and before the page finishes.
            SafeParcelReader.startActivity(WorkOrderManagerActivity::class, 1)
            SafeParcelReader.startActivity(AfterSalesActivity::class, 3)
            SafeParcelReader.startActivity(MeWorkOrderFragment::class, 2)
            SafeParcelReader.startActivity(WorkOrderDetailActivity::class, 2)
            //finish申请界面
            //Finish the application page
            owner.activity.finish()
        }
    }
}
