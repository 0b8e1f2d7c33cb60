package app.customform.dc.association.view

import app.common.core.ui.helper.views.join
import com.mitara.slms.bean.CommonDrawerSelectBean

/**
 * 选择结果回调：刷新选择框并通知变更
 */
internal class DeptResultCallback(private val handler: SelectViewClickHandler) :
    (List<CommonDrawerSelectBean>) -> Unit {
    /**
     * An empty result clears the selection. The builder's changeListener fires in both cases.
     */
    override fun invoke(result: List<CommonDrawerSelectBean>) {
        if(result.size>0){
            handler.selectView.setText(result.join("\uff1b", ModelNoDisplayMapper),result)
        }else{
            handler.selectView.setText(null)
        }
        handler.builder.changeListener.invoke()
    }
}
